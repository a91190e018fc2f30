package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import java.util.Calendar

object CalendarConverter {

    @TypeConverter
    fun toDate(timestamp: Long?): Calendar? {
        // A null column, as toTimestamp writes for a null Calendar, reads back as null.
        return if (timestamp == null) null else Calendar.getInstance()
            .apply {
                timeInMillis = timestamp
            }
    }

    @TypeConverter
    fun toTimestamp(calendar: Calendar?): Long? {
        // A null Calendar is stored as SQL NULL.
        return calendar?.timeInMillis
    }
}
