/*
 * Checks text and URLs against the per-language checkout words in Texts and strips accents to
 * ASCII. The two relative paths are read from string resources through the inherited context on
 * every access.
 */
package com.braririo.core.app.commons.string_utils

import com.braririo.core.R
import com.braririo.core.app.commons.text.CoreStringsTexts
import com.braririo.kosmo.lowerCase
import java.text.Normalizer

open class CoreStringsTextsUtils : CoreStringsTexts() {

    override val activitiesPathRelative: String
        get() = context.getString(R.string.url_partial_activities)

    override val transferPathRelative: String
        get() = context.getString(R.string.url_partial_transfers_with_start_slash)

    /**
     * Unknown languages fall back to English, so isPurchase("de", "CHECKOUT") is true because the
     * text comparison ignores case.
     */
    fun isPurchase(language: String, text: String): Boolean {

        val textEquals =
            when (language.lowerCase()) {

                Texts.ES.LANG -> Texts.ES.CHECKOUT
                Texts.PT.LANG -> Texts.PT.CHECKOUT
                Texts.IT.LANG -> Texts.IT.CHECKOUT
                Texts.FR.LANG -> Texts.FR.CHECKOUT
                else -> Texts.EN.CHECKOUT
            }

        return textEquals.equals(text, true)
    }

    /**
     * Ignores the current language: a URL holding any of the five confirmation paths passes.
     */
    fun isCheckoutConfirmation(url: String): Boolean {
        return url.contains(Texts.EN.CHECKOUT_CONFIRMATION) ||
                url.contains(Texts.ES.CHECKOUT_CONFIRMATION) ||
                url.contains(Texts.FR.CHECKOUT_CONFIRMATION) ||
                url.contains(Texts.IT.CHECKOUT_CONFIRMATION) ||
                url.contains(Texts.PT.CHECKOUT_CONFIRMATION)
    }

    /**
     * NFD splits "é" into "e" plus a combining mark, and the regex then drops the mark, so
     * "activités" becomes "activites". Non-ASCII characters with no decomposition are removed
     * outright.
     */
    fun toAscii(src: String): String {
        val normalize = Normalizer.normalize(src, Normalizer.Form.NFD)
        return normalize.replace("[^\\p{ASCII}]".toRegex(), "")
    }
}
