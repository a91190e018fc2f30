package com.braririo.core.modules.geofencing.domain

import androidx.lifecycle.LiveData

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.geofencing.data.CoreGeofenceRepository
import com.braririo.core.modules.geofencing.data.models.ParentGeofenceModel

/**
 * Gives the UI the repository's geofence data. getGeofences() is called once when the view model
 * is built, so every observer shares the same LiveData.
 */
class CoreGetGeofencesViewModel : CoreBaseKtViewModel() {

	private val repository = CoreGeofenceRepository()

	val geofences: LiveData<CoreResource<ParentGeofenceModel>> = repository.getGeofences()
}
