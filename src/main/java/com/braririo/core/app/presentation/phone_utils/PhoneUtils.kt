/*
 * Joins an optional international prefix and a phone number into one display string.
 */
package com.braririo.core.app.presentation.phone_utils

/**
 * Formats phone numbers for display.
 */
open class PhoneUtils {

    /**
     * The number with its international prefix, as "+34 600000000"; without a prefix, the number
     * alone.
     */
    open fun getPhoneFormatted(prefix: String?, phone: String): String {
        // Example: the prefix " +34 " becomes "34" and gives "+34 600000000". A null, blank or
        // lone "+" prefix gives the phone alone.
        val cleanPrefix = prefix?.trim()?.removePrefix("+").orEmpty()
        return if (cleanPrefix.isEmpty()) phone else "+$cleanPrefix $phone"
    }
}
