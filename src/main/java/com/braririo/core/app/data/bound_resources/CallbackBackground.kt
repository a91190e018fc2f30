/*
 * Lets background work report its results without LiveData, one CoreResource at a time.
 */
package com.braririo.core.app.data.bound_resources

import com.braririo.core.app.domain.models.CoreResource

/**
 * Receives the resources that a background bound resource publishes, from whatever thread runs it.
 */
interface CallbackBackground<ResultTypeModel> {

    fun postValue(value: CoreResource<ResultTypeModel>)
}
