/*
 * Booking query parameters, each constant holding the exact key string that mappingParams writes
 * into the URL parameter map.
 */
package com.braririo.core.newModules.bookingExternal

enum class BookingParam(val param: String) {
    AID("aid"),
    DEST_ID("dest_id"),
    DEST_TYPE("dest_type"),
    CHECKIN_MONTHDAY("checkin_monthday"),
    CHECKIN_YEAR_MONTH("checkin_year_month"),
    CHECKOUT_MONTHDAY("checkout_monthday"),
    CHECKOUT_YEAR_MONTH("checkout_year_month"),
}
