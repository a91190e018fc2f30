/*
 * Declares the source that loads the bookings of a completed cart for a request and delivers them
 * as an observable resource.
 */
package com.braririo.core.modules.bookings.booking_details_completed.data

import androidx.lifecycle.LiveData
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.bookings.booking_completed.data.CoreAbsBookingModel

interface CoreAbsDetailsBookingCompletedRepository {
    fun getDetailsBookingCompleted(request: RequestDetailsBookingCompletedModel): LiveData<CoreResource<List<CoreAbsBookingModel>>>
}
