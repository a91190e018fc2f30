/*
 * Converts lists of NearbyPlaceModel to JSON text and back using the gson inherited from
 * CoreBaseConverter.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.core.app.data.db.converters.CoreBaseConverter
import com.braririo.modules.guide_pages.domain.models.NearbyPlaceModel
import com.google.gson.reflect.TypeToken

class NearbyPlaceConverter : CoreBaseConverter<List<NearbyPlaceModel>>() {

    @TypeConverter
    fun toString(list: List<NearbyPlaceModel>?): String? {
        return  list?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toList(string: String?): List<NearbyPlaceModel> {
        // Null or empty text, as stored for a null list, reads back as an empty list rather than
        // null.
        return if(string != null && string.isNotEmpty()) {
            val type = object: TypeToken<List<NearbyPlaceModel>>(){}.type
            gson.fromJson(string, type)
        } else ArrayList()
    }
}
