/*
 * Converts ProviderEmailsModel to and from JSON. On read it accepts a single string or arrays at
 * any depth; on write it always produces a flat array.
 */
package com.braririo.core.app.commons.gson

import com.braririo.core.modules.booking_activity_detail.data.model.ProviderEmailsModel
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * "providerEmail" comes as one address or as a list of them; both read into the list. The list is
 * written back as an array (the database keeps it as that JSON).
 */
class ProviderEmailsGsonAdapter : JsonDeserializer<ProviderEmailsModel>, JsonSerializer<ProviderEmailsModel> {

    /**
     * Blank entries are dropped only on read; serialize writes the list as it stands.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ProviderEmailsModel =
        ProviderEmailsModel(emails(json).filter { it.isNotBlank() })

    /**
     * A null model writes an empty array rather than JSON null.
     */
    override fun serialize(src: ProviderEmailsModel?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonArray().apply { src?.emails?.forEach { add(it) } }

    private fun emails(element: JsonElement?): List<String> = when {
        element == null || element.isJsonNull -> listOf()
        element.isJsonArray -> element.asJsonArray.flatMap { emails(it) }
        // Objects are skipped, so only strings and other primitives become entries.
        element.isJsonPrimitive -> listOf(element.asString)
        else -> listOf()
    }
}
