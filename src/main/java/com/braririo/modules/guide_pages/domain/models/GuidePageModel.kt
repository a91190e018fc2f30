/*
 * Holds one guide page both as Gson reads it from the API and as Room stores it in guide_page.
 * Plain fields and the embedded category become columns, each block list is stored whole, and the
 * four trigonometric fields hold precomputed values for distance ranking. collectionGuidePage
 * merges the eight block lists into one CollectionGuidePageModel for display. The has* checks tell
 * a screen which optional sections to show.
 */
package com.braririo.modules.guide_pages.domain.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import com.braririo.app.data.models.BaseModel
import com.braririo.core.modules.braririo_activities.data.models.CallToAction
import com.braririo.modules.gallery.domain.GalleryModel
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A page of the guide (table guide_page), one row per page and language. Each kind of block is
 * stored in its own JSON column; collectionGuidePage joins them for display.
 */
@Entity(tableName = "guide_page", primaryKeys = ["id", "language"])
class GuidePageModel : BaseModel() {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("slug")
    @Expose
    var slug: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = null

    @SerializedName("language")
    @Expose
    var language: String = ""

    /**
     * 0.0 is both the default and the no-location value, so a page whose JSON lacks coordinates
     * counts as having no location.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: Double = 0.0

    @SerializedName("longitude")
    @Expose
    var longitude: Double = 0.0

    /**
     * Sine and cosine of the latitude and longitude in radians, stored with the page so the nearby
     * query ranks pages by spherical distance without trigonometry in SQL.
     */
    var sinLatRad: Double = 0.0
    /**
     * None of the four is annotated for Gson, so after parsing they stay 0.0 until assigned.
     */
    var cosLatRad: Double = 0.0
    var sinLongRad: Double = 0.0
    var cosLongRad: Double = 0.0

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("introduction")
    @Expose
    var introduction: String = ""

    @SerializedName("locationTextDescription")
    @Expose
    var locationTextDescription: String = ""

    @SerializedName("scheduleDescription")
    @Expose
    var scheduleDescription: String = ""

    @SerializedName("priceDescription")
    @Expose
    var priceDescription: String = ""

    @SerializedName("transportDescription")
    @Expose
    var transportDescription: String = ""

    /**
     * Place of the page in its category's route (the number drawn on its map marker).
     */
    @SerializedName("positionInRoute")
    @Expose
    var positionInRoute: Int = 0

    /**
     * Embedded, so the category's fields become columns of guide_page itself; CategoryPageDao
     * reads its number column straight from this table.
     */
    @Embedded
    @SerializedName("category")
    @Expose
    var pageCategory: CategoryPageModel? = null

    /**
     * Not read from JSON; it stays null until assigned.
     */
    var updatedAt: Date? = null

    @SerializedName("callToAction")
    @Expose
    var callToAction: CallToAction? = null

    @SerializedName("activitiesRelated")
    @Expose
    var activitiesRelated: List<GuidePageActivityRelatedModel>? = null

    @SerializedName("nearbyPlaces")
    @Expose
    var nearbyPlaces: List<NearbyPlaceModel>? = null

    @SerializedName("textCollections")
    @Expose
    var textPageCollection: List<TextPageModel>? = null

    @SerializedName("highlightCollections")
    @Expose
    var highlightPageCollection: List<HighlightParentPageCollectionModel>? = null

    @SerializedName("galleryCollections")
    @Expose
    var galleryPageCollection: List<GalleryModel>? = null

    @SerializedName("comfortCollections")
    @Expose
    var comfortPageCollection: List<ComfortParentPageModel>? = null

    @SerializedName("cosyCollections")
    @Expose
    var cosyPageCollection: List<CosyParentPageCollectionModel>? = null

    @SerializedName("cosyImageCollections")
    @Expose
    var cosyImagePageCollection: List<CosyImageParentPageCollectionModel>? = null

    @SerializedName("compactCollections")
    @Expose
    var compactPageCollection: List<CompactParentPageCollectionModel>? = null

    @SerializedName("photosCollections")
    @Expose
    var photosPageCollection: List<PhotosParentPageCollectionModel>? = null

    /**
     * Every block of the page in one new list (unsorted); null when the page has no block at all.
     */
    @get:Ignore
    val collectionGuidePage: CollectionGuidePageModel?
        get() {
            // The lists are appended in this fixed order, text first and photos last. For example,
            // two text blocks and one gallery give three items with the two text blocks leading.
            val collections = mutableListOf<CollectionPageModel>()
            listOf(
                textPageCollection, highlightPageCollection, galleryPageCollection,
                comfortPageCollection, cosyPageCollection, cosyImagePageCollection,
                compactPageCollection, photosPageCollection
            ).forEach { it?.let(collections::addAll) }
            return if (collections.isEmpty()) null else CollectionGuidePageModel(collections)
        }

    /**
     * False both for a null URL and for an empty one.
     */
    fun hasPicture() = !imageUrl.isNullOrEmpty()

    /**
     * A coordinate of exactly 0.0 counts as no location, as on the page's map.
     */
    fun hasLocation() = latitude != 0.0 && longitude != 0.0

    /**
     * Gson can write null into these non-null String fields when the JSON holds an explicit null,
     * so isNullOrEmpty covers both null and empty text.
     */
    fun hasLocationDescription() = !locationTextDescription.isNullOrEmpty()

    fun hasScheduleDescription() = !scheduleDescription.isNullOrEmpty()

    fun hasPriceDescription() = !priceDescription.isNullOrEmpty()

    fun hasTransportDescription() = !transportDescription.isNullOrEmpty()

    /**
     * False when the list is missing or has no places.
     */
    fun hasNearbyPlaces() = !nearbyPlaces.isNullOrEmpty()
}
