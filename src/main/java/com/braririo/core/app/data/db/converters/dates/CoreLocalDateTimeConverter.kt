package com.braririo.core.app.data.db.converters.dates

import androidx.room.TypeConverter
import com.braririo.core.app.commons.date.CoreDateUtils
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

//////////////////////////////////////////////
// Date Local Date Time Converter
//
// Convert the date string to LocalDateTime or viceversa
//
//////////////////////////////////////////////

class CoreLocalDateTimeConverter {

    // Attributes

    private val dateFormat = DateTimeFormat
        .forPattern(CoreDateUtils.YYYY_MM_DD_T_HH_MM_SS_FORMAT)
        .withZoneUTC()

    // Public methods

    @TypeConverter
    fun toLocalDateTime(value: String?): LocalDateTime? {
        // A null column or an empty string reads back as null.
        return if (!value.isNullOrEmpty()) {
            // The formatter is UTC-based, so the text is read as a UTC wall-clock time before
            // converting.
            val dateTime = dateFormat.parseLocalDateTime(value)
            // Rebuilding from a Date converts through the default time zone, so the result can
            // shift from the stored text when that zone differs from UTC.
            LocalDateTime(
                dateTime.toDate()
            )
        } else {
            null
        }
    }

    @TypeConverter
    fun toDateString(value: LocalDateTime?): String {
        // A null value is stored as an empty string, which toLocalDateTime reads back as null.
        return if (value == null) "" else value.toString(dateFormat)
    }

}
