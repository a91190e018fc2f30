/*
 * Declares the use-case contract for turning domain models, alone or as a list, into UI models
 * through a supplied CoreBaseUiMapper, with each result wrapped in a DataResource.
 */
package com.braririo.core.newApp.presentation.useCases

import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.newApp.common.mappers.CoreBaseUiMapper
import com.braririo.core.newApp.data.models.CoreBaseUiModel
import com.braririo.core.newApp.domain.models.CoreBaseDomainModel

interface CoreBaseUseCase {

    fun <IN : CoreBaseDomainModel, OUT : CoreBaseUiModel> getDataFromDomain(
        domainModel: IN,
        mapper: CoreBaseUiMapper<IN, OUT>,
    ): DataResource<OUT>

    /**
     * List variant: a single DataResource wraps the whole mapped list.
     */
    fun <IN : CoreBaseDomainModel, OUT : CoreBaseUiModel> getDataFromResponseList(
        domainList: List<IN>,
        mapper: CoreBaseUiMapper<IN, OUT>,
    ): DataResource<List<OUT>>

}
