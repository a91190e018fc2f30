/*
 * Maps a Date to epoch milliseconds and back; a null column reads as a null Date, and @JvmStatic
 * exposes both methods as static.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import java.util.Date

object DateConverter {

    @JvmStatic
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return if (timestamp == null) null else Date(timestamp)
    }

    @JvmStatic
    @TypeConverter
    fun toTimestamp(date: Date?): Long {
        return date?.time ?: Date().time
    }
}
