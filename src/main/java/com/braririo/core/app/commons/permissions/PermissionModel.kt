/*
 * Tracks one runtime permission through a request flow: verifyWith reads the grant from the
 * system, asked records the prompt, and shouldBeAsked combines both so each instance prompts at
 * most once.
 */
package com.braririo.core.app.commons.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * A runtime permission that a screen asks for, by its manifest name; an optional one does not
 * stop the screen when it is refused.
 */
class PermissionModel(val name: String, val optional: Boolean = false) {

    /** Set once the permission has gone through a verification pass. */
    var checked: Boolean = false

    /**
     * Only verifyWith writes it, so a fresh model reads as not granted and shouldBeAsked returns
     * true until a verification runs.
     */
    var granted: Boolean = false

    private var wasAsked: Boolean = false

    /**
     * Reads the current grant of the permission from the system.
     */
    fun verifyWith(activity: Activity) {
        granted = ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Marks the permission as requested from the user.
     */
    fun asked() {
        wasAsked = true
    }

    /**
     * A permission is requested once: only while it is not granted and has not been asked yet.
     */
    fun shouldBeAsked(): Boolean = !granted && !wasAsked

    /** A location permission (fine or coarse). */
    fun isLocation(): Boolean =
        name == android.Manifest.permission.ACCESS_FINE_LOCATION || name == android.Manifest.permission.ACCESS_COARSE_LOCATION
}
