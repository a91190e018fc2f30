package com.braririo.kosmo

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned

import java.net.URLEncoder
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

/**
 * Group 1 is greedy, so for "Spain (+34)" group 2 is "+34"; with two bracketed parts only the last
 * one ends up in group 2.
 */
private val PATTERN_COUNTRY_PREFIX = Pattern.compile("(.+)\\s+\\((.+)\\)")

@Deprecated("Use newRemoveAllLastBars")
fun String?.removeAllLastBars(): String {
    this?.run {
        // Recurses once per trailing slash, so "a///" gives "a"; null and "/" both give "".
        val url = if (isNotEmpty() && lastIndexOf("/") == length - 1) {
            substring(0, length - 1)
        } else {
            this
        }

        return if (url.isNotEmpty() && url.last() == '/') {
            url.removeAllLastBars()
        } else {
            url
        }
    }

    return ""
}

fun String?.newRemoveAllLastBars(): String? {
    // Null stays null here, unlike the deprecated version which returns "".
    this ?: return this

    var url = if (this.isNotEmpty() && this.lastIndexOf("/") == this.length - 1) {
        this.substring(0, this.length - 1)
    } else {
        this
    }

    return if (url.isNotEmpty() && url.last() == '/') {
        url.newRemoveAllLastBars()
    } else {
        url
    }

}

fun String.toAscii(): String {
    // After NFD every non-ASCII character is dropped, not just the marks, so letters without an
    // ASCII base vanish.
    return Normalizer
        .normalize(this, Normalizer.Form.NFD)
        .replace("[^\\p{ASCII}]".toRegex(), "")
}

/**
 * Returns the text between parentheses, e.g. the prefix in 'Spain (+34)'
 */
val String.prefix: String
    get() {
        if (isEmpty()) {
            return ""
        }

        var prefix = ""
        val matcher = PATTERN_COUNTRY_PREFIX.matcher(this)
        if (matcher.find()) {
            prefix = matcher.group(2) ?: ""
        }

        return prefix
    }

fun String.removeFirstAndLastBar(): String {
    return removeFirstBar().removeLastBar()
}

fun String.removeFirstBar(): String {
    // Only one leading slash is removed, so "//a" gives "/a".
    return if (isNotEmpty() && indexOf("/") == 0) {
        substring(1, length)
    } else {
        this
    }
}

fun String.removeLastBar(): String {
    return if (isNotEmpty() && lastIndexOf("/") == length - 1) {
        substring(0, length - 1)
    } else {
        this
    }
}

fun String.addLastBar(): String {
    // An empty string stays empty instead of becoming "/".
    return if (isNotEmpty() && lastIndexOf("/") != length - 1) {
        "$this/"
    } else {
        this
    }
}

/**
 * Returns an string without accents
 *
 *
 * The string 'áéíóú' became into 'aeiou'
 */
fun CharSequence.withoutAccent(): String {
    val text = Normalizer.normalize(this, Normalizer.Form.NFD)
    // NFD splits accented letters into base letter plus combining mark, so removing the marks
    // turns "á" into "a" while other non-ASCII letters stay.
    return REGEX_WITHOUT_ACCENT
        .replace(text, "")
}

/**
 * Compare if two string contains the same value but this method ignore the
 * accents in the String
 *
 *
 * If we compare 'Canción' with 'Cancion' this method will return true
 *
 * @param ignoreCase if the comparison should ignore the letter case,
 *                   otherwise the comparison is case-sensitive
 */
fun String.equalsWithoutAccent(
    other: String,
    ignoreCase: Boolean = false
): Boolean {
    return this.withoutAccent().equals(other.withoutAccent(), ignoreCase)
}

private val REGEX_WITHOUT_ACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()

/**
 * Obtains a string from its id, formatted with the given arguments
 */
@Deprecated("Use Context.string()")
fun Int.string(vararg formatArgs: Any?): String {
    return String.format(
        Kosmo
            .context()
            .getString(this),
        *formatArgs
    )
}

fun Context.string(id: Int, vararg formatArgs: Any?): String {
    return resources
        .getString(id, *formatArgs)
}

@Deprecated("Use Context.plural()")
fun Int.plural(quantity: Int): String {
    return Kosmo
        .context()
        .resources.getQuantityString(this, quantity, quantity)
}

fun Context.plural(id: Int, quantity: Int): String {
    // The quantity is also passed as the format argument, so the chosen plural string can show it
    // through its placeholder.
    return resources.getQuantityString(id, quantity, quantity)
}

/**
 * Remove excesive empty spaces, the result of this expression is to avoid
 * only one space between words
 */
fun String.totalTrim(): String {
    // Only the space character is split on; tabs and newlines are kept inside words.
    return this.split(" ")
        .filter { it.isNotEmpty() }
        .joinToString(" ")
}

/**
 * Returns a lower-case to given String
 */
fun String.lowerCase(): String {
    return this.lowercase(Locale.getDefault())
}
/**
 * Returns an upper-case to given String
 */
fun String.upperCase(): String {
    return this.uppercase(Locale.getDefault())
}

/**
 * Replace all special characters into an string
 */
fun String.escapeSpecialChars(): String {
    return this
        .replace("&#039;", "'")  // apostrofes
        .replace("&nbsp;", " ") // non breaking space
        .replace("&amp;", "&") // ampersand
}

/**
 * Convert an string into a spanned string
 */
fun String.fromHtml(): Spanned {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        return Html.fromHtml(
            this,
            Html.FROM_HTML_MODE_COMPACT
        )
    } else {
        @Suppress("DEPRECATION")
        return Html.fromHtml(this)
    }
}

/**
 * Convert an string into an html string
 */

fun String.toHtml(): String {
    if (isEmpty()) {
        return ""
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        return Html.toHtml(
            SpannableString.valueOf(this),
            Html.FROM_HTML_MODE_COMPACT
        ).toString()
    } else {
        @Suppress("DEPRECATION")
        return Html.toHtml(SpannableString.valueOf(this)).toString()
    }
}

/**
 * Remove all brakes lines followed by go to next line like /n/r
 */
fun String.removeLineBreaks(): String {
    // Order matters: "\n\r" pairs are dropped first, lone "\r" is then dropped, and only the
    // remaining "\n" become spaces, so "a\n\rb" gives "ab" but "a\nb" gives "a b".
    return this
        .replace("\n\r", "")
        .replace("\r", "")
        .replace("\n", " ")
}

/**
 * Check whether a string is numeric or not
 *
 *
 * return false if it is string or long text
 */
fun String.isNumber(): Boolean {
    // Accepts an optional leading minus and decimal part, so "-1.5" is true but "1.", ".5" and
    // "+1" are false.
    return this.matches("-?\\d+(\\.\\d+)?".toRegex())
}

/**
 * Convert a chain of string into a single string, this method ignore
 * null values and returns null if the result is empty
 */

fun jointToString(data: Array<List<String>?>, separator: String = ". \n"): String? {
    var str = ""

    for (itemArray in data) {
        str += itemArray?.joinToString(separator) ?: ""
    }

    // Every literal "null" is stripped, including inside real words: "nullable" becomes "able".
    // Lists are concatenated without a separator between them, only within each list.
    val result = str.replace("null", "")

    return if (result.isNotEmptyKosmo()) {
        result
    } else {
        null
    }
}

/**
 * Returns true if both strings are not equal
 */
infix fun String?.notEquals(value: String?): Boolean {
    return this != value
}

/**
 * upper case
 */
fun Char.upperCase(): String = this.toString().upperCase()


fun String.capitalize() = this.replaceFirstChar {
    if (it.isLowerCase()) it.titlecase(
        Locale.getDefault()
    ) else it.toString()
}

fun String.capitalizeWords(): String {
    // Lowercasing first means "ABC def" becomes "Abc Def"; runs of spaces are kept as empty
    // pieces.
    return this
        .lowercase()
        .split(
            " "
        ).joinToString(" ")
        { it.capitalize() }
}

fun String.removeSpacesBetweenWords(): String {
    return this.replace(" ", "")
}

/**
 * Encode an string into UTF-8 format
 */
fun String.utf8(): String {
    return URLEncoder.encode(this, "UTF-8")
}

/**
 * Clean the phone number
 *
 *
 * Sample: +00 123456789, after clean this method will return '00123456789'
 */
fun String.cleanPhoneNumber(): String {
    // The optional "+" is matched together with a following non-digit, while a lone "+" is still
    // removed as a non-digit; only digits survive, so "+00 123" gives "00123".
    return this.replace("\\+?[^0-9]".toRegex(), "")
}
