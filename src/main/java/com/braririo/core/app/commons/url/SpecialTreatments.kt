/*
 * Ties each search response kind to the URL fragment that identifies it, and treatAs returns
 * either body unchanged; /search/ never occurs inside /search-short/, so no URL matches both.
 */
package com.braririo.core.app.commons.url

/**
 * Responses whose body gets its own treatment before parsing, picked by a part of the request URL.
 */
class SpecialTreatments {

    enum class Type(val urlPattern: String) {
        SEARCH_SHORT("/search-short/"),
        SEARCH_ALL("/search/")
    }
}

/**
 * The body of a search response as the parser reads it; the search answers are used as sent.
 */
fun treatAs(value: String, type: SpecialTreatments.Type): String = when (type) {
    SpecialTreatments.Type.SEARCH_SHORT, SpecialTreatments.Type.SEARCH_ALL -> value
}
