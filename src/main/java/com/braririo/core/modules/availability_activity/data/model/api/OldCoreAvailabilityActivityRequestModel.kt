/*
 * Builds an availability request as a string-keyed map in which each setter stores one entry, and
 * toString renders the whole map as JSON through coreGson.
 */
package com.braririo.core.modules.availability_activity.data.model.api

import com.braririo.core.app.commons.coreGson
import java.io.Serializable

@Deprecated("")
open class OldCoreAvailabilityActivityRequestModel : HashMap<String, Any>(),
    Serializable {

    fun setProductType(productType: Int) {
        put("productType", productType)
    }

    fun setDateText(dateText: String) {
        put("date", dateText)
    }

    fun setTimeText(timeText: String?) {
        // A four-character time gets a leading zero, so "9:30" becomes "09:30"; null and other
        // lengths are stored unchanged.
        val aux: String? = if (timeText != null && timeText.length == 4) "0$timeText" else timeText

        // A missing time is stored as null
        @Suppress("UNCHECKED_CAST")
        (this as MutableMap<String, Any?>).put("time", aux)
    }

    fun setCurrencyCode(currencyCode: String) {
        put("currency", currencyCode)
    }

    fun addPassengers(passengers: Map<Int, Int>) {
        for ((key, value) in passengers) {
            // Only positive counts are stored, keyed by "nP" plus the map key, so {1=2, 3=0} adds
            // just "nP1" = 2.
            if (value > 0) {
                put("nP$key", value)
            }
        }
    }

    override fun toString(): String {
        return coreGson.toJson(this)
    }

}
