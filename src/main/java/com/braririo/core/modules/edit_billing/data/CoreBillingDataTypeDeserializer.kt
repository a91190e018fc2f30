/*
 * Lets Gson read the billing type through fromValue; it takes effect only once it is registered
 * for CoreBillingDataType on the Gson builder.
 */
package com.braririo.core.modules.edit_billing.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads the billing type from its value, given as a string or a number; null or unknown values
 * give NOT_SELECTED.
 */
class CoreBillingDataTypeDeserializer : JsonDeserializer<CoreBillingDataType> {
    /**
     * asString turns a number 2 into "2", which matches BUSINESS. A number written 2.0 keeps its
     * text "2.0" and matches nothing. An object, an array or a JsonNull element is not a
     * primitive, and gives NOT_SELECTED.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CoreBillingDataType =
        CoreBillingDataType.fromValue(json?.takeIf { it.isJsonPrimitive }?.asString)
}
