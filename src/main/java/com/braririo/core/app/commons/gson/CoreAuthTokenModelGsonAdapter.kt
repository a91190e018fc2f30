/*
 * Reads an auth token JSON object into a CoreAuthTokenModel. The "expiresIn" text is split at '+'
 * into the local date-time and the offset, and the offset becomes the zone used to build the
 * expiry.
 */
package com.braririo.core.app.commons.gson

import com.braririo.core.app.CoreManager
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

class CoreAuthTokenModelGsonAdapter : JsonDeserializer<CoreAuthTokenModel> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CoreAuthTokenModel {
        // Re-serialises the element through the shared CoreManager gson into a tree; asJsonObject
        // throws if the input is not an object.
        val jso = CoreManager.gson.toJsonTree(json).asJsonObject
        val authToken = jso.get("token").asString
        val stringExpires = jso.get("expiresIn").asString
        // The expiry text carries its UTC offset after the '+' sign
        val stringDate = stringExpires.substringBefore("+")
        val timeZone = stringExpires.substringAfter("+")
        // The offset is turned back into a zone ID, for example "02:00" becomes "+02:00".
        val expires = LocalDateTime(stringDate, DateTimeZone.forID("+$timeZone"))
        return CoreAuthTokenModel(authToken, expires)
    }
}
