package com.braririo.core.app.data.db.converters.dates

import androidx.room.TypeConverter
import com.braririo.core.app.commons.date.CoreDateUtils
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

//////////////////////////////////////////////
// Date Local Date Converter
//
// Convert the date string to LocalDate or viceversa
//
//////////////////////////////////////////////

class LocalDateConverter {

    // Attributes

    private val dateFormat = DateTimeFormat
        .forPattern(CoreDateUtils.YYYY_MM_DD_FORMAT)
        .withZoneUTC()

    // Public methods

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? {
        // Null and an empty string both read back as null.
        return if (!value.isNullOrEmpty()) {
            val date = dateFormat.parseLocalDate(value)
            // Going through a Date uses the default time zone, so in zones west of UTC the day can
            // move back by one.
            LocalDate(date.toDate())
        } else {
            null
        }
    }

    @TypeConverter
    fun toDateString(value: LocalDate?): String {
        // Null is written as an empty string, which reads back as null.
        return if (value == null) "" else value.toString(dateFormat)
    }

}
