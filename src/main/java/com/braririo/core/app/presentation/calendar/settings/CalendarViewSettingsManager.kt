/*
 * Holds every value a CalendarView reads. Millis bounds and days become Joda dates through dayOf,
 * and colours left at UNSET fall back to other colours through the derived getters. The secondary
 * constructors map their own parameters onto the primary one by position. They then set
 * selectionType, showOtherMonthDays and allowSelectDisabledDays, which the primary constructor
 * leaves at their defaults.
 */
package com.braririo.core.app.presentation.calendar.settings

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * What a CalendarView shows: the selectable days from min to max (millis of each day's start),
 * the day selected first, the disabled days and the colours. Screens build it in three forms
 * (this constructor, positionally or by these names, and the two below); the colours passed as -1
 * in the disabled/range/event slots mean "not set".
 *
 * currentDay is the day whose month is shown first (-1: the selected day's, else min's);
 * firstEnabledDay, when set, disables the days before it as well.
 */
class CalendarViewSettingsManager(
    val currentDay: Long,
    val min: Long,
    val max: Long,
    val selected: Long,
    val withSelectedDay: Boolean = true,
    val colorWeekDaysBackground: Int? = null,
    val colorTodayBackground: Int? = null,
    val colorLastDay: Int? = null,
    val colorTextTodayDisabled: Int? = null,
    val disabledDays: Set<Long> = emptySet(),
    val firstDayOfWeek: Int = 0,
    val colorBackground: Int,
    val colorTextDays: Int,
    val colorPrimary: Int,
    val colorText: Int,
    val colorTextHeader: Int,
    val colorTextWeekDays: Int,
    val colorTextSelected: Int,
    val colorBackgroundSelected: Int,
    val colorDayToday: Int,
    val colorArrows: Int,
    val colorCircleToday: Int,
    val colorBackgroundDisabled: Int,
    val colorTextDisabled: Int,
    val colorBackgroundRange: Int,
    val colorTextRange: Int,
    val colorEvent: Int,
    val colorTextOutOfRange: Int,
    val colorTextToday: Int,
    val monthTextSize: Int? = null,
    val dayTextSize: Int? = null,
    val paddingTop: Int,
    val paddingBottom: Int,
    val showWeekNumbers: Boolean,
    val allowMultipleSelection: Boolean,
    val firstEnabledDay: Long = 0L
) {

    /**
     * SELECTION_RANGE gives a range picker unless allowMultipleSelection is true, which
     * CalendarView checks first.
     */
    var selectionType: Int = SELECTION_SINGLE
        private set
    /**
     * False hides the other months' days in the first and last weeks while keeping their cells.
     */
    var showOtherMonthDays: Boolean = false
        private set
    var allowSelectDisabledDays: Boolean = false
        private set

    /** The booking calendars' form. */
    constructor(
        currentDayInMillis: Long, today: Long, lastDay: Long, selectedDay: Long, disabledDays: Set<Long>,
        labelWeekdayBackgroundTextColor: Int, labelWeekdayTextColor: Int, daysBackgroundColor: Int, dateTextColor: Int,
        selectedDayTextColor: Int, selectedDayCircleColor: Int, lastAllowedDayBackground: Int, todayBackgroundColor: Int,
        todayTextColor: Int, monthTextSize: Int, dayTextSize: Int, showOtherMonthsDays: Boolean,
        allowSelectDisabledDays: Boolean, disabledDaysMainColor: Long
    ) : this(
        currentDayInMillis, today, lastDay, selectedDay, true,
        labelWeekdayBackgroundTextColor, todayBackgroundColor, lastAllowedDayBackground, null,
        disabledDays, 0,
        daysBackgroundColor, dateTextColor, selectedDayCircleColor, dateTextColor, dateTextColor, labelWeekdayTextColor,
        selectedDayTextColor, selectedDayCircleColor, todayTextColor, dateTextColor, UNSET,
        UNSET, UNSET, UNSET, UNSET, UNSET, Color.LTGRAY, todayTextColor,
        monthTextSize, dayTextSize, 0, 0, false, false, disabledDaysMainColor
    ) {
        // In the delegation, disabledDaysMainColor becomes firstEnabledDay and firstDayOfWeek is
        // 0, which means Monday. colorCircleToday and the disabled and range colours are UNSET.
        // Disabled text therefore falls back to Color.LTGRAY, range bands to a translucent
        // selectedDayCircleColor and range text to dateTextColor.
        this.showOtherMonthDays = showOtherMonthsDays
        this.allowSelectDisabledDays = allowSelectDisabledDays
    }

    /** The date range form: selectionType SELECTION_RANGE picks a range. */
    constructor(
        selectionMode: Long, startDate: Long, endDate: Long, currentDate: Long, enabledDays: Boolean,
        backgroundDayUnavailable: Int, textDayColor: Int, backgroundTodayColor: Int, textTodayColor: Int,
        textTodayUnavailableColor: Int, textDayUnavailableColor: Int, backgroundMonthDaysColor: Int,
        backgroundSelectedColor: Int, borderSelectedTodayColor: Int, circleColor: Int, itemSelectedColor: Int,
        textSelectedColor: Int, textSelectedTodayColor: Int, textRangeColor: Int, textStartRangeColor: Int,
        textEndRangeColor: Int, backgroundActionNavigation: Int, imageNavigationTint: Int, firstDayOfWeek: Int,
        selectionType: Int, showOtherMonthDays: Boolean, multipleSelection: Boolean
    ) : this(
        selectionMode, startDate, endDate, currentDate, enabledDays,
        null, backgroundTodayColor, null, textTodayUnavailableColor,
        emptySet(), firstDayOfWeek,
        backgroundMonthDaysColor, textDayColor, circleColor, textDayColor, textDayColor, textDayColor,
        textSelectedColor, itemSelectedColor, textTodayColor, imageNavigationTint, borderSelectedTodayColor,
        backgroundDayUnavailable, textDayUnavailableColor, backgroundSelectedColor, textRangeColor, UNSET,
        textDayUnavailableColor, textTodayColor,
        null, null, 0, 0, false, multipleSelection
    ) {
        // In the delegation, selectionMode becomes currentDay, currentDate becomes the selected
        // day and enabledDays becomes withSelectedDay. firstEnabledDay stays 0 and no days are
        // disabled up front. multipleSelection, when true, overrides selectionType in
        // CalendarView.
        this.selectionType = selectionType
        this.showOtherMonthDays = showOtherMonthDays
    }

    val minDay: LocalDate get() = dayOf(min)
    val maxDay: LocalDate get() = dayOf(max)

    /** The month shown first. */
    val firstShownDay: LocalDate
        get() = when {
            // Zero also falls through, since only positive millis count as set.
            currentDay > 0 -> dayOf(currentDay)
            withSelectedDay && selected > 0 -> dayOf(selected)
            else -> minDay
        }

    /**
     * Joda numbers the days from Monday 1 to Sunday 7; any other value, such as the default 0,
     * means Monday.
     */
    val firstDayOfWeekJoda: Int get() = if (firstDayOfWeek in 1..7) firstDayOfWeek else DateTimeConstants.MONDAY

    /**
     * Example: the booking form leaves colorTextDisabled at -1, so this gives its Color.LTGRAY.
     */
    val disabledTextColor: Int get() = if (colorTextDisabled != UNSET) colorTextDisabled else colorTextOutOfRange

    val rangeBackgroundColor: Int
        get() = if (colorBackgroundRange != UNSET) colorBackgroundRange else ColorUtils.setAlphaComponent(colorBackgroundSelected, 0x40)

    val rangeTextColor: Int get() = if (colorTextRange != UNSET) colorTextRange else colorTextDays

    /** Whether the day can't be picked: outside min..max, before firstEnabledDay or among the disabled days. */
    fun isDisabled(day: LocalDate, disabled: Set<LocalDate>): Boolean =
        day.isBefore(minDay) || day.isAfter(maxDay) || (firstEnabledDay > 0 && day.isBefore(dayOf(firstEnabledDay))) || day in disabled

    companion object {
        const val UNSET = -1
        const val SELECTION_SINGLE = 1
        const val SELECTION_RANGE = 2

        /**
         * The day of a day's start in millis: callers pass the start of the day in UTC or in the
         * device's zone, so a UTC midnight is read in UTC and anything else in the device's zone.
         */
        fun dayOf(millis: Long): LocalDate {
            // Example: 86400000 is exactly a UTC midnight, so it is taken as that UTC day. With
            // the device at UTC+1, a local midnight arrives as 86400000 - 3600000 = 82800000,
            // which is not a UTC midnight, so it is read in the device's zone and gives the same
            // day.
            val utcDay = LocalDate(millis, DateTimeZone.UTC)
            return if (utcDay.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis == millis) utcDay else LocalDate(millis)
        }
    }
}
