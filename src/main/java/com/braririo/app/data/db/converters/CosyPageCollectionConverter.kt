/*
 * Converts lists of CosyParentPageCollectionModel to JSON text and back with BaseConverter's Gson;
 * a null list is stored as null.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.modules.guide_pages.domain.models.CosyParentPageCollectionModel
import com.google.gson.reflect.TypeToken

class CosyPageCollectionConverter : BaseConverter() {

    @TypeConverter
    fun toString(list: List<CosyParentPageCollectionModel>?): String? {
        return  list?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toList(string: String?): List<CosyParentPageCollectionModel> {
        // Null or empty text becomes an empty list, so a stored null never reaches callers as
        // null.
        return if(string != null && string.isNotEmpty()) {
            val type = object: TypeToken<List<CosyParentPageCollectionModel>>(){}.type
            gson.fromJson(string, type)
        } else ArrayList()
    }
}
