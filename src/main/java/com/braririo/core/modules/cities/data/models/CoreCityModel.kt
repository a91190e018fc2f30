/*
 * City model filled by Gson from the @Expose fields, plus local fields (language, country, zone,
 * trig values) without @Expose that a Gson requiring @Expose leaves out. Writing url sets
 * urlAbsolute and derives urlPartial as its last non-empty path segment.
 */
package com.braririo.core.modules.cities.data.models

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreCityModel : CoreBaseModel() {


    @Expose
    @SerializedName("id")
    var id: Int = -1

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("url")
    var urlAbsolute: String = ""

    /**
     * An empty value is replaced by the segment derived from the current urlAbsolute, so
     * urlAbsolute must be set first or the result stays "".
     */
    var urlPartial: String = ""
        set(value) {
            field = if(value.isEmpty()) extractUrlPartial(urlAbsolute) else value
        }

    @Expose
    @SerializedName("urlTranslated")
    var urlTranslated: String = ""

    @Expose
    @SerializedName("synonyms")
    var synonyms: String? = null

    @Expose
    @SerializedName("numActivities")
    var numActivities = 0

    @Expose
    @SerializedName("numPeople")
    var numPeople = 0

    @Expose
    @SerializedName("guide")
    var guideUrl: String? = null

    @Expose
    @SerializedName("guideId")
    var guideId: String? = null

    @Expose
    @SerializedName("imageSlugCity")
    var imageSlugCity: String? = null

    @Expose
    @SerializedName("imageSlugCountry")
    var imageSlugCountry: String? = null

    @Expose
    @SerializedName("latitud")
    var latitude = 0.0

    @Expose
    @SerializedName("longitud")
    var longitude = 0.0

    @Expose
    @SerializedName("priority")
    var priority: Long = 0

    @Expose
    @SerializedName("transfers")
    var transfers = 0

    @Expose
    @SerializedName("rating")
    var rating = 0.0

    @Expose
    @SerializedName("numReviews")
    var numReviews = 0

    var language: String? = null

    var countryName: String? = null

    var countryUrl: String? = null

    var countryUrlTranslated: String? = null

    var zoneName: String? = null

    var zoneUrl: String? = null

    var zoneUrlTranslated: String? = null



    var url: String
        get() = urlAbsolute
        set(value) {
            urlAbsolute = value
            urlPartial = extractUrlPartial(value)
        }


    private fun extractUrlPartial(urlAbsolute: String) : String {
        if (urlAbsolute.isEmpty()) return ""
        val urlWithoutLastSlash = CoreManager.urlUtils.removeEndSlash(urlAbsolute)
        val urlSplitted = urlWithoutLastSlash.split("/")
        return urlSplitted.last { it.isNotEmpty() }
    }

    /**
     * Only guideId is checked; a guideUrl alone does not count.
     */
    fun hasGuide(): Boolean {
        return !guideId.isNullOrEmpty()
    }

    var latitudeCosRad = 0.0

    var longitudeCosRad = 0.0

    var latitudeSinRad = 0.0

    var longitudeSinRad = 0.0


    /**
     * Derived fresh from urlAbsolute on each call, so it can differ from urlPartial if that was
     * set explicitly.
     */
    fun getUrlRelative(): String {
        return extractUrlPartial(urlAbsolute)
    }



    /**
     * Either condition is enough: rating 9.0 with 2 reviews is a novelty, rating 8.0 with 3
     * reviews is not.
     */
    fun isNovelty(): Boolean {
        return (rating < 8 || numReviews < 3)
    }
}
