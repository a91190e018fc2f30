/*
 * Gson deserializer that builds the prices response from the element's HTML text. The text is read
 * by htmlText, so both a string and an object with "all" work.
 */
package com.braririo.core.modules.activity_html_details.presentation

import com.braririo.core.modules.braririo_activities.data.api.CoreActivityHtmlPricesResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads the HTML text whether it comes as a string or as an object with "all"; anything else
 * (null, false, an empty array) gives an empty text.
 */
class CoreActivityHtmlPricesResponseAdapter : JsonDeserializer<CoreActivityHtmlPricesResponse> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CoreActivityHtmlPricesResponse =
        CoreActivityHtmlPricesResponse(json.htmlText())
}
