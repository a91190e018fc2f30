/*
 * Holds one language's destination: a display name and a partial url that GeofenceModel passes to
 * urlUtils.getUrlAbsolute.
 */
package com.braririo.core.modules.geofencing.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GeofenceDestinationModel(
	@Expose
	@SerializedName(value = "name")
	val name: String,
	@Expose
	@SerializedName(value = "urlPartial")
	val urlPartial: String) : CoreBaseModel()
