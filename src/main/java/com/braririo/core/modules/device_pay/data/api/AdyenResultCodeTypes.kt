/*
 * Each constant carries the exact result code string of the payment answer that it stands for.
 */
package com.braririo.core.modules.device_pay.data.api

/**
 * The result codes of a payment answer that the device payment screen tells apart (compared
 * without case).
 */
enum class AdyenResultCodeTypes(val value: String) {
    AUTHORISED("Authorised"),
    REFUSED("Refused"),
    REDIRECT_SHOPPER("RedirectShopper")
}
