package com.braririo.core.modules.transfers.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One end (zone) of a promoted transfer.
 */
class CoreTransferDestinationModel(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("label") @Expose val label: String = "",
    @SerializedName("type") @Expose val type: String = ""
) : CoreBaseModel()
