/*
 * Pair of converters that store a list column as JSON using the base converter's gson.
 */
package com.braririo.core.modules.booking_activity_detail.data.db

import androidx.room.TypeConverter
import com.braririo.core.app.data.db.converters.CoreBaseConverter
import com.braririo.core.modules.booking_activity_detail.data.model.AccommodationModel
import com.google.gson.reflect.TypeToken

/**
 * Stores the list as JSON text; null and empty text read back as null.
 */
class CoreAccommodationsConverter : CoreBaseConverter<AccommodationModel>() {

    /**
     * A null list stores null. An empty list stores "[]", which reads back as an empty list, not
     * null.
     */
    @TypeConverter
    fun toString(list: List<AccommodationModel>?): String? = list?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken keeps the element type, so Gson builds AccommodationModel objects
     * rather than maps.
     */
    @TypeConverter
    fun toModel(text: String?): List<AccommodationModel>? =
        if (text.isNullOrEmpty()) null
        else gson.fromJson(text, object : TypeToken<List<AccommodationModel>>() {}.type)
}
