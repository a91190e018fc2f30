package com.braririo.core.app.data.bound_resources.abs

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.api.responses.BaseResponse
import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.kosmo.isNotNull

import retrofit2.Call
import retrofit2.Response

/**
 * Classes derivadas intentan publicar un objeto [CoreResource],
 * definiendo dos objetos de clase ApiType i ResultType.
 * La lógica de fetchFromNetwork() es altamente personalizable,
 * transformResultFromApi será la encargada de concretar esa lógica.
 *
 * Se envía el resultado de una petición rest de forma síncrona
 *
 * Los resultados se publicarán mediante [CallbackBackground]
 *
 * Usar en caso extremo de segregar los threads manualmente
 */
abstract class AbsBoundResourceRetryCallBackground<ApiTypeModel, ResultTypeModel>(
    appExecutors: AppExecutors,
    callback: CallbackBackground<ResultTypeModel>
) : AbsBoundResourceBackground<ResultTypeModel>(appExecutors, callback) {

    protected fun createApiCall(apiCall: Call<ApiTypeModel>): ApiResponse<ApiTypeModel> {
        var response: Response<ApiTypeModel>? = null
        return try {
            // Blocks the current thread until the response arrives, so this must not run on the
            // main thread.
            response = apiCall.execute()
            ApiResponse(apiCall, response)
        } catch (c: Exception) {
            CoreManager.crashlytics.log(apiCall.toString())
            // Response is still null when execute itself threw, so this logs the string "null".
            CoreManager.crashlytics.log(response?.body().toString())
            CoreManager.crashlytics.recordException(c)
            // Any exception becomes an error ApiResponse instead of propagating to the caller.
            ApiResponse(c)
        }
    }

    /**
     * Función para acceder a las peticiones Api de forma secuenciada.
     */
    protected open fun fetchFromNetwork() {
        val apiCall = getApiCall()
        val response = createApiCall(apiCall)
        // A successful status with a null body falls through to the error branches.
        if (response.isSuccessful && isNotNull(response.body)) {
            onApiSuccessResponse(response)
        } else {
            // Connection failures are reported as network errors; any other failure, including an
            // empty success, is reported as unknown.
            if (response.isErrorFromNetworkConnection) {
                onApiErrorResponse(response)
            } else {
                onUnknownError(response)
            }
        }
    }

    /**
     * Este método lo podemos sobrescribir si llegaramos a necesitarlo.
     *
     * @param it : Respuesta de la Api No nula
     */
    protected open fun onApiSuccessResponse(it: ApiResponse<ApiTypeModel>) {
        showResultFromApi(it)
    }

    /**
     * Cuando llegue el caso, publicamos los datos que queramos ver
     * cumpliendo nuestros requisitos de negocio
     * Transformamos los datos como consideremos, pero de forma genérica
     * Postea el resultado de la presentación de concretizar [transformResultFromApi]
     * @param response : Respuesta de la Api No nula
     */
    protected open fun showResultFromApi(response: ApiResponse<ApiTypeModel>) {
        // A null body posts nothing at all.
        response.body?.let {
            // The transform runs on the calling background thread; only the post moves to the main
            // thread.
            val result = transformResultFromApi(it)
            appExecutors.mainThread().execute{
                postValue(CoreResource.success(result))
            }
        }
    }

    /**
     * Transformamos la respuesta api obtenida como consideremos para generar conexiones con la capa
     * de negocio.
     */
    protected abstract fun transformResultFromApi(response: ApiTypeModel): ResultTypeModel

    protected open fun onFetchFailed() {

    }

    protected fun onApiErrorResponse(apiResponse: ApiResponse<ApiTypeModel>) {
        // Hook runs before the error is posted, on the fetching thread.
        onFetchFailed()

        appExecutors.mainThread().execute {
            postValue(CoreResource.errorNetwork(apiResponse.getErrorMessage()))
        }
    }

    protected fun onUnknownError(response: ApiResponse<ApiTypeModel>? = null) {
        response?.let {
            var error: String = ""
            // API error lists take precedence over message lists; if neither is present the error
            // text stays empty.
            if (it.body is BaseResponse) {
                if ((it.body as BaseResponse).hasErrors()) {
                    error = (it.body as BaseResponse).errorList.joinToString(", ")
                } else if ((it.body as BaseResponse).hasMessages()) {
                    error = (it.body as BaseResponse).messageList.joinToString(", ")
                }
            } else {
                // A null error message becomes an empty string.
                error = it.getErrorMessage().orEmpty()
            }
            appExecutors.mainThread().execute {
                postValue(CoreResource.errorUnknown(error))
            }
        } ?: run {
            appExecutors.mainThread().execute {
                postValue(CoreResource.errorUnknown())
            }
        }
    }

    /**
     * Método de implementación de obtención de llamadas al api
     */
    protected abstract fun getApiCall(): Call<ApiTypeModel>
}
