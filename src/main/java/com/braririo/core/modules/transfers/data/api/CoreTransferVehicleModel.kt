package com.braririo.core.modules.transfers.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.prices.CorePriceModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A vehicle that can make a transfer between two zones, with its room and its price in each
 * currency.
 */
class CoreTransferVehicleModel(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("label") @Expose val label: String = "",
    @SerializedName("image") @Expose val image: String = "",
    @SerializedName("places") @Expose val places: Int = 0,
    @SerializedName("largeSuitcase") @Expose val largeSuitcase: Int = 0,
    @SerializedName("handSuitcase") @Expose val handSuitcase: Int = 0,
    @SerializedName("cancellationHours") @Expose val cancellationHours: Int = 0,
    @SerializedName("prices") @Expose val prices: CorePriceModel = CorePriceModel()
) : CoreBaseModel()
