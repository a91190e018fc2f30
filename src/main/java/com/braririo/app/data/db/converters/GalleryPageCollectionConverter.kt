/*
 * Converts lists of GalleryModel to JSON text and back with BaseConverter's Gson.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.modules.gallery.domain.GalleryModel
import com.google.gson.reflect.TypeToken

class GalleryPageCollectionConverter : BaseConverter() {

    @TypeConverter
    fun toString(list: List<GalleryModel>?): String? {
        return  list?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toList(string: String?): List<GalleryModel> {
        // Null or empty text, as written for a null list, reads back as an empty list.
        return if(string != null && string.isNotEmpty()) {
            val type = object: TypeToken<List<GalleryModel>>(){}.type
            gson.fromJson(string, type)
        } else ArrayList()
    }
}
