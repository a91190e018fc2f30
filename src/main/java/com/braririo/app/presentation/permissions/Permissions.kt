/*
 * Contract for a chained builder that makes one runtime permission request and reports the outcome
 * through Listener.
 */
package com.braririo.app.presentation.permissions

import android.app.Activity
import android.view.View

/**
 * Builds a permission request: the permission, who hears the outcome and what a denial shows,
 * then [check] asks for it unless it is already granted.
 */
interface Permissions {

    interface Listener {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    /**
     * Each setter returns the builder, so calls chain and end with check.
     */
    fun with(activity: Activity): Permissions

    /**
     * The permission name as the platform defines it, for example Manifest.permission.CAMERA.
     */
    fun withPermission(permission: String): Permissions

    /**
     * On a denial, [deniedText] is shown on [rootView] with an [allowText] action that opens the
     * app's settings, where the permission can still be given.
     */
    fun withListener(listener: Listener, rootView: View, deniedText: String, allowText: String): Permissions

    fun check()
}
