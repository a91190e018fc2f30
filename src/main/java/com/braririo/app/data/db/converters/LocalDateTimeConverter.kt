/*
 * Stores a Joda LocalDateTime as text written and parsed by a UTC formatter built on
 * CoreDateUtils' pattern; empty text reads back as null.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.core.app.commons.date.CoreDateUtils
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class LocalDateTimeConverter {

    private val dateFormat =
        DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_T_HH_MM_SS_FORMAT).withZoneUTC()


    @TypeConverter
    fun toLocalDateTime(value: String?): LocalDateTime? {
        return value?.takeIf { it.isNotEmpty() }?.let {
            // The parsed value is rebuilt through a java.util.Date, converting both ways in the
            // default time zone.
            LocalDateTime(dateFormat.parseLocalDateTime(it).toDate())
        }
    }

    @TypeConverter
    fun toDateString(value: LocalDateTime?): String {
        // Null is written as "", which the reverse conversion reads back as null.
        return if(value == null){
            ""
        } else {
            value.toString(dateFormat)
        }.toString()
    }

}
