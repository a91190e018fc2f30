package com.braririo.core.app.commons.gson

import com.braririo.core.app.commons.date.CoreDateUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class CoreLocalDateTimeGsonAdapter : JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {

    /**
     * This date-time pattern is used for writing, so output keeps the time part.
     */
    private val dateFormat = DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_T_HH_MM_SS_FORMAT).withZoneUTC()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDateTime {
        // Input must carry the 'T' date-time form, the same form that serialize writes.
        return LocalDateTime.parse(json!!.asString, DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_T_HH_MM_SS_FORMAT).withZoneUTC())
    }

    override fun serialize(src: LocalDateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.toString(dateFormat))
    }
}
