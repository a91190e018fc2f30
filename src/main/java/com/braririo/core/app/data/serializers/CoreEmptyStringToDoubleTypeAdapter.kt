/*
 * Gson adapter that reads a JSON number or numeric string as a Double, with null and empty strings
 * becoming 0.0. Writing emits the number, or JSON null for null. A failed parse is reported to
 * CoreManager.crashlytics and also yields 0.0 instead of throwing.
 */
package com.braririo.core.app.data.serializers

import com.braririo.core.app.CoreManager
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CoreEmptyStringToDoubleTypeAdapter : TypeAdapter<Double>() {
    @Throws(IOException::class)
    override fun write(jsonWriter: JsonWriter, number: Double?) {
        if (number == null) {
            jsonWriter.nullValue()
            return
        }
        jsonWriter.value(number)
    }

    override fun read(jsonReader: JsonReader): Double? {
        // Starting at 0.0 means the null return and any caught failure both give zero.
        var result: Double = 0.0
        try {
            // nextString also accepts JSON numbers, so 12.5 and "12.5" both parse; a JSON null
            // is consumed and yields 0.0.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return result
            }
            val stringValue: String = jsonReader.nextString()
            result = if (stringValue.isNotEmpty()) stringValue.toDouble() else 0.0
        } catch (e: Exception) {
            CoreManager.crashlytics.recordException(e)
        }
        return result
    }
}
