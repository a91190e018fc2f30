/*
 * Supplies the booking calendar view model scoped to the given activity, so repeated calls return
 * the same instance, and hands it an activity supplier when it is a KosmoViewModel.
 */
package com.braririo.core.modules.braririo_activity_details.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braririo.core.modules.booking_process_calendar.domain.CoreBookingCalendarViewModel
import com.braririo.kosmo.KosmoViewModel

class CoreCalendarViewModelProvider(private val activity: AppCompatActivity) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        val calendarViewModel = ViewModelProvider(activity).get(CoreBookingCalendarViewModel::class.java)
        (calendarViewModel as? KosmoViewModel)?.setActivity { activity }
        return calendarViewModel
    }
}
