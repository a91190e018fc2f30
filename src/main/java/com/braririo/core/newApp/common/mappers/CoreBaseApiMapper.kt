package com.braririo.core.newApp.common.mappers

import com.braririo.core.newApp.data.models.CoreBaseApiModel
import com.braririo.core.newApp.domain.models.CoreBaseDomainModel

/** [IN] is the entity coming from the API
 *  [OUT] is the entity we want to work with in any layer above (e.g. Domain).
 */
interface CoreBaseApiMapper<IN : CoreBaseApiModel, OUT : CoreBaseDomainModel> {
    /**
     * Converts one API model into its domain counterpart.
     */
    fun mapFromApi(apiModel: IN): OUT
}
