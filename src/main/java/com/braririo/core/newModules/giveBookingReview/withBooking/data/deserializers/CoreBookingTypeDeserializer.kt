/*
 * Gson adapter that maps CoreBookingType to and from a JSON number. Reading scans the enum
 * constants for one whose value equals the element as an integer, and falls back to NONE. Writing
 * emits the constant's value and uses NONE's value for null.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.data.deserializers

import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.kosmo.isNotNull
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CoreBookingTypeDeserializer : JsonDeserializer<CoreBookingType> , JsonSerializer<CoreBookingType>{
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CoreBookingType {
        // Empty strings skip the lookup. A non-numeric string passes this check, but then asInt
        // throws.
        if (json.isNotNull() && json!!.asString.isNotEmpty()){
            CoreBookingType.values().forEach {
                if (it.value == json.asInt){return it}
            }
        }
        // For example, 7 with no constant valued 7 yields NONE.
        return CoreBookingType.NONE
    }

    override fun serialize(
        src: CoreBookingType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        JsonPrimitive(
            src?.let{
                if (src == CoreBookingType.NONE) CoreBookingType.NONE.value
                else src.value
            }?: CoreBookingType.NONE.value
        )
}
