/*
 * Declares the data source for one booking's details, returned as a flow of resource-wrapped
 * booking models for a given language and request.
 */
package com.braririo.core.newModules.bookings.single.domain.repositories

import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.newModules.bookings.single.data.api.CoreGetSingleBookingDetailsRequest
import kotlinx.coroutines.flow.Flow

interface CoreSingleBookingDetailsRepository {
    fun getSingleBookingDetails(
        lang: String,
        request: CoreGetSingleBookingDetailsRequest
    ): Flow<DataResource<CoreBookingModel>>
}
