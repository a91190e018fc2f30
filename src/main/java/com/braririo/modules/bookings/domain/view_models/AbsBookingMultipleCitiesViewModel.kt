package com.braririo.modules.bookings.domain.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.modules.bookings.data.repositories.BookingRepository

abstract class AbsBookingMultipleCitiesViewModel : BaseKtViewModel() {

    protected val repository = BookingRepository()
    private val citiesMutable = MutableLiveData<List<String>>()
    private val resultMediator =
        MediatorLiveData<CoreResource<List<CoreBookingModel>>>()
    /**
     * This list only grows. Results from every city accumulate here and are never cleared when the
     * city list changes.
     */
    private val allBookings = ArrayList<CoreBookingModel>()
    private val bookingIds = ArrayList<Long>()

    init {

        // Each new list of city names adds one source per position to the mediator. Earlier
        // sources stay attached, so calling setCityName again adds more of them.
        citiesMutable.observeForever {
            for (position in 0 until it.size) {
                resultMediator.addSource(initSwitchMap(position)) { resourceBookings ->
                    val result: CoreResource<List<CoreBookingModel>> =
                        CoreResource(
                            resourceBookings.status,
                            allBookings,
                            resourceBookings.message
                        )
                    // Bookings are merged only once the mediator already holds a value with data.
                    // The first emission therefore publishes allBookings before anything from it
                    // has been added.
                    if (resultMediator.value?.data != null) {
                        resourceBookings.data?.let { list: List<CoreBookingModel> ->
                            list.forEach { booking: CoreBookingModel ->
                                if (!bookingIds.contains(booking.id)) {
                                    // bookingIds keeps allBookings free of duplicate ids across
                                    // cities. A booking seen again from any source is skipped, so
                                    // the first copy wins.
                                    bookingIds.add(booking.id)
                                    allBookings.add(booking)
                                }
                            }
                        }
                    }
                    // The published status and message come from whichever city emitted last. The
                    // data is always the shared, growing allBookings list.
                    resultMediator.value = result
                }
            }
        }
    }

    val bookings: LiveData<CoreResource<List<CoreBookingModel>>>
        get() = resultMediator

    private fun initSwitchMap(position: Int): LiveData<CoreResource<List<CoreBookingModel>>> {
        // This re-runs findBookings for the city at this position whenever citiesMutable changes.
        // A later list shorter than position+1 makes cities[position] throw.
        return Transformations.switchMap(citiesMutable) { cities -> findBookings(cities[position]) }
    }

    protected abstract fun findBookings(cityName: String): LiveData<CoreResource<List<CoreBookingModel>>>

    fun setCityName(cityNames: List<String>) {
        citiesMutable.value = cityNames
    }
}
