/*
 * Runs one permission request. If the permission is already granted, it is reported at once.
 * Otherwise the request is parked in a static slot and PermissionsActivity is started. That
 * activity's answer comes back through onPermissionsResult, which takes the parked request and
 * reports a grant or a denial.
 */
package com.braririo.app.presentation.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Asks through [PermissionsActivity], which hands the answer back here.
 */
class PermissionsImpl(private var activity: Activity) : Permissions {

    private var permission: String = ""
    /**
     * The listener, view and texts stay unset until withListener is called. Without it, check
     * reports nothing and a denial shows no snackbar.
     */
    private var listener: Permissions.Listener? = null
    private var rootView: View? = null
    private var deniedText: String = ""
    private var allowText: String = ""

    override fun with(activity: Activity): Permissions = apply { this.activity = activity }

    override fun withPermission(permission: String): Permissions = apply { this.permission = permission }

    override fun withListener(
        listener: Permissions.Listener,
        rootView: View,
        deniedText: String,
        allowText: String
    ): Permissions = apply {
        this.listener = listener
        this.rootView = rootView
        this.deniedText = deniedText
        this.allowText = allowText
    }

    override fun check() {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener?.onPermissionGranted()
            return
        }
        // Only one request is parked at a time. A second check before the answer replaces the
        // first, and only the second is told.
        pending = this
        activity.startActivity(
            Intent(activity, PermissionsActivity::class.java)
                .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, arrayOf(permission))
        )
    }

    private fun onResult(granted: Boolean) {
        if (granted) {
            listener?.onPermissionGranted()
            return
        }
        listener?.onPermissionDenied()
        // The snackbar needs a view to attach to, so it appears only when withListener supplied
        // one.
        rootView?.let { view ->
            Snackbar.make(view, deniedText, Snackbar.LENGTH_LONG)
                .setAction(allowText) {
                    // The package URI makes the settings screen open on this app's own page.
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", activity.packageName, null))
                    )
                }
                .show()
        }
    }

    companion object {
        /**
         * The request waiting for PermissionsActivity's answer.
         */
        private var pending: PermissionsImpl? = null

        internal fun onPermissionsResult(granted: Boolean) {
            val request = pending
            // The slot is cleared before the callback runs, so a listener that starts a new check
            // keeps its newly parked request.
            pending = null
            request?.onResult(granted)
        }
    }
}
