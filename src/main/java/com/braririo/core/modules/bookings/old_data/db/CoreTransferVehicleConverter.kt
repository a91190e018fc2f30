/*
 * Lets Room keep a transfer vehicle in one text column. It writes the vehicle as JSON and reads it
 * back with the base converter's gson, and null passes through unchanged.
 */
package com.braririo.core.modules.bookings.old_data.db

import androidx.room.TypeConverter
import com.braririo.core.app.data.db.converters.CoreBaseConverter
import com.braririo.core.modules.bookings.old_data.models.TransferVehicleModel

/**
 * Stores the vehicle of a cached transfer booking as JSON; activities keep a null column.
 */
class CoreTransferVehicleConverter: CoreBaseConverter<TransferVehicleModel>() {

    /**
     * A null vehicle is written as a null column, without calling gson.
     */
    @TypeConverter
    fun toString(value: TransferVehicleModel?): String? = value?.let { gson.toJson(it) }

    /**
     * Reading fails with gson's exception if the stored text is not valid JSON for the model.
     */
    @TypeConverter
    fun toData(jsonValue: String?): TransferVehicleModel? =
            jsonValue?.let { gson.fromJson(it, TransferVehicleModel::class.java) }
}
