/*
 * Maps one geofence's JSON onto a Kotlin object through Gson's @SerializedName keys.
 * buildNotificationGeofence then repackages its position, radius, name, url and image as the
 * notification model.
 */
package com.braririo.core.modules.geofencing.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.welcome_city.data.notification.CoreNotificationGeofenceModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BraririoGeofenceModel(
	@Expose
	@SerializedName(value = "id")
	val id: String,
	@Expose
	@SerializedName(value = "url")
	val url: String,
	@Expose
	@SerializedName(value = "name")
	val name: String,
	@Expose
	@SerializedName(value = "imgUrl")
	val imgUrl: String,
	@Expose
	@SerializedName(value = "latitude")
	val latitude: Double,
	@Expose
	@SerializedName(value = "longitude")
	val longitude: Double,
	@Expose
	@SerializedName(value = "radio")
	val radio: Float,
	@Expose
	@SerializedName(value = "timesShowNotification")
	var timesShowNotification: Int,
	@Expose
	@SerializedName(value = "type")
	var type: Int) : CoreBaseModel() {

	/**
	 * The notification data of this geofence: where it is, its name, url and image.
	 */
	fun buildNotificationGeofence() =
		CoreNotificationGeofenceModel(latitude, longitude, radio, name, url, imgUrl)
}
