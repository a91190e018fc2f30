/*
 * Answers Retrofit only for LiveData return types: it unwraps LiveData<ApiResponse<T>> to T and
 * builds a CoreLiveDataCallAdapter with that body type and the network utilities.
 */
package com.braririo.core.app.domain.live_data_calls

import androidx.lifecycle.LiveData
import com.braririo.core.app.commons.network.CoreNetworkUtilsImpl
import com.braririo.core.app.data.api.responses.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Lets Retrofit interfaces return LiveData<ApiResponse<T>>; any other return type is left to the
 * other adapters.
 */
class CoreLiveDataCallAdapterFactory(private val networkUtils: CoreNetworkUtilsImpl) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Null tells Retrofit to ask the next factory.
        if (getRawType(returnType) != LiveData::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Any other LiveData shape, such as LiveData<String>, fails when Retrofit builds the
        // method, not when it is called.
        require(getRawType(observableType) == ApiResponse::class.java) { "type must be an ApiResponse" }
        require(observableType is ParameterizedType) { "ApiResponse must be parameterized" }
        // For LiveData<ApiResponse<List<User>>> the body type is List<User>.
        val bodyType = getParameterUpperBound(0, observableType)
        return CoreLiveDataCallAdapter<Any>(bodyType, networkUtils)
    }
}
