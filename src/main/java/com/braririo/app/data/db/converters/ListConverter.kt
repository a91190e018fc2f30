package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.core.app.CoreManager
import com.google.gson.reflect.TypeToken

/**
 * Subclasses fix T so that Room sees a concrete type per converter.
 */
open class ListConverter<T>() : BaseConverter() {

    @TypeConverter
    fun toString(list: List<T>?): String? {
        return  list?.let { CoreManager.getGson().toJson(it) }
    }


    @TypeConverter
    fun toList(string: String?): List<T> {
        return if(string != null && string.isNotEmpty()) {
            // T is erased here, so Gson cannot recover the element type and may build its own
            // default objects instead of T.
            val type = object: TypeToken<List<T>>(){}.type
            CoreManager.getGson().fromJson(string, type)
        } else ArrayList()
    }
}
