/*
 * Turns a list of city-grouped booking models into a JSON string and back, using the gson instance
 * from CoreBaseConverter. Null or empty input on either side yields null, so an empty list is
 * stored as null rather than as an empty array.
 */
package com.braririo.core.modules.bookings.old_data.db

import com.braririo.core.app.data.db.converters.CoreBaseConverter
import com.braririo.core.modules.bookings.old_data.models.CoreBookingCityGroupedBookingModel
import com.google.gson.reflect.TypeToken

class CoreListBookingCityGroupedModelConverter: CoreBaseConverter<List<CoreBookingCityGroupedBookingModel>>() {

    fun toString(value: List<CoreBookingCityGroupedBookingModel>?): String? =
                value.takeIf { !it.isNullOrEmpty() }?.let { gson.toJson(it.toList()) }

    fun toData(jsonValue: String?): List<CoreBookingCityGroupedBookingModel>? =
                jsonValue.takeIf { !it.isNullOrEmpty() }
                ?.let {
                    // The anonymous TypeToken keeps the element type, so gson builds model objects
                    // instead of generic maps.
                    gson.fromJson<List<CoreBookingCityGroupedBookingModel>>(
                            it, object : TypeToken<List<CoreBookingCityGroupedBookingModel>>() {}.type)
                }
}
