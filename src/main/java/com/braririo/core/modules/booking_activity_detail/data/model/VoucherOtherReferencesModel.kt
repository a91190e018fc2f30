package com.braririo.core.modules.booking_activity_detail.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A reference printed on a voucher: its label, its code and, for barcodes, the code's image.
 */
data class VoucherOtherReferencesModel(
    @Expose
    @SerializedName("type")
    val type: TypesVoucherOtherReferences?,

    @Expose
    @SerializedName("text")
    val text: String?,

    @Expose
    @SerializedName("valueText")
    val valueText: String?,

    @Expose
    @SerializedName("valueImage")
    val valueImage: String?
) : Serializable
