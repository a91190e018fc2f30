/*
 * Converts lists of CosyImageParentPageCollectionModel to JSON text and back using BaseConverter's
 * Gson. The list parameter is non-null, so toString always yields text.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.modules.guide_pages.domain.models.CosyImageParentPageCollectionModel
import com.google.gson.reflect.TypeToken

class CosyImagePageCollectionConverter : BaseConverter() {

    @TypeConverter
    fun toString(list: List<CosyImageParentPageCollectionModel>): String? {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toList(string: String?): List<CosyImageParentPageCollectionModel> {
        // Null or empty text gives a new empty list rather than null.
        return if(string != null && string.isNotEmpty()) {
            val type = object: TypeToken<List<CosyImageParentPageCollectionModel>>(){}.type
            gson.fromJson(string, type)
        } else ArrayList()
    }
}
