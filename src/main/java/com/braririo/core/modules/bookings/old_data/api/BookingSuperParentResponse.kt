/*
 * Outer response envelope that reads the grouped booking lists from the "bookings" JSON key.
 */
package com.braririo.core.modules.bookings.old_data.api

import com.braririo.core.app.data.api.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BookingSuperParentResponse(
    @Expose
    @SerializedName("bookings")
    val bookings: BookingParentResponse
) : BaseResponse()
