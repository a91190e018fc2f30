/*
 * Cancellation request body carrying the booking id and its pin.
 */
package com.braririo.core.modules.cancel_bookings.data.api

import com.braririo.core.app.data.models.CoreBaseModel

data class CancelBookingRequestModel(val id: Long, val pin: Long) : CoreBaseModel()
