/*
 * Declares the app's date helpers: factories for java.text DateFormat instances, conversions among
 * Joda-Time LocalDate, LocalDateTime and DateTime, epoch millis and Calendar, checks against the
 * present moment, and rendering to strings. The companion exposes a UTC TimeZone and pattern
 * strings copied from CoreDateFormats, so callers that hold only this interface can still reach
 * them.
 */
package com.braririo.core.app.commons.date

import java.text.DateFormat
import java.util.Calendar
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

interface CoreDateUtils {

    fun getDbDateFormat(localDate: LocalDate): String

    fun dayMonthLettersYearDateFormat(): DateFormat

    fun timeDateFormat(): DateFormat

    fun isoDateFormat(): DateFormat

    fun fullDateFormat(): DateFormat

    fun monthDateFormat(): DateFormat

    fun monthYearDateFormat(): DateFormat

    fun isAfterNow(dateTime: LocalDateTime): Boolean

    fun isBeforeNow(dateTime: LocalDateTime): Boolean

    fun withZeroMillisDayLocalDate(millis: Long): LocalDate

    fun withZeroMillisDayLocalDateTime(millis: Long): LocalDateTime

    fun withZeroMillisDayCurrentZone(millis: Long): DateTime

    fun withZeroMillisDayCurrentZone(localDate: LocalDate): DateTime

    fun nowLocalDate(): LocalDate

    fun nowCurrentZoneZeroMillisDay(): DateTime

    fun getMillisWithCurrentZone(localDate: LocalDate): Long

    /**
     * The ReplaceWith argument lets the IDE rewrite each call as getMillisWithCurrentZone with the
     * same argument.
     */
    @Deprecated("Use getMillisWithCurrentZone(localDate: LocalDate)", ReplaceWith("getMillisWithCurrentZone(localDate)"))
    fun getMillisZoneUTC(localDate: LocalDate): Long

    fun getFullDateFormat(localDate: LocalDate): String

    fun getFullDateFormat(calendar: Calendar): String

    fun transform(localDate: LocalDate, pattern: String): String

    fun isSameDay(millis1: Long, millis2: Long): Boolean

    fun formatDateFromText(dateText: String): String

    companion object {

        /**
         * This is created once, when the companion loads. "UTC" is a recognised zone ID, so the
         * result is not the GMT fallback that getTimeZone returns for unknown IDs.
         */
        val TIMEZONE_UTC: TimeZone = TimeZone.getTimeZone("UTC")

        /**
         * Each constant copies its CoreDateFormats entry's value once, at companion load, so
         * callers can write CoreDateUtils.YYYY_MM_DD_FORMAT without importing the enum.
         */
        val YYYY_MM_DD_FORMAT = CoreDateFormats.YYYY_MM_DD_FORMAT.value
        val DD_MM_YYYY_FORMAT = CoreDateFormats.DD_MM_YYYY_FORMAT.value
        val DD_MMM_YYYY_FORMAT = CoreDateFormats.DD_MMM_YYYY_FORMAT.value
        val DD_MMMM_YYYY_FORMAT = CoreDateFormats.DD_MMMM_YYYY_FORMAT.value
        val YYYY_MM_DD_T_HH_MM_SS_FORMAT = CoreDateFormats.YYYY_MM_DD_T_HH_MM_SS_FORMAT.value
        val YYYY_MM_DD_HH_MM_SS_FORMAT = CoreDateFormats.YYYY_MM_DD_HH_MM_SS_FORMAT.value
        val EEEE_DD_MMMM_YYYY_FORMAT = CoreDateFormats.EEEE_DD_MMMM_YYYY_FORMAT.value
        val HH_MM_FORMAT = CoreDateFormats.HH_MM_FORMAT.value

        val MMM_YYYY_FORMAT = CoreDateFormats.MMM_YYYY_FORMAT.value
        val MMM_YY_FORMAT = CoreDateFormats.MMM_YY_FORMAT.value

    }
}
