/*
 * Rebuilds the map with each BookingParam key replaced by its query string, keeping values.
 */
package com.braririo.core.newModules.bookingExternal

fun HashMap<BookingParam, String>.mappingParams(): HashMap<String, String> {
    return HashMap<String, String>().apply {
        putAll(
            this@mappingParams.mapKeys { entrySet -> entrySet.key.param }
        )
    }
}
