/*
 * Converts lists of CompactParentPageCollectionModel to JSON text and back using BaseConverter's
 * Gson.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.modules.guide_pages.domain.models.CompactParentPageCollectionModel
import com.google.gson.reflect.TypeToken

class CompactPageCollectionConverter: BaseConverter() {

    /**
     * The parameter is non-null, so every value written is JSON text.
     */
    @TypeConverter
    fun toString(list: List<CompactParentPageCollectionModel>): String? {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toList(string: String?): List<CompactParentPageCollectionModel> {
        // Null or empty text reads back as an empty list.
        return if(string != null && string.isNotEmpty()) {
            val type = object : TypeToken<List<CompactParentPageCollectionModel>>() {}.type
            gson.fromJson(string, type)
        } else ArrayList()
    }
}
