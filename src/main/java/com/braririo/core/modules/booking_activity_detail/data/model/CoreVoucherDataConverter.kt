/*
 * Pair of converters that store a list of vouchers as JSON using the base gson.
 */
package com.braririo.core.modules.booking_activity_detail.data.model

import androidx.room.TypeConverter
import com.braririo.core.app.data.db.converters.CoreBaseConverter
import com.google.gson.reflect.TypeToken

/**
 * Stores the list as JSON text; null and empty text read back as null.
 */
class CoreVoucherDataConverter : CoreBaseConverter<VoucherDataModel>() {

    /**
     * A null list stores null. An empty list stores "[]", which reads back as an empty list.
     */
    @TypeConverter
    fun toString(list: List<VoucherDataModel>?): String? = list?.let { gson.toJson(it) }

    /**
     * The TypeToken keeps the element type, so Gson builds VoucherDataModel objects and not maps.
     */
    @TypeConverter
    fun toModel(text: String?): List<VoucherDataModel>? =
        if (text.isNullOrEmpty()) null
        else gson.fromJson(text, object : TypeToken<List<VoucherDataModel>>() {}.type)
}
