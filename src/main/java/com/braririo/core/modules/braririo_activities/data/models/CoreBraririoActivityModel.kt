/*
 * Serves as both the Gson shape of an activity and a Room row in activities. Fields with @Expose
 * and @SerializedName come from JSON. The html fields, the coordinate sines and cosines and
 * updatedAt have no JSON name and are filled locally, the html ones by fillWithHtml. Prices are
 * read in a chosen currency through priceByCodeOrSymbol, which decides whether the argument is a
 * code or a symbol. fillWithRestActivity copies another instance field by field, so any field
 * added to the class must also be added there.
 */
package com.braririo.core.modules.braririo_activities.data.models

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.braririo.core.R
import com.braririo.core.app.CoreApplication
import com.braririo.core.app.commons.currency.CoreCurrenciesCodes
import com.braririo.core.app.data.db.converters.image.CoreImageModel
import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.braririo_activity_details.data.api.BraririoActivityHtmlResponse
import com.braririo.core.modules.categories.data.CoreCategoryModel
import com.braririo.core.modules.prices.CorePriceModel
import com.braririo.core.modules.services.data.CoreServiceModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An activity (tour) as the API sends it and as the `activities` table stores it. The row key is
 * urlAbsolute (one row per activity and language); the prices are stored flattened, one column a
 * currency, under the minPrice_ and officialPrice_ prefixes.
 */
@Entity(tableName = "activities")
open class CoreBraririoActivityModel : CoreBaseModel() {

    /**
     * id is not the row key, so two rows may share an id when their urlAbsolute differs.
     */
    @Expose @SerializedName("id") var id: Int = 0
    /**
     * The primary key defaults to an empty string, so activities built without one all share that
     * key.
     */
    @PrimaryKey @Expose @SerializedName("urlAbsolute") var urlAbsolute: String = ""
    /**
     * JvmName renames the property's getter to urlRelative(). This keeps it from clashing on the
     * JVM with the explicit getUrlRelative() below.
     */
    @get:JvmName("urlRelative")
    @Expose @SerializedName("urlRelative") var urlRelative: String = ""
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("searchKeywords") var searchKeywords: String? = null
    @Expose @SerializedName("urlTranslated") var urlTranslated: String? = null
    @Expose @SerializedName("cityId") var cityId: Int? = null
    @Expose @SerializedName("cityName") var cityName: String? = null
    @Expose @SerializedName("cityUrlTranslated") var cityUrlTranslated: String? = null
    @Expose @SerializedName("countryUrlTranslated") var countryUrlTranslated: String? = null
    @Expose @SerializedName("imageSlugCity") var imageSlugCity: String? = null
    @Expose @SerializedName("imageSlugCountry") var imageSlugCountry: String? = null
    @Expose @SerializedName("description") var description: String? = null
    @Expose @SerializedName("redirect") var redirect: String? = null
    /**
     * The class has a no-argument constructor, so Gson keeps these defaults, 0 here, when the JSON
     * omits a field.
     */
    @Expose @SerializedName("popularity") var popularity: Int = 0
    @Expose @SerializedName("longitude") var longitude: Double? = null
    @Expose @SerializedName("latitude") var latitude: Double? = null
    @Expose @SerializedName("numReviews") var numReviews: Int = 0
    @Expose @SerializedName("rating") var rating: Double = 0.0
    @Expose @SerializedName("numPeople") var numPeople: Int = 0
    @Expose @SerializedName("duration") var duration: Int = 0
    @Expose @SerializedName("langId") var langId: Int = 0
    @Expose @SerializedName("promoText") var promoText: String? = null
    @Expose @SerializedName("meetingPoint") var meetingPoint: String? = null

    /**
     * JSON calls the list images while the column is secondaryImages. Changing either name breaks
     * the matching side.
     */
    @ColumnInfo(name = "secondaryImages")
    @Expose @SerializedName("images") var images: List<CoreImageModel>? = null

    @Expose @SerializedName("firstDescription") var firstDescription: String? = null
    @ColumnInfo(name = "htmlFullDescription") var descriptionHtml: String? = null
    @ColumnInfo(name = "htmlDetails") var detailsHtml: String? = null
    @ColumnInfo(name = "htmlCancellations") var cancellationsHtml: String? = null
    @ColumnInfo(name = "htmlPrices") var pricesHtml: String? = null
    @ColumnInfo(name = "htmlComments") var commentsHtml: String? = null
    @ColumnInfo(name = "htmlProviderInfo") var providerInfoHtml: String? = null
    @Expose @SerializedName("language") var language: String? = null

    // Sine and cosine of the coordinates in radians, kept so that SQL can rank by distance.
    var latitudeSinRad: Double = 0.0
    var latitudeCosRad: Double = 0.0
    var longitudeSinRad: Double = 0.0
    var longitudeCosRad: Double = 0.0

    /**
     * Defaults to the moment the object is built. fillWithRestActivity overwrites it with the
     * source's value.
     */
    var updatedAt: Date? = Date()
    @Expose @SerializedName("freeCancelHours") var freeCancelHours: Int = 0
    @Expose @SerializedName("currency") var currency: String? = null
    @Expose @SerializedName("minPaxPerBooking") var minPaxPerBooking: Int = 0
    @Expose @SerializedName("returnLongitude") var returnLongitude: Double? = null
    @Expose @SerializedName("returnLatitude") var returnLatitude: Double? = null
    @Expose @SerializedName("returnMeetingPoint") var returnMeetingPoint: String? = null
    @Expose @SerializedName("returnPointType") var returnPointType: Int? = null

    /**
     * Each CorePriceModel column is stored with the minPrice_ prefix. Room reads minPrice back as
     * null when all those columns are null, and getMinPriceByCurrency then returns 0.0.
     */
    @Embedded(prefix = "minPrice_")
    @Expose @SerializedName("minPrice") var minPrice: CorePriceModel? = null

    /**
     * The same layout under officialPrice_, so the two prices never collide on column names.
     */
    @Embedded(prefix = "officialPrice_")
    @Expose @SerializedName("officialPrice") var officialPrice: CorePriceModel? = null

    // Categories and services come with the API's lists (for the filters); the table keeps them
    // in its own category and service tables.
    @Ignore @Expose @SerializedName("categories") var categories: List<CoreCategoryModel>? = null
    @Ignore @Expose @SerializedName("services") var services: List<CoreServiceModel>? = null

    /** A transfer is an activity listed under the transfers path. */
    val isTransfer: Boolean
        get() = urlRelative.contains(
            CoreApplication.coreApplication.getString(R.string.url_partial_transfers_with_start_slash)
                .trim('/')
        )

    /** Getter form of urlRelative, as its callers (and Room) read it. */
    fun getUrlRelative(): String = urlRelative

    /** The activity's path, as the URL builders name it. */
    val urlPartial: String get() = urlRelative

    /**
     * Needs both coordinates. 0.0 counts as a location; only null does not.
     */
    fun hasLocation() = latitude != null && longitude != null

    fun hasReviews() = numReviews > 0

    /**
     * Null and empty lists both mean no images.
     */
    fun hasImages() = !images.isNullOrEmpty()

    /**
     * Text made only of spaces counts as no promo.
     */
    fun hasPromoText() = !promoText.isNullOrBlank()

    /**
     * Checks only the return coordinates; returnMeetingPoint text may be set or null.
     */
    fun hasReturnMeetingPoint() = returnLatitude != null && returnLongitude != null

    /** 0.0 when the activity has no price. Callers pass a currency code ("USD") or a symbol. */
    fun getMinPriceByCurrency(currency: String): Double =
        minPrice?.let { priceByCodeOrSymbol(it, currency) } ?: 0.0

    /** 0.0 when the activity has no official price. */
    fun getOfficialPriceByCurrency(currency: String): Double =
        officialPrice?.let { priceByCodeOrSymbol(it, currency) } ?: 0.0

    /**
     * A currency equal to one of CoreCurrenciesCodes' values is looked up as a code, and anything
     * else as a symbol. A string that matches a code value is therefore always treated as a code.
     */
    private fun priceByCodeOrSymbol(price: CorePriceModel, currency: String): Double =
        if (CoreCurrenciesCodes.values().any { it.value == currency }) price.getPriceByCurrencyCode(currency)
        else price.getPriceByCurrencySymbol(currency)

    /** Takes the detail texts of the activity's HTML answer (description, details, prices...). */
    fun fillWithHtml(html: BraririoActivityHtmlResponse) {
        // Replaces only firstDescription and the six html fields; every other field keeps its
        // value.
        firstDescription = html.firstDescription
        descriptionHtml = html.getDescriptionHtml()
        detailsHtml = html.getDetailsHtml()
        cancellationsHtml = html.getCancellationsHtml()
        pricesHtml = html.getPricesHtml()
        commentsHtml = html.getCommentsHtml()
        providerInfoHtml = html.getProviderInfoHtml()
    }

    /** Copies every stored field of the given activity into this one. */
    fun fillWithRestActivity(activity: CoreBraririoActivityModel) {
        // Assigns references, so afterwards both activities share the same images, price objects
        // and lists. It also takes the ignored categories and services, and urlAbsolute, so this
        // object takes on the other's row key.
        id = activity.id
        urlAbsolute = activity.urlAbsolute
        urlRelative = activity.urlRelative
        name = activity.name
        searchKeywords = activity.searchKeywords
        urlTranslated = activity.urlTranslated
        cityId = activity.cityId
        cityName = activity.cityName
        cityUrlTranslated = activity.cityUrlTranslated
        countryUrlTranslated = activity.countryUrlTranslated
        imageSlugCity = activity.imageSlugCity
        imageSlugCountry = activity.imageSlugCountry
        description = activity.description
        redirect = activity.redirect
        popularity = activity.popularity
        longitude = activity.longitude
        latitude = activity.latitude
        numReviews = activity.numReviews
        rating = activity.rating
        numPeople = activity.numPeople
        duration = activity.duration
        langId = activity.langId
        promoText = activity.promoText
        meetingPoint = activity.meetingPoint
        images = activity.images
        firstDescription = activity.firstDescription
        descriptionHtml = activity.descriptionHtml
        detailsHtml = activity.detailsHtml
        cancellationsHtml = activity.cancellationsHtml
        pricesHtml = activity.pricesHtml
        commentsHtml = activity.commentsHtml
        providerInfoHtml = activity.providerInfoHtml
        language = activity.language
        latitudeSinRad = activity.latitudeSinRad
        latitudeCosRad = activity.latitudeCosRad
        longitudeSinRad = activity.longitudeSinRad
        longitudeCosRad = activity.longitudeCosRad
        updatedAt = activity.updatedAt
        freeCancelHours = activity.freeCancelHours
        currency = activity.currency
        minPaxPerBooking = activity.minPaxPerBooking
        returnLongitude = activity.returnLongitude
        returnLatitude = activity.returnLatitude
        returnMeetingPoint = activity.returnMeetingPoint
        returnPointType = activity.returnPointType
        minPrice = activity.minPrice
        officialPrice = activity.officialPrice
        categories = activity.categories
        services = activity.services
    }
}
