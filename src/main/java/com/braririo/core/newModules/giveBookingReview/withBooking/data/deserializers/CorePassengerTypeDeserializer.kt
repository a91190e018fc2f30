/*
 * Gson adapter that maps CorePassengerType to and from a JSON string. Unlike the booking and rate
 * adapters, it matches by exact, case-sensitive string equality against each constant's value.
 * Unmatched or empty input becomes NONE, and a null source is written as NONE's value.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.data.deserializers

import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CorePassengerType
import com.braririo.kosmo.isNotNull
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CorePassengerTypeDeserializer : JsonDeserializer<CorePassengerType> , JsonSerializer<CorePassengerType>{
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CorePassengerType {
        if (json.isNotNull() && json!!.asString.isNotEmpty()){
            CorePassengerType.values().forEach {
                // A number such as 2 is compared in its string form "2", so numeric JSON can still
                // match.
                if (it.value == json.asString){return it}
            }
        }
        return CorePassengerType.NONE
    }

    override fun serialize(
        src: CorePassengerType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        JsonPrimitive(
            src?.let{
                if (src == CorePassengerType.NONE) CorePassengerType.NONE.value
                else src.value
                }?: CorePassengerType.NONE.value
        )
}
