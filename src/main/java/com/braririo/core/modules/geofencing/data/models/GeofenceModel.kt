/*
 * Describes a geofence parsed from JSON, with one destination for each of five languages. Each
 * destination getter asks CoreManager.languageUtils for the current language code and picks the
 * matching destination, so its result follows the language at call time. The image getter instead
 * adds a fixed host prefix to imgUrl.
 */
package com.braririo.core.modules.geofencing.data.models

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeofenceModel(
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
	@SerializedName(value = "type")
	val type: Int = BraririoGeofenceType.WELCOME_CITY.value,
	@Expose
	@SerializedName(value = "active")
	val active: Boolean,
	@Expose
	@SerializedName(value = "destinationEn")
	val destinationEn: GeofenceDestinationModel,
	@Expose
	@SerializedName(value = "destinationEs")
	val destinationEs: GeofenceDestinationModel,
	@Expose
	@SerializedName(value = "destinationFr")
	val destinationFr: GeofenceDestinationModel,
	@Expose
	@SerializedName(value = "destinationIt")
	val destinationIt: GeofenceDestinationModel,
	@Expose
	@SerializedName(value = "destinationPt")
	val destinationPt: GeofenceDestinationModel) : CoreBaseModel() {
	/**
	 * Codes other than es, fr, it and pt, including en, fall back to the English name.
	 */
	fun getDestinationName(): String {
		return when (CoreManager.languageUtils.getCurrentLanguage()) {
			"es" -> destinationEs.name
			"fr" -> destinationFr.name
			"it" -> destinationIt.name
			"pt" -> destinationPt.name
			else -> destinationEn.name
		}
	}

	fun getDestinationUrl(): String {
		val urlUtils = CoreManager.urlUtils
		// Picks the partial the same way as the name. For example, "it" yields
		// destinationIt.urlPartial, and an unknown code yields destinationEn.urlPartial.
		val partial = when (CoreManager.languageUtils.getCurrentLanguage()) {
			"es" -> destinationEs.urlPartial
			"fr" -> destinationFr.urlPartial
			"it" -> destinationIt.urlPartial
			"pt" -> destinationPt.urlPartial
			else -> destinationEn.urlPartial
		}
		return urlUtils.getUrlAbsolute(partial)
	}

	fun getDestinationImgUrl(): String {
		// No separator is added, so imgUrl must begin with its own slash.
		return "https://cdn.travel.example${this.imgUrl}"
	}

	// True only when the current language is supported and its destination has a non-empty name
	fun hasCurrentLanguage(): Boolean {
		// Unlike the getters, an unknown code gives false here rather than English. Any exception
		// is recorded through CoreManager.crashlytics, and the method then returns false.
		try {
			return when (CoreManager.languageUtils.getCurrentLanguage()) {
				"en" -> this.destinationEn.name.isNotEmpty()
				"es" -> this.destinationEs.name.isNotEmpty()
				"fr" -> this.destinationFr.name.isNotEmpty()
				"it" -> this.destinationIt.name.isNotEmpty()
				"pt" -> this.destinationPt.name.isNotEmpty()
				else -> false
			}
		} catch (e: Exception) {
			CoreManager.crashlytics.recordException(e)
		}
		return false
	}
}
