/*
 * Gson model for status data sent from a web page; JSON "status" maps to step and "date" to date.
 */
package com.braririo.core.app.presentation.bridges

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BridgeDataModel(
    @Expose
    @SerializedName("status")
    val step: Int,

    @Expose
    @SerializedName("date")
    val date: String,
) : CoreBaseModel()
