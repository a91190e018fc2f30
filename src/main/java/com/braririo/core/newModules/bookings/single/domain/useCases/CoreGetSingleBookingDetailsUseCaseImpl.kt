/*
 * Provides a base use case that loads one booking's details by handing the language and request
 * straight to the injected repository. The class is abstract, so a concrete subclass must supply
 * it.
 */
package com.braririo.core.newModules.bookings.single.domain.useCases

import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.newApp.domain.useCases.CoreBaseUseCaseImpl
import com.braririo.core.newModules.bookings.single.data.api.CoreGetSingleBookingDetailsRequest
import com.braririo.core.newModules.bookings.single.domain.repositories.CoreSingleBookingDetailsRepository
import com.braririo.core.newModules.bookings.single.presentation.useCases.CoreGetSingleBookingDetailsUseCase
import kotlinx.coroutines.flow.Flow

abstract class CoreGetSingleBookingDetailsUseCaseImpl(
    protected val repository: CoreSingleBookingDetailsRepository
) : CoreBaseUseCaseImpl(), CoreGetSingleBookingDetailsUseCase {
    /**
     * Returns the repository's flow unchanged, so any loading, success or error states come only
     * from the repository's DataResource emissions.
     */
    override operator fun invoke(
        lang: String,
        request: CoreGetSingleBookingDetailsRequest
    ): Flow<DataResource<CoreBookingModel>> =
        repository.getSingleBookingDetails(lang, request)
}
