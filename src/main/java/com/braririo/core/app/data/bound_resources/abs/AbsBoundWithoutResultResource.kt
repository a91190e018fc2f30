package com.braririo.core.app.data.bound_resources.abs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

/**
 * Clases derivadas intentan publicar un objeto [CoreResource],
 * definiendo un objeto de clase ResultType que se recibirá al llamar asLiveData()
 *
 * Esta clase devuelve un livedata cuyo contenido serán siempre objeto Any
 */
abstract class AbsBoundWithoutResultResource(
    protected val appExecutors: AppExecutors,
) {
    /**
     * Result type is fixed to Any, so observers get status only, not a typed payload.
     */
    protected val result: MediatorLiveData<CoreResource<Any>> = MediatorLiveData()

    /**
     * Creamos el resultado como Loading con el objeto ResultType tipado.
     */
    init {
        // Assigning value directly means instances must be created on the main thread.
        result.value = CoreResource.loading()
        // Runs during construction, before subclass properties are initialized.
        executeBoundResource()
    }

    /**
     * Algorithm Method, esta función definira la lógica de obtención de resultados de red y/o base de datos
     */
    abstract fun executeBoundResource(
    )

    /**
     * Exponemos el livedata para notificacion de cambios
     *
     * Método principal para obtener resultados
     */
    fun asLiveData(): LiveData<CoreResource<Any>> {
        return result
    }
}
