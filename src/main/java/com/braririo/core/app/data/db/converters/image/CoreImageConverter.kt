/*
 * Stores a list of CoreImageModel in one Room column as a JSON string, using the Gson instance
 * from CoreBaseConverter.
 */
package com.braririo.core.app.data.db.converters.image

import android.text.TextUtils
import androidx.room.TypeConverter
import com.braririo.core.app.data.db.converters.CoreBaseConverter
import com.google.gson.reflect.TypeToken

//////////////////////////////////////////////
// Core Image converter
//
//////////////////////////////////////////////

open class CoreImageConverter : CoreBaseConverter<CoreImageModel>() {

    @TypeConverter
    fun toString(list: List<CoreImageModel>?): String {
        // A null or empty list is written as an empty string, which toList reads back as an empty
        // list, never null.
        return if (list.isNullOrEmpty()) {
            ""
        } else {
            gson.toJson(list)
        }
    }

    @TypeConverter
    fun toList(string: String?): List<CoreImageModel> {
        return if (TextUtils.isEmpty(string)) {
            emptyList()
        } else {
            // The anonymous TypeToken keeps the full List<CoreImageModel> type at runtime, so Gson
            // builds CoreImageModel elements.
            val listType = object :
                TypeToken<List<CoreImageModel>>() {}.type
            gson.fromJson(string, listType)
        }
    }
}
