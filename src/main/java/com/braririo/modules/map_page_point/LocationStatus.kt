package com.braririo.modules.map_page_point

/**
 * Holds one status code; only the constants below are tested for, and every failure code is
 * negative so zero alone means success.
 */
class LocationStatus {
    /**
     * These are plain vals, not const; no check exists for STATUS_NO_ITEMS, so it is read through
     * status alone.
     */
    companion object {
        /** Ok */
        val STATUS_OK = 0
        /** No location permission */
        val STATUS_MISSING_PERMISSION = -1
        /** Location disabled on device */
        val STATUS_LOCATION_NOT_ENABLED = -2
        /** Google play services unavailable */
        val STATUS_GOOGLE_PLAY_SERVICES_UNAVAILABLE = -3
        /** No items */
        val STATUS_NO_ITEMS = -4
        /** The device is not connected to the Internet */
        val STATUS_NO_INTERNET = -5
    }

    /** Current location status */
    var status: Int = STATUS_OK

    /** Is the status ok */
    val isOk get() = status == STATUS_OK

    /** Has location permission denied */
    val isMissingPermission get() = status == STATUS_MISSING_PERMISSION

    /** Has location disabled on device */
    val isLocationDisabled get() = status == STATUS_LOCATION_NOT_ENABLED

    /** The device is not connected to the Internet */
    val isWithoutInternet get() = status == STATUS_NO_INTERNET

    /** Google play services unavailable */
    fun areGooglePlayServicesUnavailable(): Boolean =
        status == STATUS_GOOGLE_PLAY_SERVICES_UNAVAILABLE
}
