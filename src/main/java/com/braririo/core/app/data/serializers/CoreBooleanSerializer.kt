/*
 * Lets Gson map the API's loose boolean forms to Boolean. Output is always a JSON true or false,
 * with null written as false.
 */
package com.braririo.core.app.data.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Booleans as the API sends them: true/false, 1/0 or their text ("true", "1"); anything else,
 * null included, reads as false.
 */
class CoreBooleanSerializer : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    override fun serialize(src: Boolean?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(src ?: false)

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Boolean {
        // JSON null, arrays and objects all read as false instead of failing the parse.
        if (json == null || !json.isJsonPrimitive) return false
        val primitive = json.asJsonPrimitive
        // Text is trimmed and compared without regard to case, so " TRUE " is true, while "yes"
        // and "0" are false.
        return when {
            primitive.isBoolean -> primitive.asBoolean
            // Numbers go through asInt, so 2 or -1 read as true, and 0.5 truncates to 0, which is
            // false.
            primitive.isNumber -> primitive.asInt != 0
            else -> primitive.asString.trim().let { it.equals("true", true) || it == "1" }
        }
    }
}
