/*
 * Gson adapter that maps CoreRateType to and from a JSON integer, with NOT_SELECTED as the
 * fallback instead of NONE. Reading returns the first constant whose value equals the element's
 * integer form. Writing emits the rate's value, and null becomes NOT_SELECTED's value.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.data.deserializers

import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreRateType
import com.braririo.kosmo.isNotNull
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CoreRateTypeDeserializer : JsonDeserializer<CoreRateType> , JsonSerializer<CoreRateType>{
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CoreRateType {
        // A string like "4" passes this check and asInt parses it to 4. An empty string goes
        // straight to NOT_SELECTED.
        if (json.isNotNull() && json!!.asString.isNotEmpty()){
            CoreRateType.values().forEach {
                if (it.value == json.asInt){return it}
            }
        }
        return CoreRateType.NOT_SELECTED
    }

    override fun serialize(
        src: CoreRateType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement =
        JsonPrimitive(
            src?.let {
                if (src == CoreRateType.NOT_SELECTED) CoreRateType.NOT_SELECTED.value
                else src.value
                }?: CoreRateType.NOT_SELECTED.value
        )



}
