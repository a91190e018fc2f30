/*
 * Maps the author field to and from CoreChatAuthorType for Gson. Reading compares the JSON number
 * with each constant's value. Writing emits the constant's value as a bare number.
 */
package com.braririo.core.modules.bookings.provider_messages.data.models.api

import com.braririo.core.modules.bookings.provider_messages.data.models.CoreChatAuthorType
import com.braririo.kosmo.isNotNull
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Reads and writes a message's author by its API number; a missing, empty or unknown number reads
 * as NONE.
 */
class CoreAuthorTypeDeserializer : JsonDeserializer<CoreChatAuthorType>, JsonSerializer<CoreChatAuthorType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CoreChatAuthorType {
        // The string check comes before asInt because parsing an empty string throws
        // NumberFormatException, so "" reads as NONE instead of failing.
        if (json.isNotNull() && json!!.asString.isNotEmpty()) {
            CoreChatAuthorType.values().forEach {
                // Both 2 and "2" read as PROVIDER, while 7 matches nothing and falls through to
                // NONE.
                if (it.value == json.asInt) return it
            }
        }
        return CoreChatAuthorType.NONE
    }

    /**
     * A null author is written as -1, the same as NONE, so the two cannot be told apart after a
     * round trip.
     */
    override fun serialize(
        src: CoreChatAuthorType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive((src ?: CoreChatAuthorType.NONE).value)
}
