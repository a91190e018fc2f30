/*
 * Base for the calendar's cell delegates. calendarView starts null, so subclasses must allow for
 * null when they read it.
 */
package com.braririo.core.app.presentation.calendar.view.delegate

import com.braririo.core.app.presentation.calendar.view.CalendarView

/**
 * Base of the delegates that build the calendar's cells; each works for one calendar view.
 */
abstract class BaseDelegate {
    protected var calendarView: CalendarView? = null
}
