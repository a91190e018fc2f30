package com.braririo.core.modules.nearby.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The point that the near-activities API measures from, sent as "latitude" and "longitude".
 */
class CoreNearLatLngRequestModel(

    @SerializedName("latitude")
    @Expose
    val latitude: Double,

    @SerializedName("longitude")
    @Expose
    val longitude: Double
)
