/*
 * Its only constant carries the lowercase type string that the API expects.
 */
package com.braririo.core.modules.device_pay.data.api

/**
 * The payment method types sent to the payment API as the method's "type".
 */
enum class PaymentTypes(val value: String) {
    PAY_WITH_GOOGLE("paywithgoogle")
}
