/*
 * Exposes the booking calendar for an activity as LiveData. setRequest stores the activity id. An
 * observer registered in init then launches a repository fetch on the IO dispatcher. The callback
 * posts each resource into bookingCalendarBackground, and bookingCalendar re-emits those values
 * through switchMap.
 */
package com.braririo.core.modules.booking_process_calendar.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.booking_process_calendar.data.repositories.CoreBookingCalendarRepository
import com.braririo.core.modules.bookings.modify_booking.data.api_models.CoreParentBookingCalendarModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoreBookingCalendarViewModel : CoreBaseKtViewModel() {

    internal val repository = CoreBookingCalendarRepository()

    private var request = MutableLiveData<Int>()

    internal val bookingCalendarBackground = MutableLiveData<CoreResource<CoreParentBookingCalendarModel>>()
    /**
     * Must stay below bookingCalendarBackground, because initializers run in declaration order and
     * switchMap needs its source already set.
     */
    val bookingCalendar = bookingCalendarLiveData()

    init {
        // observeForever has no lifecycle owner, so it stays attached as long as request exists;
        // every set value, even a repeated id, starts another fetch.
        request.observeForever {
            viewModelScope.launch(Dispatchers.IO) {
                repository.getBookingCalendar(it, object : CallbackBackground<CoreParentBookingCalendarModel> {
                    override fun postValue(value: CoreResource<CoreParentBookingCalendarModel>) {
                        // postValue is used because the callback may run off the main thread; if
                        // several values are posted before the main thread runs, only the last is
                        // delivered.
                        bookingCalendarBackground.postValue(value)
                    }
                })
            }
        }
    }

    private fun bookingCalendarLiveData() =
        bookingCalendarBackground.switchMap {
            // Wraps each resource in a new liveData builder, so bookingCalendar emits the same
            // values as bookingCalendarBackground.
            liveData { emit(it) }
        }

    fun setRequest(activityId: Int) {
        // setValue requires the main thread, so setRequest must be called from it.
        request.value = activityId
    }

}
