/*
 * A Gson adapter that reads the document type by its value string through fromValue rather than by
 * the constant names.
 */
package com.braririo.core.modules.edit_billing.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads the document type from its value, given as a string or a number; null or unknown values
 * give NOT_SELECTED.
 */
class CoreDocumentTypeDeserializer : JsonDeserializer<CoreDocumentType> {
    /**
     * A number 3 reads as "3" and gives PASSPORT. A number written 3.0, or any element that is not
     * a primitive, gives NOT_SELECTED.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CoreDocumentType =
        CoreDocumentType.fromValue(json?.takeIf { it.isJsonPrimitive }?.asString)
}
