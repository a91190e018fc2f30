/*
 * Gson adapter that reads a JSON number or numeric string as an Int, giving 0 for empty strings
 * and JSON null, and writes the number or null. Non-numeric text is rethrown as
 * JsonSyntaxException.
 */
package com.braririo.core.app.data.serializers

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CoreEmptyStringToIntegerTypeAdapter() : TypeAdapter<Int>() {
    override fun write(jsonWriter: JsonWriter, number: Int?) {
        if (number == null) {
            jsonWriter.nullValue()
            return
        }
        jsonWriter.value(number)

    }

    override fun read(jsonReader: JsonReader): Int? {
        try {
            var s = jsonReader.nextString()
            if ("" == s) {
                return 0
            }
            return s.toInt()
        } catch (e: IllegalStateException) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
            }
            return 0
        } catch (e: Exception) {
            throw JsonSyntaxException(e)
        }

    }
}
