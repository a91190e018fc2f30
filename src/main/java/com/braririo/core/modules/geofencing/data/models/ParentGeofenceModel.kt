/*
 * Wraps a parsed list of GeofenceModel entries together with one active flag for the whole group.
 */
package com.braririo.core.modules.geofencing.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ParentGeofenceModel(
	@Expose
	@SerializedName(value = "active")
	val active: Boolean,
	@Expose
	@SerializedName(value = "geofences")
	val geofences: List<GeofenceModel>) : CoreBaseModel()
