/*
 * Stores a single CallToAction as JSON text with the inherited gson and reads it back; toList
 * returns one object, not a list.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.core.app.data.db.converters.CoreBaseConverter
import com.braririo.core.modules.braririo_activities.data.models.CallToAction
import com.google.gson.reflect.TypeToken

class CallActionConverter : CoreBaseConverter<CallToAction>() {

    @TypeConverter
    fun toString(callAction: CallToAction?): String? {
        return callAction?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toList(string: String?): CallToAction? {
        // Null or empty text gives null, which matches what toString writes for a null action.
        return if (string != null && string.isNotEmpty()) {
            val type = object : TypeToken<CallToAction>() {}.type
            gson.fromJson(string, type)
        } else null
    }
}
