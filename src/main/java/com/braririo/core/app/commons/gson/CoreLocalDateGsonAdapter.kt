/*
 * Converts Joda LocalDate to and from plain "yyyy-MM-dd" text. Reading drops any time part after a
 * 'T'. Writing uses the stored YYYY_MM_DD_FORMAT formatter.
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
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class CoreLocalDateGsonAdapter :  JsonDeserializer<LocalDate>, JsonSerializer<LocalDate>{

    /**
     * Only serialize uses this field; deserialize builds its own literal pattern each time.
     */
    private val dateFormat = DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_FORMAT).withZoneUTC()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDate {
        // Cutting the text at 'T' lets a full date-time value such as "yyyy-MM-ddT10:00:00" parse
        // as its date part only.
        val dateString = json!!.asString.substringBefore("T")
        return LocalDate.parse(dateString, DateTimeFormat.forPattern("yyyy-MM-dd").withZoneUTC())
    }

    override fun serialize(src: LocalDate?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.toString(dateFormat))
    }

}
