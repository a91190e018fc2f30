/*
 * Base deserializer that reads a JSON array of strings into a list type chosen by a subclass.
 * Every call gets a fresh list from initObject and fills it in array order.
 */
package com.braririo.core.app.commons.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.ArrayList

abstract class CoreListStringGsonAdapter<T : ArrayList<String>>: JsonDeserializer<T> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {

        // Anything that is not an array, including an object or a primitive, yields an empty list
        // instead of an error.
        if (json.isJsonArray) {
            val ret = initObject()
            for (jsonString in json.asJsonArray) {
                // Each element is read with asString, so an element that is not a primitive makes
                // asString throw.
                ret.add(jsonString.asString)
            }
            return ret
        } else {
            return this.initObject()
        }
    }

    /**
     * Must return a new, empty list on every call, because the result is filled and handed to the
     * caller.
     */
    internal abstract fun initObject(): T
}
