/*
 * Stores a Joda LocalDate as text from a UTC formatter built on CoreDateUtils' pattern, writing
 * the date at midnight and parsing it back through a java.util.Date.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.core.app.commons.date.CoreDateUtils
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class LocalDateConverter {

    private val dateFormat =
        DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_T_HH_MM_SS_FORMAT).withZoneUTC()


    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? {
        return value?.takeIf { it.isNotEmpty() }?.let {
            // The parsed date goes through toDate() and the LocalDate(Date) constructor, both of
            // which use the default time zone.
            LocalDate(dateFormat.parseLocalDate(it).toDate())
        }
    }

    @TypeConverter
    fun toDateString(value: LocalDate?): String {
        // Null is written as "", which is read back as null.
        return if(value == null){
            ""
        } else {
            value.toLocalDateTime(LocalTime.MIDNIGHT)?.toString(dateFormat)
        }.toString()
    }

}
