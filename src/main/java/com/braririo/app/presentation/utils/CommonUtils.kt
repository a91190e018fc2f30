/*
 * Stateless helpers for presentation code: a Play services check that can show a resolution
 * dialog, required-field validation on Material text inputs, reading the prefix from a "country
 * (prefix)" label, price and currency display, a share chooser, URL-pattern tests that decide when
 * an in-app WebView flow has finished, and text normalisation for searching. Validation calls
 * ViewUtils.resetTextInputLayout to clear an earlier error. The WebView check runs isPurchasedUrl
 * before its own booking patterns. The currency helpers read the user's choice from
 * CoreManager.sharedPreferences, not from their arguments.
 */
package com.braririo.app.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.braririo.R
import com.braririo.core.app.CoreManager
import com.braririo.kosmo.string
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.Normalizer
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

object CommonUtils {
    /*
    VALORES VÁLIDOS DE PREFIJOS
     */
    private val PATTERN_COUNTRY_PREFIX = Pattern.compile("(.+)\\s+\\((.+)\\)")

    /**
     * Request code passed with the Play services error dialog; the activity gets it back with the
     * result of the resolution flow.
     */
    private const val PLAY_SERVICES_RESOLUTION_REQUEST = 1112

    fun isGooglePlayServicesAvailable(context: Context?, activity: Activity?): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context!!)
        // Any status other than SUCCESS returns false. The dialog is shown only when the error is
        // user-resolvable and an activity is given, so a caller with a null activity just gets
        // false. The context must be non-null because of the !! above.
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                if (activity != null) {
                    googleApiAvailability.getErrorDialog(activity, status, PLAY_SERVICES_RESOLUTION_REQUEST)?.show()
                }
            }
            return false
        }
        return true
    }

    fun validTextInputEditText(editText: TextInputEditText, textInputLayout: TextInputLayout, errorMessage: String?): Boolean {
        // Every character up to ' ' is trimmed, so a field holding only spaces, tabs or newlines
        // counts as empty and gets the error.
        if (editText.text.toString()
                .trim { it <= ' ' } == ""
        ) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = errorMessage
            return false
        } else {
            ViewUtils.resetTextInputLayout(textInputLayout)
            return true
        }
    }

    // Sin implementación: siempre lanza NullPointerException
    fun <T> equals(param1: Array<T>, params2: Array<T>): Boolean {
        return null!!
    }

    /**
     * Permite obtener el prefijo de un país en String
     *
     * @param countryAndPrefix = [String] con el país y su prefijo
     * @return el prefijo o cadena vacía si no tiene.
     */
    fun getPrefix(countryAndPrefix: String?): String {
        // Example: "Spain (+34)" matches, and group 2 gives "+34". Null or empty input, or a label
        // with no part in parentheses, gives "".
        return if (TextUtils.isEmpty(countryAndPrefix)) {
            ""
        } else {
            val m = PATTERN_COUNTRY_PREFIX.matcher(countryAndPrefix)
            if (m.find()) {
                m.group(2)
            } else {
                ""
            }
        }
    }

    fun formatPrice(price: Double): String {
        // Whole values keep Double.toString, so 12.0 gives "12.0". Other values go through the
        // display-locale NumberFormat with at least two decimals, so 12.5 gives "12.50" in English
        // or "12,50" in Spanish.
        return if (Math.floor(price) == price) {
            price.toString() + ""
        } else {
            val numberFormat = NumberFormat.getInstance(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Locale.getDefault(Locale.Category.DISPLAY)
                else Locale.getDefault()
            )
            numberFormat.minimumFractionDigits = 2
            numberFormat.format(price)
        }
    }

    fun shareUrl(context: Context, url: String?, title: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        // The title goes in as the subject and the URL as the body text. The chooser's heading
        // comes from R.string.share_url_to.
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, url)
        context.startActivity(Intent.createChooser(intent, context.resources.getString(R.string.share_url_to)))
    }

    fun shouldCloseWebView(webView: WebView?): Boolean {
        // A missing WebView, or one with no URL yet, counts as finished.
        if (webView == null) return true
        val url = webView.url
        if (TextUtils.isEmpty(url)) {
            return true
        }

        val context = webView.context

        // Otherwise the whole URL must match the cart-purchased pattern or one of the booking
        // confirmed, cancelled or modified patterns in string resources. matches() needs a full
        // match, and the patterns are compiled again on each call.
        if (isPurchasedUrl(url)) return true

        if (Pattern.compile(context.getString(R.string.url_pattern_booking_confirmed))
                .matcher(url).matches()) return true

        if (Pattern.compile(context.getString(R.string.url_pattern_booking_cancelled))
                .matcher(url).matches()) return true

        if (Pattern.compile(context.getString(R.string.url_pattern_booking_modified))
                .matcher(url).matches()) return true

        return false
    }

    fun isPurchasedUrl(url: String?): Boolean {
        // A null or empty URL returns false before any pattern is compiled.
        if (TextUtils.isEmpty(url)) return false

        return Pattern.compile(string(R.string.url_pattern_cart_purchased)).matcher(url).matches()
    }

    fun getCurrencySymbol(context: Context?): String? {
        // Any code other than GBP or USD, null included, gives "€".
        return when (CoreManager.sharedPreferences.currencyCodeSelectedByUser) {
            "EUR" -> "€"
            "GBP" -> "£"
            "USD" -> "$"
            else -> "€"
        }
    }

    fun getCurrentCurrency(context: Context?): String? {
        return CoreManager.sharedPreferences.currencyCodeSelectedByUser
    }

    fun getAsciiString(string: String?): String {
        // NFD splits an accented letter into its base letter and a combining mark, and the regex
        // then drops every non-ASCII character. So "Café" becomes "Cafe", and a letter with no
        // ASCII base is removed outright.
        val temp = Normalizer.normalize(string, Normalizer.Form.NFD)
        val pattern = "[^\\p{ASCII}]".toRegex()
        return temp.replace(pattern, "")
    }

    fun getGlobSearchText(string: String): String {
        if (TextUtils.isEmpty(string)) {
            return ""
        }
        // Builds a case-insensitive glob: each space becomes "*", every other character becomes an
        // upper/lower class, and the whole is wrapped in "*". For example, "ab c" gives
        // "*[Aa][Bb]*[Cc]*".
        val prompt = StringBuilder()
        prompt.append("*")
        var i = 0
        val len = string.length
        if (len > 0) {
            do {
                val c = string[i++]
                if (c == ' ') {
                    prompt.append("*")
                } else {
                    prompt.append("[" + Character.toUpperCase(c) + Character.toLowerCase(c) + "]")
                }
            } while (i < len)
        }
        prompt.append("*")
        return prompt.toString()
    }
}
