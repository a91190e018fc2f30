/*
 * Voucher data with two checks that decide what is shown. hasBarcodes is false for a null list and
 * true for any reference whose type is not TEXT, including a null type.
 */
package com.braririo.core.modules.booking_activity_detail.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One voucher of a booking: its QR image and its other references (codes and barcodes).
 */
data class VoucherDataModel(
    @Expose
    @SerializedName("qr")
    val qr: String?,

    @Expose
    @SerializedName("otherReferences")
    val otherReferences: List<VoucherOtherReferencesModel>?
) : Serializable {

    /**
     * An empty string counts as no QR, the same as null.
     */
    fun hasQr(): Boolean = !qr.isNullOrEmpty()

    // Any reference that is not plain text is shown as a barcode.
    fun hasBarcodes(): Boolean =
        otherReferences?.any { it.type != TypesVoucherOtherReferences.TEXT } == true
}
