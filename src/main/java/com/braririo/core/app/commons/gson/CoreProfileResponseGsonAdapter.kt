/*
 * Turns the loose profile answer into one CoreProfileResponse. An answer that is not an object
 * gives a bare new response. Errors and messages are flattened into lists of text, and the user is
 * parsed with CoreManager.gson only when it is an object.
 */
package com.braririo.core.app.commons.gson

import com.braririo.core.app.CoreManager
import com.braririo.core.modules.profile.data.api.models.CoreProfileResponse
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The profile answer: errors and messages may come as a list, a single text or an object of
 * texts, and the user only when it is an object (an empty list or false means none).
 */
class CoreProfileResponseGsonAdapter : JsonDeserializer<CoreProfileResponse> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CoreProfileResponse {
        val response = CoreProfileResponse()
        val jso = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return response
        response.errors = texts(jso.get("errors"))
        response.messages = texts(jso.get("messages"))
        jso.get("user")?.takeIf { it.isJsonObject }?.let {
            response.user = CoreManager.gson.fromJson(it, CoreUserModel::class.java)
        }
        return response
    }

    /**
     * Recurses, so nesting is flattened in order: {"a":["x"],"b":"y"} gives [x, y]. Other
     * primitives give their text; for example 5 becomes "5".
     */
    private fun texts(element: JsonElement?): List<String> = when {
        // A missing key and JSON null both give an empty list.
        element == null || element.isJsonNull -> listOf()
        element.isJsonArray -> element.asJsonArray.flatMap { texts(it) }
        element.isJsonObject -> element.asJsonObject.entrySet().flatMap { texts(it.value) }
        else -> listOf(element.asString)
    }
}
