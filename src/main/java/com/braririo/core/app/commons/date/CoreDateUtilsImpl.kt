/*
 * Implements the app's date helpers on Joda-Time, plus java.text formatters for callers that need
 * a DateFormat. Conversions from a LocalDate to text go through transform, so pattern and locale
 * are applied in one place. Steps from millis to a date use the default zone unless UTC is named.
 */
package com.braririo.core.app.commons.date

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/**
 * Formats follow the default locale; "current zone" is the device's default time zone.
 */
open class CoreDateUtilsImpl : CoreDateUtils {

    override fun getDbDateFormat(localDate: LocalDate): String = transform(localDate, CoreDateUtils.YYYY_MM_DD_FORMAT)

    /**
     * Each formatter method builds a new SimpleDateFormat, so callers never share one formatter's
     * mutable state.
     */
    override fun dayMonthLettersYearDateFormat(): DateFormat = SimpleDateFormat(CoreDateUtils.DD_MMMM_YYYY_FORMAT, Locale.getDefault())

    override fun timeDateFormat(): DateFormat = SimpleDateFormat(CoreDateUtils.HH_MM_FORMAT, Locale.getDefault())

    /**
     * Parses and prints in UTC whatever the device zone. Without the timeZone line, a UTC
     * timestamp would be read as local time.
     */
    override fun isoDateFormat(): DateFormat =
        SimpleDateFormat(CoreDateUtils.YYYY_MM_DD_T_HH_MM_SS_FORMAT, Locale.getDefault()).apply {
            timeZone = CoreDateUtils.TIMEZONE_UTC
        }

    override fun fullDateFormat(): DateFormat = SimpleDateFormat(CoreDateUtils.EEEE_DD_MMMM_YYYY_FORMAT, Locale.getDefault())

    override fun monthDateFormat(): DateFormat = SimpleDateFormat("MMMM", Locale.getDefault())

    override fun monthYearDateFormat(): DateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    override fun isAfterNow(dateTime: LocalDateTime): Boolean = dateTime.isAfter(LocalDateTime.now())

    override fun isBeforeNow(dateTime: LocalDateTime): Boolean = dateTime.isBefore(LocalDateTime.now())

    /**
     * Takes the calendar date of the instant in the default zone. For example, 23:30 UTC is
     * already the next day in a zone at UTC+2.
     */
    override fun withZeroMillisDayLocalDate(millis: Long): LocalDate = LocalDate(millis)

    override fun withZeroMillisDayLocalDateTime(millis: Long): LocalDateTime = LocalDate(millis).toLocalDateTime(org.joda.time.LocalTime.MIDNIGHT)

    /**
     * withTimeAtStartOfDay gives the first valid moment of the day. On a day whose midnight a
     * clock change skips, this is later than 00:00.
     */
    override fun withZeroMillisDayCurrentZone(millis: Long): DateTime = DateTime(millis).withTimeAtStartOfDay()

    override fun withZeroMillisDayCurrentZone(localDate: LocalDate): DateTime = localDate.toDateTimeAtStartOfDay()

    override fun nowLocalDate(): LocalDate = LocalDate.now()

    override fun nowCurrentZoneZeroMillisDay(): DateTime = DateTime.now().withTimeAtStartOfDay()

    /**
     * Returns local midnight in the device zone. In a zone at UTC+2 this is two hours (7,200,000
     * ms) earlier than getMillisZoneUTC gives for the same date.
     */
    override fun getMillisWithCurrentZone(localDate: LocalDate): Long = localDate.toDateTimeAtStartOfDay().millis

    @Deprecated("Use getMillisWithCurrentZone(localDate: LocalDate)", ReplaceWith("getMillisWithCurrentZone(localDate)"))
    override fun getMillisZoneUTC(localDate: LocalDate): Long = localDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis

    override fun getFullDateFormat(localDate: LocalDate): String = fullDateFormat().format(localDate.toDate())

    override fun getFullDateFormat(calendar: Calendar): String = fullDateFormat().format(calendar.time)

    override fun transform(localDate: LocalDate, pattern: String): String = localDate.toString(pattern, Locale.getDefault())

    /**
     * Compares calendar dates in the default zone, so 23:59 and 00:01 of the next day count as
     * different days.
     */
    override fun isSameDay(millis1: Long, millis2: Long): Boolean = LocalDate(millis1) == LocalDate(millis2)

    /**
     * A date sent by the API as yyyy-MM-dd, shown as dd/MM/yyyy; text in another form is returned as
     * it is.
     */
    override fun formatDateFromText(dateText: String): String = try {
        transform(DateTimeFormat.forPattern(CoreDateUtils.YYYY_MM_DD_FORMAT).parseLocalDate(dateText), CoreDateUtils.DD_MM_YYYY_FORMAT)
    } catch (e: IllegalArgumentException) {
        dateText
    }
}
