/*
 * Declares the contract for turning Retrofit responses into DataResource results through
 * API-to-domain mappers, one method for a single object and one for lists, plus a logException
 * hook. Default crash and logger properties read CoreManager's shared instances on every access.
 * Implementations therefore report through the app-wide objects unless they override these
 * properties.
 */
package com.braririo.core.newApp.data.repositories

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.logger.Logger
import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.newApp.common.mappers.CoreBaseApiMapper
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash
import com.braririo.core.newApp.data.models.CoreBaseApiModel
import com.braririo.core.newApp.domain.models.CoreBaseDomainModel

import retrofit2.Response

interface CoreFlowRepository {

    //region GET DATA ==============================================================================
    /**
     * Returns DataResource<DomainType> from ApiModel
     */
    fun<API: CoreBaseApiModel, DOMAIN : CoreBaseDomainModel> getDataFromApiToDomain(
        response: Response<API>,
        mapper: CoreBaseApiMapper<API, DOMAIN>
    ): DataResource<DOMAIN>

    /**
     * Returns DataResource<List<DomainType>> from List<API_MODEL>
     */
    fun<API: CoreBaseApiModel, DOMAIN : CoreBaseDomainModel> getDataFromResponseList(
        response: Response<List<API>>,
        mapper: CoreBaseApiMapper<API, DOMAIN>
    ): DataResource<List<DOMAIN>>
    //endregion

    //region LOG EXCEPTION =========================================================================
    fun logException(exception: Exception)
    //endregion

    //region CRASH AND LOGGER ======================================================================
    val crash: CoreCrash
        get() = CoreManager.crash

    val logger: Logger
        get() = CoreManager.logger
    //endregion

}
