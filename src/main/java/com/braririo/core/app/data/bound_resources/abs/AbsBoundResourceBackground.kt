package com.braririo.core.app.data.bound_resources.abs

import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.app.domain.models.CoreResource

abstract class AbsBoundResourceBackground<ResultTypeModel>(
    protected val appExecutors: AppExecutors,
    protected val callback: CallbackBackground<ResultTypeModel>?
) {
    private var value: CoreResource<ResultTypeModel>? = null

    /**
     * Creamos el resultado como Loading con el objeto ResultType tipado.
     */
    init {
        // Called before subclass initializers run, so executeBoundResource sees only base-class
        // state.
        setup()
    }

    open fun setup() {
        val resource = CoreResource.loading<ResultTypeModel>()
        // Recording loading first lets a later equal loading post be dropped by postValue.
        this.value = resource
        callback?.postValue(resource)
        executeBoundResource()
    }

    /**
     * Algorithm Method, esta función definira la lógica de obtención de resultados de red y/o base de datos
     */
    abstract fun executeBoundResource(
    )

    /**
     * Comprobamos que el elemento CallbackBackground unicamente reciba elementos nuevos.
     */
    protected fun postValue(newValue: CoreResource<ResultTypeModel>) {
        val previous = value
        // Only an equal previous value suppresses the post; with no previous value every resource
        // is delivered.
        if (previous != null && previous == newValue) {
            return
        }

        this.value = newValue

        callback?.postValue(newValue)
    }
}
