/*
 * Kinds of voucher reference. With no @SerializedName, Gson matches the JSON text to the constant
 * names.
 */
package com.braririo.core.modules.booking_activity_detail.data.model

/**
 * How a voucher reference is shown: TEXT as a plain code, the others as a barcode image.
 */
enum class TypesVoucherOtherReferences {
    TEXT,
    BARCODE
}
