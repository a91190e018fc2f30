/*
 * Requests fine location through the shared Permissions builder and forwards the grant or denial
 * to a PermissionLocation.Callback. show passes the builder a listener, the root view and two
 * texts. Each text getter first reads the string from the activity. If that throws a
 * NullPointerException or gives an empty string, it retries through the application resources.
 * Every NullPointerException is recorded in crashlytics.
 */
package com.braririo.app.presentation.permissions_location

import android.Manifest
import android.app.Activity
import android.view.View
import com.braririo.R
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.app.commons.crashlytics
import com.braririo.app.presentation.permissions.Permissions
import com.braririo.app.presentation.permissions.PermissionsImpl

class PermissionLocationImpl(private val activity: Activity) : PermissionLocation {
    /**
     * Built from the same activity that show later passes to with.
     */
    private val permissions: Permissions = PermissionsImpl(activity)

    fun show(
            rootView: View?,
            callback: PermissionLocation.Callback
    ) {
        permissions.with(activity)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(
                        object : Permissions.Listener {
                            override fun onPermissionGranted() {
                                callback.onPermissionGranted()
                            }

                            override fun onPermissionDenied() {
                                callback.onPermissionDenied()
                            }
                        },
                        rootView!!,
                        getDeniedText()!!,
                        getAllowText()!!
                )
                .check()
    }

    /**
     * Example: the activity lookup throws, giving "", and the application lookup then returns the
     * real text. If both lookups fail, the result is "".
     */
    private fun getDeniedText(): String?{
        val deniedText =
                try {
                    activity.getString(R.string.permission_location_denied)
                }catch (ex: NullPointerException){
                    crashlytics.recordException(ex)
                    ""
                }

        if (deniedText == null || deniedText.isEmpty()){
            // Reached when the activity lookup failed; a second failure falls through and returns
            // the empty string.
            try{
                return CityGuidesApplication.application.resources.getString(R.string.permission_location_denied)
            }catch (ex: NullPointerException){
                crashlytics.recordException(ex)
            }
        }

        return deniedText
    }

    /**
     * Same two-step lookup for the allow label, except that it stores the fallback instead of
     * returning it early.
     */
    private fun getAllowText(): String?{
        var deniedText =
                try {
                    activity.getString(R.string.allow)
                }catch (ex: NullPointerException){
                    crashlytics.recordException(ex)
                    ""
                }

        if (deniedText == null || deniedText.isEmpty()){
            try{
                deniedText = CityGuidesApplication.application.resources.getString(R.string.allow)
            }catch (ex: NullPointerException){
                crashlytics.recordException(ex)
            }
        }

        return deniedText
    }
}
