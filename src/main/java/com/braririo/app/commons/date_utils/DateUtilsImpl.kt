/*
 * Extends the core date helpers with a cached UTC formatter for second-precision timestamps and a
 * long day-month-year formatter.
 */
package com.braririo.app.commons.date_utils

import com.braririo.core.app.commons.date.CoreDateUtilsImpl

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class DateUtilsImpl : CoreDateUtilsImpl() {

    private val timestampFormatString = "yyyy-MM-dd'T'HH:mm:ss"
    private val dateFormat = "dd MMMM yyyy"

    private var internalIsoDateFormat: DateFormat? = null
    val isoDateFormat: DateFormat
        get() {
            // Created on the first read and the same instance is reused afterwards.
            if (internalIsoDateFormat == null) {
                internalIsoDateFormat =
                    SimpleDateFormat(timestampFormatString).apply {
                        // Pins the formatter to UTC so timestamps do not depend on the device time
                        // zone.
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
            }
            return internalIsoDateFormat!!
        }

    /**
     * Builds a new formatter on each call, using the default locale's full month name.
     */
    override fun getFullDateFormat(calendar: Calendar): String =
        SimpleDateFormat(dateFormat).format(calendar.time)
}
