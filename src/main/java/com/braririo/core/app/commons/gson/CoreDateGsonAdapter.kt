/*
 * Converts java.util.Date to and from text with one shared formatter from coreDateUtils. Both
 * directions hold the instance lock while they use it. Unlike the Calendar adapter, the input is
 * parsed exactly as given, with no date-only padding.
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
import java.util.Date

class CoreDateGsonAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {
    private val dateFormat = coreDateUtils.isoDateFormat()

    @Synchronized
    override fun serialize(date: Date, type: Type,
                           jsonSerializationContext: JsonSerializationContext): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    @Synchronized
    override fun deserialize(jsonElement: JsonElement,
                             type: Type,
                             jsonDeserializationContext: JsonDeserializationContext): Date {
        try {
            // No 'T' padding is done here, so the text must already match the formatter's full
            // pattern.
            return dateFormat.parse(jsonElement.asString)
        } catch (e: ParseException) {
            // The ParseException is wrapped so the failure reaches Gson as a JsonParseException.
            throw JsonParseException(e)
        }
    }
}
