/*
 * One changed booking field, with its old and new display text.
 */
package com.braririo.core.modules.confirm_booking_changes.presentation

import com.braririo.core.app.data.models.CoreBaseModel

data class BookingChangeModel(
    val field: String,
    val originalValue: String,
    val newValue: String
): CoreBaseModel()
