/*
 * Converts a whole ProviderEmailsModel object, not a list, to and from JSON using the base gson.
 */
package com.braririo.core.modules.booking_activity_detail.data.model

import androidx.room.TypeConverter
import com.braririo.core.app.data.db.converters.CoreBaseConverter

/**
 * Stores the provider emails as JSON text; null and empty text read back as null.
 */
class CoreProviderEmailConverter : CoreBaseConverter<ProviderEmailsModel>() {

    @TypeConverter
    fun toString(model: ProviderEmailsModel?): String? = model?.let { gson.toJson(it) }

    /**
     * Reading with the class itself needs no TypeToken because the model is not generic.
     */
    @TypeConverter
    fun toModel(text: String?): ProviderEmailsModel? =
        if (text.isNullOrEmpty()) null else gson.fromJson(text, ProviderEmailsModel::class.java)
}
