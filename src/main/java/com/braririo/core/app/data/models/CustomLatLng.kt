/*
 * Latitude and longitude pair held as a model.
 */
package com.braririo.core.app.data.models

data class CustomLatLng(val latitude: Double, val longitude: Double) : CoreBaseModel()
