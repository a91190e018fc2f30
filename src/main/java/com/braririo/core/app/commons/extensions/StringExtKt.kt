/*
 * Extension functions that turn minute counts, prices, distances, ratings and server error
 * messages into localized display text, mostly through the context returned by contextLambda. They
 * also include TextView helpers that make the view visible before setting its text.
 */
package com.braririo.core.app.commons.extensions

import android.content.Context
import android.text.SpannableString
import android.widget.TextView
import com.braririo.core.R
import com.braririo.core.app.CoreManager.Companion.contextLambda
import com.braririo.core.app.CoreManager.Companion.currencyUtils
import com.braririo.core.app.CoreManager.Companion.priceUtils
import com.braririo.kosmo.gone
import com.braririo.kosmo.show
import com.braririo.kosmo.string
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Zero or negative minutes give the optional label. Otherwise the largest fitting unit wins: 1500
 * gives 1 day, 90 gives 1 hour 30 minutes, 120 gives 2 hours, and 45 gives 45 minutes.
 */
fun Int.formattedDurationText() = if (this > 0) {
    // toDays truncates, so 1439 minutes is 0 days and falls through to hours.
    val days = TimeUnit.MINUTES.toDays(toLong()).toInt()
    if (days > 0)
        contextLambda().string(R.string.time_in_days_without_decimals, days)
    else {
        val hours = this / 60
        if (hours >= 1) {
            val minutes = this % 60
            if (minutes == 0)
                contextLambda().string(R.string.time_in_hours_without_decimals, hours)
            else contextLambda().string(R.string.time_in_hours_minutes, hours, minutes)
        } else {
            contextLambda().string(R.string.time_in_minutes, this)
        }
    }
} else {
    contextLambda().getString(R.string.optional)
}

/**
 * Unlike formattedDurationText, this drops leftover minutes and has no optional case, so zero
 * minutes gives "< 1h".
 */
fun Int.buildDuration(): String {
    val days = TimeUnit.MINUTES.toDays(toLong())
    val duration = if (days > 0) "" + contextLambda().getString(R.string.time_in_days_without_decimals, days.toInt())
    else {
        val hours = (this / 60)
        // Under one hour shows "< 1h": 90 minutes gives hours 1 and is shown as 1 hour.
        if (hours == 0) "< 1h" else contextLambda().getString(R.string.time_in_hours_without_decimals, hours)
    }
    return duration
}

// Maps the server's Spanish error messages to localized strings
fun String.buildErrorMessage(email: String) = when (this) {
    "Esta cuenta ha sido deshabilitada. Ponte en contacto con nosotros para obtener más información." -> contextLambda().getString(R.string.error_account_disabled)
    "Ya existe una solicitud de contraseña perdida en esta cuenta" -> contextLambda().getString(R.string.error_reset_password_request_already_sent)
    "No tenemos a ningún usuario registrado con este email" -> contextLambda().getString(R.string.error_email_unknown)
    "¡Vaya! Hemos tenido un problema para enviarte el correo. Por favor, espera unos minutos e inténtalo de nuevo" -> contextLambda().getString(R.string.error_email_not_working)
    "Tu cuenta está inactiva. Comprueba el correo electrónico que te hemos enviado para ver las instrucciones de activación." -> contextLambda().getString(R.string.error_account_inactive)
    "Nombre de usuario o contraseña no válido." -> contextLambda().getString(R.string.error_wrong_user_or_password)
    "La dirección de correo no es válida." -> contextLambda().getString(R.string.error_invalid_email)
    "Contraseña no válida." -> contextLambda().getString(R.string.error_password_invalid_length)
    "Problema en login automático." -> contextLambda().getString(R.string.error_auto_login)
    "Problema en cambio de datos." -> contextLambda().getString(R.string.error_account_not_updated)
    else -> if (this.equals(String.format("El correo electrónico %s ya está registrado", email), true)) {
        // This is reached only when no exact literal matched. Unlike the branches above, this
        // comparison ignores case, and the email is passed on into the localized text.
        contextLambda().getString(R.string.error_email_registered, email)
    } else {
        contextLambda().getString(R.string.error_unknown)
    }
}

/**
 * Branches are checked in order, and a code matches either an exact value or a range: 15 gives
 * spanish, 105 gives english, and 55 gives an empty string.
 */
fun Int.getTextActivityType(context: Context) =
    when (this) {
        1, in 10..19 -> context.string(R.string.spanish)
        20, in 100..109 -> context.string(R.string.english)
        in 200..209 -> context.string(R.string.portuguese)
        in 300..309 -> context.string(R.string.frances)
        in 400..409 -> context.string(R.string.italian)
        50 -> context.string(R.string.meal)
        51 -> context.string(R.string.transport_and_meal)
        60 -> context.string(R.string.ticket)
        61 -> context.string(R.string.bus_and_ticket)
        70 -> context.string(R.string.transport_and_accommodation)
        80 -> context.string(R.string.only_transport)
        90 -> context.string(R.string.only_music)
        else -> ""
    }

fun Float.buildPriceTextSymbol(context: Context, currencySymbol: String = currencyUtils.getCurrentCurrencySymbol()) =
    toDouble().buildPriceTextSymbol(context, currencySymbol)

/**
 * Zero or negative amounts show the free label. The default symbol is read from currencyUtils on
 * each call that omits it.
 */
fun Double.buildPriceTextSymbol(context: Context, currencySymbol: String = currencyUtils.getCurrentCurrencySymbol()) =
    if (this > 0) {
        priceUtils.formatPriceWithCurrencySymbol(this, currencySymbol)
    } else context.string(R.string.free)

private fun Int.formatNumber() = this.toDouble().formatNumber()
/**
 * The "0.#" pattern keeps at most one decimal and drops a trailing zero, so 2.0 gives "2" and 2.46
 * gives "2.5". The separator follows the default locale.
 */
private fun Double.formatNumber() = DecimalFormat("0.#", DecimalFormatSymbols()).format(this)

/**
 * Only values above 1000 switch to km, using integer division: 1999 gives "1" km, while exactly
 * 1000 stays in meters.
 */
fun Int.formatDistance() = if (this > 1000) this.div(1000).formatDistanceInKm() else this.formatDistanceInMeters()
/**
 * Rounds first, so 1000.6 becomes 1001 and is shown in km.
 */
fun Float.formatDistance() = this.roundToInt().formatDistance()
fun Double.formatDistance() = this.roundToInt().formatDistance()
private fun Float.formatDistanceInMeters() = contextLambda().getString(R.string.distance_in_meters, this)
fun Int.formatDistanceInMeters() = contextLambda().getString(R.string.distance_in_meters, this)

fun Float.formatDistanceInKm() = contextLambda().getString(R.string.distance_in_km, this.toDouble().formatNumber())
fun Int.formatDistanceInKm() = contextLambda().getString(R.string.distance_in_km, this.formatNumber())
fun Double.formatDistanceInKm() = contextLambda().getString(R.string.distance_in_km, this.formatNumber())

/**
 * The Float version returns the bare number, while the Double version appends " / 10": 7.5f gives
 * "7.5", but 7.5 gives "7.5 / 10".
 */
fun Float.formatRating() = this.toDouble().formatNumber()
fun Double.formatRating() = this.formatNumber() + " / 10"

fun String.removeAllDashes(): String = this.replace("-", "")

/**
 * Calls show() before setting the text, so a view hidden earlier becomes visible again.
 */
fun TextView.withText(text: String){
    this.show()
    this.text = text
}

/**
 * Being infix, this allows writing view withText R.string.some_label.
 */
infix fun TextView.withText(resId: Int){
    this.show()
    this.text = this.context.getString(resId)
}

fun TextView.withText(spannableString: SpannableString){
    this.show()
    this.text = spannableString
}

/**
 * A null or empty text hides the view with gone(); any other text shows it.
 */
fun TextView.withTextOrGone(text: String?){
    if (text.isNullOrEmpty()) {
        this.gone()
    } else {
        this.show()
        this.text = text
    }
}
