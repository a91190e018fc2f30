/*
 * One item in a new cart response. It holds the item id, the date and time as raw text, its rate
 * and its activity.
 */
package com.braririo.core.modules.cart.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.cart.data.models.api.CoreRateModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The keys "date" and "time" fill dateText and timeText unparsed.
 */
data class CoreNeCartItemModel(
    @SerializedName("itemId") @Expose val itemId: String,
    @SerializedName("date") @Expose val dateText: String,
    @SerializedName("time") @Expose val timeText: String,
    @SerializedName("rate") @Expose val rate: CoreRateModel,
    @SerializedName("activity") @Expose val activity: CoreCartItemActivityModel,
) : CoreBaseModel()
