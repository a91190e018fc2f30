/*
 * Wraps a GuidePageModel with a local favourite flag and an email, and exposes the page's fields
 * and checks by forwarding each one to the wrapped page. Every forwarding getter and check except
 * categoryNumber uses !!, so guidePage must be assigned before any of them is read. isFavourite is
 * not taken from the page; it changes only through toggleFavourite or direct assignment.
 */
package com.braririo.newModules.what_to_see.domain

import com.braririo.app.data.models.BaseModel
import com.braririo.modules.guide_pages.domain.models.CollectionGuidePageModel
import com.braririo.modules.guide_pages.domain.models.GuidePageActivityRelatedModel
import com.braririo.modules.guide_pages.domain.models.GuidePageModel
import com.braririo.modules.guide_pages.domain.models.NearbyPlaceModel

import java.util.Date

class FavouritePageModel : BaseModel() {

    /**
     * Reading any forwarding member while this is null throws NullPointerException.
     */
    var guidePage: GuidePageModel? = null

    var isFavourite = false

    var email: String? = ""

    val title get() = guidePage!!.title

    val imageUrl get() = guidePage!!.imageUrl

    val slug get() = guidePage!!.slug

    val latitude get() = guidePage!!.latitude

    val longitude get() = guidePage!!.longitude

    val collectionGuidePage: CollectionGuidePageModel? get() = guidePage!!.collectionGuidePage

    val activitiesRelated: List<GuidePageActivityRelatedModel>? get() = guidePage!!.activitiesRelated

    val locationTextDescription: String get() = guidePage!!.locationTextDescription

    val scheduleDescription: String get() = guidePage!!.scheduleDescription

    val priceDescription: String get() = guidePage!!.priceDescription

    val transportDescription: String get() = guidePage!!.transportDescription

    val nearbyPlaces: List<NearbyPlaceModel>? get() = guidePage!!.nearbyPlaces

    val positionInRoute get() = guidePage!!.positionInRoute

    val description: String get() = guidePage!!.description

    /**
     * Gives -1 when the page or its category is missing; a page whose pageCategory is null yields
     * -1 rather than throwing.
     */
    val categoryNumber: Int get() = guidePage?.pageCategory?.number ?: -1

    val updatedAt: Date? get() = guidePage!!.updatedAt

    val introduction: String get() = guidePage!!.introduction

    val language: String get() = guidePage!!.language

    val id: Int get() = guidePage!!.id

    /**
     * False for both a null list and an empty one; only a list with at least one entry gives true.
     */
    fun hasActivitiesRelated() = guidePage!!.activitiesRelated != null && guidePage!!.activitiesRelated!!.isNotEmpty()

    fun hasPicture() = guidePage!!.hasPicture()

    fun hasLocation() = guidePage!!.hasLocation()



    /**
     * Flips only the in-memory flag; ToggleFavouritePageViewModel writes to the repository first
     * and then calls this.
     */
    fun toggleFavourite() {
        isFavourite = !isFavourite
    }

    fun hasLocationDescription() = guidePage!!.hasLocationDescription()

    fun hasTransportDescription() = guidePage!!.hasTransportDescription()

    fun hasScheduleDescription() = guidePage!!.hasScheduleDescription()

    fun hasPriceDescription() = guidePage!!.hasPriceDescription()

    fun hasNearbyPlaces() = guidePage!!.hasNearbyPlaces()
}
