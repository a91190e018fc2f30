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
    private val citySources = ArrayList<LiveData<CoreResource<List<CoreBookingModel>>>>()

    init {

        // Each new list of city names adds one source per position to the mediator. Earlier
        // sources are removed first, so calling setCityName again replaces them.
        citiesMutable.observeForever {
            citySources.forEach { source -> resultMediator.removeSource(source) }
            citySources.clear()
            for (position in 0 until it.size) {
                val citySource = initSwitchMap(position)
                citySources.add(citySource)
                resultMediator.addSource(citySource) { resourceBookings ->
                    val result: CoreResource<List<CoreBookingModel>> =
                        CoreResource(
                            resourceBookings.status,
                            allBookings,
                            resourceBookings.message
                        )
                    // Bookings from every emission that carries data are merged before
                    // allBookings is published.
                    if (resourceBookings.data != null) {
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
        // Sources from an earlier list are removed first, so a shorter list does not reach here.
        return Transformations.switchMap(citiesMutable) { cities -> findBookings(cities[position]) }
    }

    protected abstract fun findBookings(cityName: String): LiveData<CoreResource<List<CoreBookingModel>>>

    fun setCityName(cityNames: List<String>) {
        citiesMutable.value = cityNames
    }
}
