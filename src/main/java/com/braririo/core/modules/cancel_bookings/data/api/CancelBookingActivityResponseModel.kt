/*
 * Gson-mapped reply to an activity cancellation; errors stays null unless the response carries an
 * errors field.
 */
package com.braririo.core.modules.cancel_bookings.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingErrorsModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CancelBookingActivityResponseModel(
    @Expose @SerializedName("errors") var errors: CoreBookingErrorsModel? = null

) : CoreBaseModel()
