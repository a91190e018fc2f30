/*
 * Converts Calendar to and from text with one shared formatter from coreDateUtils. Both directions
 * run under the instance lock, so a single adapter can be called from several threads. On input, a
 * value with no 'T' is padded to midnight before parsing.
 */
package com.braririo.core.app.commons.gson

import com.braririo.core.app.commons.coreDateUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Calendar

class CoreCalendarGsonAdapter : JsonSerializer<Calendar>, JsonDeserializer<Calendar> {
    private val dateFormat = coreDateUtils.isoDateFormat()

    @Synchronized
    override fun serialize(calendar: Calendar, type: Type,
                           jsonSerializationContext: JsonSerializationContext): JsonElement {
        return JsonPrimitive(dateFormat.format(calendar.time))
    }

    @Synchronized
    override fun deserialize(jsonElement: JsonElement,
                             type: Type,
                             jsonDeserializationContext: JsonDeserializationContext): Calendar {
        return try {
            val date = Calendar.getInstance()
            var dateFormat = jsonElement.asString

            // A date-only value such as "yyyy-MM-dd" gains "T00:00:00", so it is read as the start
            // of that day.
            if (!dateFormat.contains("T"))
                dateFormat = "${dateFormat}T00:00:00"

            date.time = this.dateFormat.parse(dateFormat)
            date
        } catch (e: ParseException) {
            // Gson callers expect JsonParseException, so the parse failure is wrapped rather than
            // rethrown.
            throw JsonParseException(e)
        }
    }
}
