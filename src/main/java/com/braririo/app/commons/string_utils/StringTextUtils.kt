/*
 * Declares lowercase "what to see" slug fragments in several languages and a check that
 * implementers run against them.
 */
package com.braririo.app.commons.string_utils

interface StringTextUtils {

    /**
     * This getter builds a new list on every read.
     */
    val whatToSeeValues :List<String>
        get() = listOf(
            "top-attractions",
            "what-to-see",
            "attractions",
            "places-to-see",
            "que-ver",
            "que-voir",
            "cosa-vedere",
            "cosa-vedere-e-fare",
            "o-que-ver",
            "o-que-visitar",
            "o-que-ver-e-fazer"
        )

    fun isWhatToSee(value :String): Boolean
}
