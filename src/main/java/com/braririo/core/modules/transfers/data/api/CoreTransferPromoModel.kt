/*
 * Describes a promoted transfer route for Gson with origin and destination models, a priority, a
 * shared flag and a price model.
 */
package com.braririo.core.modules.transfers.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.prices.CorePriceModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreTransferPromoModel(
    @SerializedName("from") @Expose val from: CoreTransferDestinationModel,
    @SerializedName("to") @Expose val to: CoreTransferDestinationModel,
    @SerializedName("priority") @Expose val priority: Int,
    @SerializedName("privaty") @Expose val currency: String,
    @SerializedName("isShared") @Expose val isShared: Boolean,
    @SerializedName("prices") @Expose val prices: CorePriceModel
): CoreBaseModel()
