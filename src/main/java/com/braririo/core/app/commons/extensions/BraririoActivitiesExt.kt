/*
 * Prepares activity models for display and distance sorting: it fills in the language, the current
 * currency code and an absolute URL, and caches the sine and cosine of the coordinates in radians.
 * compareDistance orders two activities by their great-circle distance from a given point, using
 * distanceFromTo and treating missing coordinates as 0.0.
 */
package com.braririo.core.app.commons.extensions

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.getCoreCurrencyUtils
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun CoreBraririoActivityModel.processActivityWithUrlAbsolute(baseUrl: String, language: String) = apply {
    this.language = language
    currency = getCoreCurrencyUtils().currentCurrencyCode
    // Inserts "/language" after baseUrl only when urlRelative lacks "/language/", and ensures
    // exactly one leading slash: baseUrl "B", language "en", urlRelative "tours/a" gives
    // "B/en/tours/a".
    urlAbsolute = "${if (!urlRelative.contains("/$language/")) "$baseUrl/$language" else baseUrl}${if (urlRelative.startsWith("/")) urlRelative else "/$urlRelative"}"
    // Unlike processActivity, a null coordinate leaves the cached sine and cosine fields
    // unchanged.
    latitude?.let {
        val radLat = Math.toRadians(it)
        latitudeSinRad = Math.sin(radLat)
        latitudeCosRad = Math.cos(radLat)
    }
    longitude?.let {
        val radLon = Math.toRadians(it)
        longitudeSinRad = Math.sin(radLon)
        longitudeCosRad = Math.cos(radLon)
    }
}

fun CoreBraririoActivityModel.processActivity(language: String, absoluteUrl: String) = apply {
    currency = CoreManager.currencyUtils.currentCurrencyCode
    this.language = language
    urlAbsolute = absoluteUrl
    // Null coordinates become 0.0 here, so 0 is cached as the sine and 1 as the cosine.
    val radLat1 = Math.toRadians(latitude ?: 0.0)
    val radLon1 = Math.toRadians(longitude ?: 0.0)
    latitudeSinRad = sin(radLat1)
    latitudeCosRad = cos(radLat1)
    longitudeSinRad = sin(radLon1)
    longitudeCosRad = cos(radLon1)
}

fun CoreBraririoActivityModel.compareDistance(activity2: CoreBraririoActivityModel, currentLatitude: Double, currentLongitude: Double): Int {
    val latitude1 = latitude ?: 0.0
    val longitude1 = longitude ?: 0.0
    val latitude2 = activity2.latitude ?: 0.0
    val longitude2 = activity2.longitude ?: 0.0
    // Negative when this activity is nearer to the current point than activity2, which fits
    // Comparator ordering.
    return distanceFromTo(currentLatitude, currentLongitude, latitude1, longitude1).compareTo(distanceFromTo(currentLatitude, currentLongitude, latitude2, longitude2))
}

fun distanceFromTo(fromLatitude: Double, fromLongitude: Double, toLatitude: Double, toLongitude: Double): Double {
    // Latitude and longitude is stored in decimal degrees
    // Convert to radians
    val dLat = Math.toRadians(fromLatitude - toLatitude)
    val dLon = Math.toRadians(fromLongitude - toLongitude)
    // Haversine formula: a is the squared half-chord, and the result 2·atan2(√a, √(1−a))·6371 is
    // in kilometres; points one degree of latitude apart give about 111.2 km.
    val a = sin(dLat / 2).pow(2.0) +
            sin(dLon / 2).pow(2.0) * cos(Math.toRadians(toLatitude)) * cos(Math.toRadians(fromLatitude))
    // Radius of earth in kilometers
    val r = 6371.0
    // calculate the result
    return 2 * atan2(sqrt(a), sqrt(1 - a)) * r
}
