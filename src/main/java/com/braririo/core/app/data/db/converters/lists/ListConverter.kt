package com.braririo.core.app.data.db.converters.lists

import androidx.room.TypeConverter
import com.braririo.core.app.data.db.converters.CoreBaseConverter
import com.google.gson.reflect.TypeToken

//////////////////////////////////////////////
// List Converter
//
//////////////////////////////////////////////

open class ListConverter<T> : CoreBaseConverter<T>() {

    @TypeConverter
    fun toString(list: List<T>?): String {
        // Null and empty lists both become an empty string, so the difference is lost on read.
        return if (list.isNullOrEmpty()) {
            ""
        } else {
            gson.toJson(list)
        }
    }

    @TypeConverter
    fun toList(text: String?): List<T> {
        return if (text.isNullOrEmpty()) {
            emptyList()
        } else {
            // T is erased at runtime, so this token carries only a type variable and Gson picks
            // default types, for example Double for numbers, not Int.
            val listType = object : TypeToken<List<T>>() {}.type

            gson.fromJson(text, listType)
        }
    }
}
