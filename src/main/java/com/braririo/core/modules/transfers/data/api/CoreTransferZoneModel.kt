package com.braririo.core.modules.transfers.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A place a transfer starts or ends at. The type picks its icon (see TransferIconStyle), and the
 * related zones are the ones a transfer from this zone can go to.
 */
class CoreTransferZoneModel(
    @SerializedName("id") @Expose val id: Int = 0,
    @SerializedName("label") @Expose val label: String = "",
    @SerializedName("type") @Expose val type: String = "",
    @SerializedName("relatedZones") @Expose val relatedZones: List<CoreTransferZoneModel>? = null
) : CoreBaseModel()
