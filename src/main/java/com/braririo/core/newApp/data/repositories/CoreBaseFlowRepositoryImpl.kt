/*
 * Turns Retrofit responses into DataResource values by mapping API models to domain models. Both
 * methods take the same three branches. A successful response with a body is mapped and wrapped in
 * Success. A successful response with a null body becomes an Error holding a NULL_OBJECT
 * ApiCallException. An unsuccessful response becomes an Error carrying the HTTP message. Each
 * error goes through logException, which forwards only the message text to the crash tracker.
 */
package com.braririo.core.newApp.data.repositories

import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.newApp.common.exceptions.ApiCallException
import com.braririo.core.newApp.common.mappers.CoreBaseApiMapper
import com.braririo.core.newApp.data.models.CoreBaseApiModel
import com.braririo.core.newApp.domain.models.CoreBaseDomainModel

import retrofit2.Response

abstract class CoreBaseFlowRepositoryImpl : CoreFlowRepository {

    //region GET DATA ==============================================================================
    override fun<API: CoreBaseApiModel, DOMAIN : CoreBaseDomainModel> getDataFromApiToDomain(
        response: Response<API>,
        mapper: CoreBaseApiMapper<API, DOMAIN>
    ): DataResource<DOMAIN> {

        return if (response.isSuccessful && response.body() != null) {

            try {

                // Any exception thrown by the mapper is caught below and turned into an Error
                // instead of propagating.
                val domain: DOMAIN = mapper.mapFromApi(response.body()!!)

                DataResource.Success(domain)
            } catch (e: Exception) {

                logException(e)
                // The Error keeps the HTTP status, so a mapping failure on a 200 reply reports
                // 200.
                DataResource.Error(response.code(), e)
            }
        } else if (response.isSuccessful && response.body() == null) {

            val e = ApiCallException(ApiCallException.ApiCallReason.NULL_OBJECT.msg)

            logException(e)
            DataResource.Error(response.code(), e)
        } else {

            // message() is the HTTP reason phrase, for example "Not Found" for a 404.
            val e = ApiCallException(response.message())

            logException(e)
            DataResource.Error(response.code(), e)
        }
    }

    override fun<API: CoreBaseApiModel, DOMAIN : CoreBaseDomainModel> getDataFromResponseList(
        response: Response<List<API>>, mapper: CoreBaseApiMapper<API, DOMAIN>
    ): DataResource<List<DOMAIN>> =
        if (response.isSuccessful && response.body() != null) {

            try {

                val list = ArrayList<DOMAIN>()

                // An empty list body yields Success with an empty list.
                response.body()?.forEach {

                    // One failing element aborts the whole list; no partial result is returned.
                    list.add(mapper.mapFromApi(it))
                }

                DataResource.Success(list)
            } catch (e: Exception) {

                logException(e)
                DataResource.Error(response.code(), e)
            }
        } else if (response.isSuccessful && response.body() == null) {

            val e = ApiCallException(ApiCallException.ApiCallReason.NULL_OBJECT.msg)

            logException(e)
            DataResource.Error(response.code(), e)
        } else {

            val e = ApiCallException(response.message())

            logException(e)
            DataResource.Error(response.code(), e)
        }
    //endregion

    //region LOG EXCEPTION =========================================================================
    override fun logException(exception: Exception) {

        // Only the message text is recorded, without the stack trace; a null message is recorded
        // as the string "null".
        crash.recordException(exception.message.toString())
    }
    //endregion
}
