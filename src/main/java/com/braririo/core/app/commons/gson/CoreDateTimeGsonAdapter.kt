/*
 * Converts Joda DateTime to and from text in the YYYY_MM_DD_HH_MM_SS_FORMAT pattern, with the zone
 * fixed to Europe/Madrid. Each call builds its own formatter, so the adapter keeps no state
 * between calls.
 */
package com.braririo.core.app.commons.gson

import com.braririo.core.app.commons.date.CoreDateUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class CoreDateTimeGsonAdapter : JsonDeserializer<DateTime>, JsonSerializer<DateTime> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DateTime {
        // Text carries no zone of its own, so the clock time is read as Madrid local time.
        val formatter  = DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_HH_MM_SS_FORMAT).withZone(DateTimeZone.forID("Europe/Madrid"))
        // A null element fails at the !! with a NullPointerException.
        return  DateTime.parse(json!!.asString,formatter)
    }

    override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // Output is first converted to Madrid time, so whatever zone src has, the text shows
        // Madrid wall-clock time.
        val formatter  = DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_HH_MM_SS_FORMAT).withZone(DateTimeZone.forID("Europe/Madrid"))
        return JsonPrimitive(src?.toString(formatter))
    }
}
