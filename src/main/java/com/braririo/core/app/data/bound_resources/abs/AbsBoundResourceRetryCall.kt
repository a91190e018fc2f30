package com.braririo.core.app.data.bound_resources.abs

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.executors.AppExecutors

import retrofit2.Call

/**
 * Classes derivadas intentan publicar un objeto [CoreResource],
 * definiendo dos objetos de clase ApiType i ResultType que se recibirá al llamar asLiveData()
 */
abstract class AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>(
    appExecutors: AppExecutors
) :
    AbsBoundResource<ResultTypeModel>(appExecutors) {

    /**
     * Calls are held here so retry can report each one.
     */
    protected val enqueueCalls : MutableList<Call<ApiTypeModel>> = arrayListOf()

    /**
     * Función para acceder a las peticiones Api de forma secuenciada.
     */
    abstract fun fetchFromNetwork()

    fun retry() {
        if (enqueueCalls.isNotEmpty()) {
            // Each pending call is recorded as an exception by its string form; nothing is
            // re-sent.
            enqueueCalls.forEach {
                CoreManager.crashlytics.recordException(it.toString())
            }
        }
    }
}
