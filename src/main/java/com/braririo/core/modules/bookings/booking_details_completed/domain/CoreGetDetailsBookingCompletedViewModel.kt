/*
 * Turns a cart token and pin into a stream of booking results. setRequest replaces the value of a
 * private LiveData, and switchMap asks the repository for that request's bookings, so observers
 * only see results for the latest request.
 */
package com.braririo.core.modules.bookings.booking_details_completed.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.bookings.booking_completed.data.CoreAbsBookingModel
import com.braririo.core.modules.bookings.booking_details_completed.data.CoreAbsDetailsBookingCompletedRepository
import com.braririo.core.modules.bookings.booking_details_completed.data.RequestDetailsBookingCompletedModel

abstract class CoreGetDetailsBookingCompletedViewModel(private val repository: CoreAbsDetailsBookingCompletedRepository): CoreBaseKtViewModel() {

    private val request = MutableLiveData<RequestDetailsBookingCompletedModel>()

    /**
     * Emits nothing until setRequest is first called. Each new request drops the repository
     * LiveData of the previous one.
     */
    val bookings: LiveData<CoreResource<List<CoreAbsBookingModel>>> =
        Transformations.switchMap(request) { repository.getDetailsBookingCompleted(it) }


    fun setRequest(cartToken: String, cartPin: String) {
        request.value = RequestDetailsBookingCompletedModel(cartToken, cartPin)
    }

}
