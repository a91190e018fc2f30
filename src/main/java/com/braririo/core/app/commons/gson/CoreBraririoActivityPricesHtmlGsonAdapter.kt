/*
 * Reads the prices field in any shape by handing the whole element to htmlText and wrapping the
 * result in the response.
 */
package com.braririo.core.app.commons.gson

import com.braririo.core.modules.braririo_activity_details.data.api.BraririoActivityPricesHtmlResponse
import com.braririo.core.modules.activity_html_details.presentation.htmlText
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * The activity's prices as HTML: a string, or an object with "all"; anything else gives an empty text.
 */
class CoreBraririoActivityPricesHtmlGsonAdapter : JsonDeserializer<BraririoActivityPricesHtmlResponse> {

    /**
     * Every shape ends up in the same constructor; typeOfT and context play no part.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BraririoActivityPricesHtmlResponse =
        BraririoActivityPricesHtmlResponse(json.htmlText())
}
