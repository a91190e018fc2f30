/*
 * Converts domain models, either one at a time or as a list, into UI models through a mapper the
 * caller supplies, and wraps the outcome in a DataResource. Any Exception thrown while mapping is
 * sent to the crash recorder and returned as DataResource.Error instead of being thrown.
 */
package com.braririo.core.newApp.domain.useCases

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.newApp.common.mappers.CoreBaseUiMapper
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash
import com.braririo.core.newApp.data.models.CoreBaseUiModel
import com.braririo.core.newApp.domain.models.CoreBaseDomainModel
import com.braririo.core.newApp.presentation.useCases.CoreBaseUseCase

abstract class CoreBaseUseCaseImpl: CoreBaseUseCase {

    /**
     * This is read from CoreManager once, when each use case instance is constructed.
     */
    val crash: CoreCrash = CoreManager.crash

    override fun <IN: CoreBaseDomainModel, OUT: CoreBaseUiModel> getDataFromDomain(
        domainModel: IN, mapper: CoreBaseUiMapper<IN, OUT>
    ): DataResource<OUT> {

        return try {
            val result = mapper.mapToUiModel(domainModel)
            DataResource.Success(result)
        } catch (e: Exception) {
            crash.recordException(e)
            DataResource.Error(exception = e)
        }

    }

    override fun <IN : CoreBaseDomainModel, OUT : CoreBaseUiModel> getDataFromResponseList(
        domainList: List<IN>,
        mapper: CoreBaseUiMapper<IN, OUT>
    ): DataResource<List<OUT>> {

        return try {
            val list = mutableListOf<OUT>()
            // If any element fails, the partial list is thrown away, so the result is
            // all-or-nothing. An empty input gives Success with an empty list.
            domainList.forEach { list += mapper.mapToUiModel(it) }
            DataResource.Success(list)
        } catch (e: Exception) {
            crash.recordException(e)
            DataResource.Error(exception = e)
        }

    }

}
