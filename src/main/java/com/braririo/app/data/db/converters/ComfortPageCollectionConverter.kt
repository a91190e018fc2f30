/*
 * Converts lists of ComfortParentPageModel to JSON text and back with BaseConverter's Gson.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.modules.guide_pages.domain.models.ComfortParentPageModel
import com.google.gson.reflect.TypeToken

class ComfortPageCollectionConverter : BaseConverter() {

    @TypeConverter
    fun toString(list: List<ComfortParentPageModel>?): String? {
        return  list?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toList(string: String?): List<ComfortParentPageModel> {
        // Null or empty text, including the null that toString writes for a null list, reads back
        // as an empty list.
        return if(string != null && string.isNotEmpty()) {
            val type = object: TypeToken<List<ComfortParentPageModel>>(){}.type
            gson.fromJson(string, type)
        } else ArrayList()
    }
}
