/*
 * Checks the denied path of a location permission request. PermissionsImpl, asked from a bare
 * activity, starts PermissionsActivity. A denied result given to that activity must reach the
 * listener once, as a denial, and finish the activity.
 */
package com.braririo.app.presentation.permissions

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionsActivityTest {

    @Test
    fun aDeniedLocationRequestReachesTheListenerAndClosesTheAsking() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // This R is the Material library's, so the theme comes from the library rather than the
        // app.
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        // This content view is the one passed to withListener together with the two texts.
        val rootView = FrameLayout(activity).also { activity.setContentView(it) }
        val outcomes = mutableListOf<String>()

        PermissionsImpl(activity)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : Permissions.Listener {
                override fun onPermissionGranted() { outcomes.add("granted") }
                override fun onPermissionDenied() { outcomes.add("denied") }
            }, rootView, "denied", "allow")
            .check()

        // Only create is run, and the result is passed in directly below instead of coming from a
        // system dialog.
        val asking = Robolectric.buildActivity(PermissionsActivity::class.java, shadowOf(activity).nextStartedActivity)
            .create().get()
        asking.onRequestPermissionsResult(
            0, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED)
        )

        // Comparing the whole list shows that the grant branch never ran and that the denial came
        // exactly once.
        assertEquals(listOf("denied"), outcomes)
        assertTrue(asking.isFinishing)
    }
}
