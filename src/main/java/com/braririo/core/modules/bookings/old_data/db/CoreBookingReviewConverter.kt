/*
 * Lets Room keep a booking review in a single text column. It turns the review into JSON and back
 * with the base converter's gson, and passes null through unchanged both ways.
 */
package com.braririo.core.modules.bookings.old_data.db

import androidx.room.TypeConverter
import com.braririo.core.app.data.db.converters.CoreBaseConverter
import com.braririo.core.modules.bookings.old_data.models.CoreBookingReviewModel

/**
 * Stores the review of a cached booking as JSON; a booking without review keeps a null column.
 */
class CoreBookingReviewConverter: CoreBaseConverter<CoreBookingReviewModel>() {

    /**
     * Room calls this when writing; a null review is stored as null, not as the JSON text null.
     */
    @TypeConverter
    fun toString(value: CoreBookingReviewModel?): String? = value?.let { gson.toJson(it) }

    /**
     * Room calls this when reading; gson is only reached for a non-null column.
     */
    @TypeConverter
    fun toData(jsonValue: String?): CoreBookingReviewModel? =
            jsonValue?.let { gson.fromJson(it, CoreBookingReviewModel::class.java) }
}
