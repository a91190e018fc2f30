/*
 * Turns HTML strings into Spanned or plain text. Both fromHtml overloads first turn a
 * backslash-escaped &#039; into an apostrophe. The two-argument one then trims the text, can
 * unwrap a single paragraph when given REMOVE_PARAGRAPH, and maps the NOT_APPLY sentinel to legacy
 * mode on API 24 and up. removeHtml strips markup with regexes.
 */
package com.braririo.app.presentation.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

class HtmlUtils {
    /**
     * Sentinel for "no format chosen"; fromHtml swaps it for FROM_HTML_MODE_LEGACY.
     */
    private val NOT_APPLY = -9

    fun fromHtml(text: String): Spanned {
        return fromHtml(
            text.replace("\\\\&#039;".toRegex(), "'"),
            NOT_APPLY
        )
    }

    fun fromHtml(text: String, format: Int): Spanned {
        var text = text
        // The regex matches a literal backslash followed by &#039; and turns the pair into an
        // apostrophe.
        text = text.replace("\\\\&#039;".toRegex(), "'")

        text = text.trim { it <= ' ' }

        if (text.endsWith("\r")) {
            val index = text.lastIndexOf("\r")
            text = text.substring(0, index)
        } else if (text.endsWith("\r\n")) {
            val index = text.lastIndexOf("\r\n")
            text = text.substring(0, index)
        }

        if (format == REMOVE_PARAGRAPH) {
            // Unwraps only when there is exactly one "<p>" and a "</p>" follows it, so "<p>Hi</p>"
            // becomes "Hi" and any text outside the pair is dropped.
            if (text.indexOf("<p>") != -1 && text.indexOf("<p>") == text.lastIndexOf("<p>") &&
                text.lastIndexOf("</p>") >= text.indexOf("<p>") + "<p>".length) {
                text = text.substring(text.indexOf("<p>", 0) + "<p>".length, text.lastIndexOf("</p>"))
            }
        }

        val spannedHtml: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedHtml = Html.fromHtml(text, if (format == NOT_APPLY) Html.FROM_HTML_MODE_LEGACY else format)
        } else {
            spannedHtml = Html.fromHtml(text)
        }
        return spannedHtml
    }

    /**
     * Tags and &nbsp; become spaces, &amp; becomes "&", and the result is trimmed, so the output
     * can hold runs of spaces.
     */
    fun removeHtml(html: String): String {
        var s = html
        s = s.replace("<(.*?)\\>".toRegex(), " ")
        // A tag left open up to the end of a line is replaced together with its newline. The next
        // step turns everything before the first remaining '>' into one space.
        s = s.replace("<(.*?)\\\n".toRegex(), " ")
        s = s.replaceFirst("(.*?)\\>".toRegex(), " ")
        s = s.replace("&nbsp;".toRegex(), " ")
        s = s.replace("&amp;".toRegex(), "&")
        s = s.replace("\\\\&#039;".toRegex(), "'")
        s = s.trim { it <= ' ' }
        return s
    }

    companion object {
        const val REMOVE_PARAGRAPH = -11
    }
}
