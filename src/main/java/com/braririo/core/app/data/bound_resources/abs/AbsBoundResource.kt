package com.braririo.core.app.data.bound_resources.abs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

/**
 * Classes derivadas intentan publicar un objeto [CoreResource],
 * definiendo un objeto de clase ResultType que se recibirá al llamar asLiveData()
 *
 * Es obligatorio que en la instanciación de los objetos la función
 * setup sea estrictamente llamada
 */
abstract class AbsBoundResource<ResultTypeModel>(
    protected val appExecutors: AppExecutors
) {
    protected val result: MediatorLiveData<CoreResource<ResultTypeModel>> = MediatorLiveData()

    /**
     * Creamos el resultado como Loading con el objeto ResultType tipado.
     */
    init {
        // Runs from the base constructor, so subclass properties are not yet initialized when
        // executeBoundResource first executes.
        setup()
    }

    open fun setup() {
        // Setting value directly requires the main thread; LiveData throws on a background thread.
        this.result.value = CoreResource.loading()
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
        // Equality check skips re-emitting an equal resource, so observers only see changes.
        if (result.value != data) {
            result.value = data
        }
    }

    /**
     * Exponemos el livedata para notificacion de cambios
     *
     * Método principal para obtener resultados
     */
    fun asLiveData(): LiveData<CoreResource<ResultTypeModel>> {
        return result
    }

    /**
     * Returns the same instance as asLiveData, letting callers write to the result directly.
     */
    fun asMutableLiveData(): MutableLiveData<CoreResource<ResultTypeModel>> {
        return result
    }
}
