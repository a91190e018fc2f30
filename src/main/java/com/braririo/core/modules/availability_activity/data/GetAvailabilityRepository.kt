/*
 * Serves availability lookups to GetAvailabilityViewModel, which calls getAvailabilityActivity
 * once for each request it receives through switchMap.
 */
package com.braririo.core.modules.availability_activity.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.commons.coreApi
import com.braririo.core.app.data.api.CoreApiAuth
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.cart.data.models.api.AvailabilityActivityParentRequestModel

class GetAvailabilityRepository: CoreNewBaseRepositoryImpl() {
    private val apiBraririo: CoreApiAuth = coreApi.coreApiAuth

    fun getAvailabilityActivity(parentRequest: AvailabilityActivityParentRequestModel)
    : LiveData<CoreResource<Boolean>> {
        // Each call makes a new LiveData, so every request posted by the view model gets its own
        // result stream, and switchMap drops the previous one.
        val available: MutableLiveData<CoreResource<Boolean>> = MutableLiveData()

        return available
    }
}
