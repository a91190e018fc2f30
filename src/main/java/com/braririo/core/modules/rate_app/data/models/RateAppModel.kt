/*
 * Holds two integer counts, timesSessions and tryAgain, that Gson maps to and from JSON keys of
 * the same names.
 */
package com.braririo.core.modules.rate_app.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RateAppModel(

    @Expose
    @SerializedName("timesSessions")
    val timesSessions: Int,

    @Expose
    @SerializedName("tryAgain")
    val tryAgain: Int

): CoreBaseModel()
