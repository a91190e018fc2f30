/*
 * Turns one JSON payload into a CoreBookingPricesParentResponse. It first reads the payload as
 * prices, then falls back to reading the same payload as an error response. Both reads use the
 * shared CoreManager.gson, not the supplied context.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.data.api.models

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.models.CoreErrorResponseModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.models.BookingPricesResponseModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CoreBookingPricesResponseGsonAdapter: JsonDeserializer<CoreBookingPricesParentResponse>{
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CoreBookingPricesParentResponse {
        var model: BookingPricesResponseModel? = null
        var errors: CoreErrorResponseModel? = null

        try {
            val response: BookingPricesResponseModel = CoreManager.gson.fromJson(json, object :
                TypeToken<BookingPricesResponseModel>() {}.type)

            // A payload that parses but fails isValid takes the same error path as one that fails
            // to parse.
            if(response.isValid()){
                model = response
            } else {
                throw Exception()
            }
        } catch (_ex: Exception){
            // Runs inside the catch block, so a failure here escapes deserialize instead of being
            // handled.
            errors = CoreManager.gson.fromJson(json, object : TypeToken<CoreErrorResponseModel>(){}.type)
        }

        return CoreBookingPricesParentResponse(model, errors)
    }
}
