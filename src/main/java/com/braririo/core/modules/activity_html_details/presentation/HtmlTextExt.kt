/*
 * Extracts HTML text from a Gson element that may arrive in several shapes.
 */
package com.braririo.core.modules.activity_html_details.presentation

import com.google.gson.JsonElement

/** The HTML text of a string element or of an object's "all"; "" for anything else. */
internal fun JsonElement.htmlText(): String = when {
    isJsonPrimitive && asJsonPrimitive.isString -> asString
    // {"all": 5} gives "5". {"all": null}, a missing key or a nested object gives "".
    isJsonObject -> asJsonObject.get("all")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    else -> ""
}
