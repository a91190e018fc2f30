/*
 * Holds the reply to a booking change. errors is read from the JSON key errors and stays null when
 * the reply has no such field.
 */
package com.braririo.core.modules.confirm_booking_changes.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingErrorsModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModifyBookingActivityResponseModel(
    @Expose
    @SerializedName("errors")
    var errors: CoreBookingErrorsModel? = null
) : CoreBaseModel()
