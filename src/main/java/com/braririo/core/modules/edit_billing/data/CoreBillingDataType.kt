/*
 * Each constant's SerializedName matches its value, so Gson's own enum mapping and fromValue agree
 * on the same strings.
 */
package com.braririo.core.modules.edit_billing.data

import com.google.gson.annotations.SerializedName

/**
 * Whether the billing data belongs to a person or to a company; [value] is what the API and the
 * users table hold ("-1" while nothing was chosen).
 */
enum class CoreBillingDataType(val value: String) {
    @SerializedName("1")
    PARTICULAR("1"),

    @SerializedName("2")
    BUSINESS("2"),

    @SerializedName("-1")
    NOT_SELECTED("-1");

    companion object {
        /**
         * Looks linearly through the three constants. Null, or any unmatched string such as "3",
         * gives NOT_SELECTED.
         */
        @JvmStatic
        fun fromValue(value: String?): CoreBillingDataType =
            values().firstOrNull { it.value == value } ?: NOT_SELECTED
    }
}
