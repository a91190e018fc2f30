/*
 * Kotlin extensions over Joda-Time types for day counts, differences, formatting, month bounds,
 * millis and parsing. Several have a top-level twin for Java callers, and its @JvmName keeps it
 * apart from the extension, which would otherwise compile to the same static signature. Formatting
 * uses the default locale except in formatApi.
 */
package com.braririo.core.app.commons.date

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat

/**
 * Whole days from this date to the other one (negative when the other one is earlier).
 */
fun LocalDate.daysBetween(other: LocalDate): Int = Days.daysBetween(this, other).days

/**
 * Counts the whole days inside the interval; a span of 47 hours gives 1.
 */
fun Interval.daysBetween(): Int = Days.daysIn(this).days

@JvmName("daysBetweenOf")
fun daysBetween(interval: Interval): Int = interval.daysBetween()

/**
 * Whole minutes, hours, days, months and years from this moment to the given later one.
 */
fun DateTime.diffMinutes(now: DateTime): Int = Minutes.minutesBetween(this, now).minutes

/**
 * Truncates toward zero: 10:00 to 12:59 gives 2, and an earlier argument gives a negative count.
 */
fun DateTime.diffHours(now: DateTime): Int = Hours.hoursBetween(this, now).hours

fun DateTime.diffDays(now: DateTime): Int = Days.daysBetween(this, now).days

fun DateTime.diffMonths(now: DateTime): Int = Months.monthsBetween(this, now).months

fun DateTime.diffYears(now: DateTime): Int = Years.yearsBetween(this, now).years

/**
 * The date in the pattern the API expects, in English so that month names never get translated.
 */
fun LocalDate.formatApi(pattern: String): String = toString(pattern, Locale.ENGLISH)

fun LocalDate.formatDateText(pattern: String = CoreDateUtils.DD_MM_YYYY_FORMAT): String =
    toString(pattern, Locale.getDefault())

/**
 * An empty text for a missing date.
 */
@JvmName("formatDateTextOf")
fun formatDateText(date: LocalDate?, pattern: String = CoreDateUtils.DD_MM_YYYY_FORMAT): String =
    date?.formatDateText(pattern) ?: ""

fun LocalTime.formatTimeText(pattern: String = CoreDateUtils.HH_MM_FORMAT): String =
    toString(pattern, Locale.getDefault())

fun LocalDate.getFirstDayOfMonth(): LocalDate = dayOfMonth().withMinimumValue()

/**
 * Uses the month's real length, for example day 29 for February in a leap year and day 30 for
 * April.
 */
fun LocalDate.getLastDayOfMonth(): LocalDate = dayOfMonth().withMaximumValue()

/**
 * The DateTime versions change only the day, so the time of day stays as it was.
 */
fun DateTime.getFirstDayOfMonth(): DateTime = dayOfMonth().withMinimumValue()

fun DateTime.getLastDayOfMonth(): DateTime = dayOfMonth().withMaximumValue()

@JvmName("getFirstDayOfMonthOfDateTime")
fun getFirstDayOfMonth(date: DateTime): DateTime = date.getFirstDayOfMonth()

@JvmName("getFirstDayOfMonthOf")
fun getFirstDayOfMonth(date: LocalDate): LocalDate = date.getFirstDayOfMonth()

/**
 * The start of the day in the device's zone, in epoch millis.
 */
fun LocalDate.getMillis(): Long = toDateTimeAtStartOfDay().millis

@JvmName("getMillisOf")
fun getMillis(date: LocalDate): Long = date.getMillis()

/**
 * An alias of getMillis, so both names give the millis of local midnight.
 */
fun LocalDate.toMillis(): Long = getMillis()

/**
 * Returns the millis of the exact moment, time of day included, unlike the LocalDate version.
 */
fun DateTime.toMillis(): Long = millis

/**
 * True once more than the given days have passed since this moment.
 */
fun DateTime.isAfterDays(days: Int): Boolean = DateTime.now().isAfter(plusDays(days))

/**
 * True when this moment is more than the given hours from now.
 */
fun DateTime.isAfterHours(hours: Int): Boolean = isAfter(DateTime.now().plusHours(hours))

/**
 * The date written in the pattern, or null when the text is missing or does not fit it.
 */
fun String?.toLocalDate(pattern: String): LocalDate? = this?.let {
    // Only IllegalArgumentException, which Joda throws when the text does not fit the pattern,
    // becomes null. For example, a month of 13 with yyyy-MM-dd fails.
    try {
        DateTimeFormat.forPattern(pattern).parseLocalDate(it)
    } catch (e: IllegalArgumentException) {
        null
    }
}

@JvmName("toLocalDateOf")
fun toLocalDate(text: String?, pattern: String): LocalDate? = text.toLocalDate(pattern)
