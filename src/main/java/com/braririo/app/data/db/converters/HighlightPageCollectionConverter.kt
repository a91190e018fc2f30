/*
 * Converts lists of HighlightParentPageCollectionModel to JSON text and back with BaseConverter's
 * Gson; a null list is stored as null.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.modules.guide_pages.domain.models.HighlightParentPageCollectionModel
import com.google.gson.reflect.TypeToken

class HighlightPageCollectionConverter : BaseConverter() {

    @TypeConverter
    fun toString(list: List<HighlightParentPageCollectionModel>?): String? {
        return  list?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toList(string: String?): List<HighlightParentPageCollectionModel> {
        // Null or empty text becomes an empty list instead of null.
        return if(string != null && string.isNotEmpty()) {
            val type = object: TypeToken<List<HighlightParentPageCollectionModel>>(){}.type
            gson.fromJson(string, type)
        } else ArrayList()
    }
}
