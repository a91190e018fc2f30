package com.braririo.core.app.data.bound_resources.abs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

/**
 * Classes derivadas intentan publicar un objeto [CoreResource],
 * definiendo un objeto de clase ResultType que se recibirá al llamar asLiveData()
 *
 */
abstract class AbsBoundResourceBackgroundThread<ResultTypeModel>(
    protected val appExecutors: AppExecutors
) {
    protected val result: MediatorLiveData<CoreResource<ResultTypeModel>> = MediatorLiveData()

    /**
     * Creamos el resultado como Loading con el objeto ResultType tipado.
     */
    init {
        // postValue lets construction happen off the main thread, but the loading value is applied
        // later on the main thread.
        result.postValue(CoreResource.loading())
        executeBoundResource()
    }

    /**
     * Algorithm Method, esta función definira la lógica de obtención de resultados de red y/o base de datos
     */
    abstract fun executeBoundResource(
    )

    /**
     * Comprobamos que el elemento LiveData unicamente reciba elementos nuevos.
     */
    protected fun setValue(data: CoreResource<ResultTypeModel>) {
        // Compares against the current value, not one still pending from postValue, so two quick
        // equal posts can both be queued.
        if (result.value != data) {
            // When several posts arrive before the main thread runs, LiveData delivers only the
            // last one.
            result.postValue(data)
        }
    }

    /**
     * Exponemos el livedata para notificacion de cambios
     */
    fun asLiveData(): LiveData<CoreResource<ResultTypeModel>> {
        return result
    }

    /**
     * Método para repetir la petición en caso de error
     */
    abstract fun retry()
}
