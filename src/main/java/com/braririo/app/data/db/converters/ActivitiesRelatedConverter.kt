/*
 * Converts lists of GuidePageActivityRelatedModel to and from JSON text with the inherited Gson. A
 * null list is stored as null and reads back as an empty list.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.modules.guide_pages.domain.models.GuidePageActivityRelatedModel
import com.google.gson.reflect.TypeToken

class ActivitiesRelatedConverter : BaseConverter() {

    @TypeConverter
    fun toString(activities: List<GuidePageActivityRelatedModel>?): String? {
        return activities?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toList(string: String?): List<GuidePageActivityRelatedModel> {
        // Null, empty and the literal text "null" all give an empty list, never null.
        return if (string != null && string.isNotEmpty() && string != "null") {
            val type =
                object : TypeToken<List<GuidePageActivityRelatedModel>>() {}.type
            gson.fromJson(
                string,
                type
            )
        } else ArrayList()
    }
}
