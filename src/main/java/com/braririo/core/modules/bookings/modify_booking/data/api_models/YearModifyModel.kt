/*
 * Data class with one year field, the same shape as MonthModifyModel.
 */
package com.braririo.core.modules.bookings.modify_booking.data.api_models

import com.braririo.core.app.data.models.CoreBaseModel

data class YearModifyModel(
    val year:Int
):CoreBaseModel()
