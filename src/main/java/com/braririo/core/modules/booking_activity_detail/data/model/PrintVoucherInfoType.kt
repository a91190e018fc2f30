/*
 * Maps the voucher kinds to the numeric codes held in type.
 */
package com.braririo.core.modules.booking_activity_detail.data.model

/**
 * The voucher kinds of a booking, by the "voucher" value the API sends; each shows its own
 * print_voucher_type_N text.
 */
enum class PrintVoucherInfoType(val type: Long) {
    PRINTED(2),
    PROVIDER(3),
    OWN_PDF(4)
}
