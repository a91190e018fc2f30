/*
 * Holds the selected activity in LiveData and maps each new selection to the repository's details
 * stream. Along the way it records the city and activity pair as a custom-home item. Callers pass
 * the activity to setBraririoActivity, and observers read activityDetails.
 */
package com.braririo.core.modules.braririo_activity_details.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.braririo_activity_details.data.CoreBraririoActivityDetailsRepository
import com.braririo.core.modules.favourites.data.LocalActivityModel

abstract class CoreAbsBraririoActivityDetailsViewModel : CoreBaseKtViewModel() {

    abstract val repository: CoreBraririoActivityDetailsRepository

    abstract fun insertItemCustomHome(cityId: Int, activityId: Int)

    private val braririoActivity = MutableLiveData<LocalActivityModel>()

    /**
     * switchMap runs only while activityDetails is observed, and each new selection drops the
     * previous repository source.
     */
    val activityDetails: LiveData<CoreResource<LocalActivityModel>> =
        Transformations.switchMap(braririoActivity) {

            it.cityId?.let { cityId -> insertItemCustomHome(cityId, it.id) }

            repository.getActivityHtmlDetails(braririoActivity = it)
        }

    fun setBraririoActivity(braririoActivity: LocalActivityModel) {
        this.braririoActivity.value = braririoActivity
    }
}
