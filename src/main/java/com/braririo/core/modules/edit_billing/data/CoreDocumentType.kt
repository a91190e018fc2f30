/*
 * Maps the document choice to the value strings that the API holds, and fromValue maps them back.
 */
package com.braririo.core.modules.edit_billing.data

import com.google.gson.annotations.SerializedName

/**
 * The identification document of the billing data. The types are declared in the order of
 * R.array.billing_identification_types, each [value] being its position there plus one;
 * NOT_SELECTED ("-1") goes last.
 */
enum class CoreDocumentType(val value: String) {
    /**
     * For the first five constants, value is the ordinal plus one, e.g. PASSPORT has ordinal 2 and
     * value "3". Reordering them would break that match.
     */
    @SerializedName("1")
    NIF("1"),

    @SerializedName("2")
    NIE("2"),

    @SerializedName("3")
    PASSPORT("3"),

    @SerializedName("4")
    CIF("4"),

    @SerializedName("5")
    OTHER("5"),

    @SerializedName("-1")
    NOT_SELECTED("-1");

    companion object {
        /**
         * Null, or an unmatched string such as "0" or "6", gives NOT_SELECTED.
         */
        @JvmStatic
        fun fromValue(value: String?): CoreDocumentType =
            values().firstOrNull { it.value == value } ?: NOT_SELECTED
    }
}
