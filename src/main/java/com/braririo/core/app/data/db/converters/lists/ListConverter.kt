package com.braririo.core.app.data.db.converters.lists

import androidx.room.TypeConverter
import com.braririo.core.app.data.db.converters.CoreBaseConverter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable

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
            // T is erased at runtime, so the element type is taken from the subclass's declared
            // type argument; without one the token carries only a type variable and Gson picks
            // default types, for example Double for numbers, not Int.
            val elementType = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
            val listType = if (elementType != null && elementType !is TypeVariable<*>) {
                TypeToken.getParameterized(List::class.java, elementType).type
            } else {
                object : TypeToken<List<T>>() {}.type
            }

            gson.fromJson(text, listType)
        }
    }
}
