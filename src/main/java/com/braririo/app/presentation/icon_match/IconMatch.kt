/*
 * A single lookup from an icon name to a string resource id.
 */
package com.braririo.app.presentation.icon_match

/**
 * Maps an icon name of the guide's content to the string resource of its icon font glyph.
 */
interface IconMatch {
    fun getResIcon(name: String): Int
}
