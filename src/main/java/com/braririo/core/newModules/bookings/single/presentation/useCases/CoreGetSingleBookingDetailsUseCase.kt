/*
 * Defines the callable contract for loading one booking's details, invoked as useCase(lang,
 * request) and returning a flow of resource-wrapped booking models.
 */
package com.braririo.core.newModules.bookings.single.presentation.useCases

import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.newApp.presentation.useCases.CoreBaseUseCase
import com.braririo.core.newModules.bookings.single.data.api.CoreGetSingleBookingDetailsRequest
import kotlinx.coroutines.flow.Flow

interface CoreGetSingleBookingDetailsUseCase : CoreBaseUseCase {
    operator fun invoke(
        lang: String,
        request: CoreGetSingleBookingDetailsRequest
    ): Flow<DataResource<CoreBookingModel>>
}
