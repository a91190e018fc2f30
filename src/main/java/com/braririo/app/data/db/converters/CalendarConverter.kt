package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import java.util.Calendar

object CalendarConverter {

    @TypeConverter
    fun toDate(timestamp: Long?): Calendar {
        return Calendar.getInstance()
            .apply {
                // A null column throws here, since the return type cannot be null.
                timeInMillis = timestamp!!
            }
    }

    @TypeConverter
    fun toTimestamp(calendar: Calendar?): Long? {
        // A null Calendar is stored as SQL NULL.
        return calendar?.timeInMillis
    }
}
