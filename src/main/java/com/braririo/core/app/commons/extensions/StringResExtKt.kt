/*
 * Maps a two-letter language code to its localized language label, capitalized in the default
 * locale. Unknown codes give null.
 */
package com.braririo.core.app.commons.extensions

import android.content.Context
import com.braririo.core.R
import com.braririo.kosmo.string
import java.util.Locale

/**
 * The capitalize call runs only when a label exists.
 */
@Deprecated("Not use at the moment")
fun String.resTextLanguage(context: Context) = when (this) {
    "es" -> R.string.label_language_spanish
    "en" -> R.string.label_language_english
    "fr" -> R.string.label_language_french
    "it" -> R.string.label_language_italian
    "pt" -> R.string.label_language_portuguese
    else -> null
}?.let { context.string(it).capitalize(Locale.getDefault()) }
