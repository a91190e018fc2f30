/*
 * One country as read from JSON by Gson, including counts, rating, image slugs and its list of
 * destination cities. Each @Expose property maps to the key in its @SerializedName, which differs
 * from the property name for name ("country") and cities ("destinations").
 */
package com.braririo.core.modules.countries.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreCountryModel (

    @Expose
    @SerializedName("url")
    var url: String = "",
    @Expose
    @SerializedName("country")
    var name: String?  = null,
    @Expose
    @SerializedName("urlTranslated")
    var urlTranslated: String = "",
    @Expose
    @SerializedName("imageSlugCity")
    var imageSlugCity: String? = null,
    @Expose
    @SerializedName("imageSlugCountry")
    var imageSlugCountry: String? = null,
    @Expose
    @SerializedName("transfers")
    var transfers: Int = 0,
    @Expose
    @SerializedName("numActivities")
    var numActivities: Int = 0,
    @Expose
    @SerializedName("numPeople")
    var numPeople: Int = 0,
    @Expose
    @SerializedName("numReviews")
    var numReviews: Int = 0,
    @Expose
    @SerializedName("rating")
    var rating: Double = 0.toDouble(),
    @Expose
    @SerializedName("guide")
    var guide: String? = null,
    @Expose
    @SerializedName("destinations")
    var cities: List<CoreCityModel>? = null,
    var language: String? = null

) : CoreBaseModel()
