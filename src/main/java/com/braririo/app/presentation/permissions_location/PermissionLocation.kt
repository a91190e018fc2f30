/*
 * Contract for location permission requests, which report back through a nested Callback.
 */
package com.braririo.app.presentation.permissions_location

/**
 * Asks for the location permission and tells the outcome through a [Callback].
 */
interface PermissionLocation {

    interface Callback {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }
}
