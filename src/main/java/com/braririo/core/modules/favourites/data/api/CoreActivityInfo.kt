/*
 * Carries a city id, an activity id and a type string, with Gson mapping each field to the JSON
 * key of the same name.
 */
package com.braririo.core.modules.favourites.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreActivityInfo(
    @Expose
    @SerializedName("cityId")
    val cityId: Int,

    @Expose
    @SerializedName("activityId")
    val activityId: Int,

    @Expose
    @SerializedName("type")
    val type: String

) : CoreBaseModel()
