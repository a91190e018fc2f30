/*
 * Request body for adding an activity to the cart, serialized by Gson under the JSON keys
 * activityId, date, time, currency and rate.
 */
package com.braririo.core.modules.cart.data.models.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys; CoreAddItemCartViewModel fills date with an
 * API-formatted year-month-day text and currency through upperCase.
 */
data class CoreAddItemCartRequestModel (
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "activityId") val activityId: Int,
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "date") val dateText: String,
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "time") val timeText : String,
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "currency") val currencyCode : String,
    @Expose(serialize = true, deserialize = true) @SerializedName(value = "rate") val rates : CoreRateModel
) : CoreBaseModel()
