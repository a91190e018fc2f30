/*
 * Helper activity that requests the permissions passed in its intent and reports one
 * granted-or-not result to PermissionsImpl. The caller puts a string array under
 * EXTRA_PERMISSIONS. onCreate issues the request, and onRequestPermissionsResult sorts the
 * answers, reports them and finishes.
 */
package com.braririo.app.presentation.permissions

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import java.util.LinkedList

class PermissionsActivity : Activity(), ActivityCompat.OnRequestPermissionsResultCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window receives no touch events while the system permission dialog is handled.
        disableTouchEvents()
        // Asked only on the first creation; a recreated activity waits for the answer already asked.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty array; request code 0 is not checked in the result
            // callback.
            ActivityCompat.requestPermissions(this, intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray(), 0)
        }
    }

    private fun disableTouchEvents() {
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val grantedPermissions: MutableCollection<String> = LinkedList()
        val deniedPermissions: MutableCollection<String> = LinkedList()

        for (i in permissions.indices) {
            val permission = permissions[i]
            // Any other result code goes into neither list.
            when (grantResults[i]) {
                PackageManager.PERMISSION_DENIED, PermissionChecker.PERMISSION_DENIED_APP_OP -> {
                    deniedPermissions.add(permission)
                }
                PackageManager.PERMISSION_GRANTED -> {
                    grantedPermissions.add(permission)
                }
            }
        }
        // True only when at least one permission came back and none was denied. An empty result
        // counts as not granted. Example: permissions A and B with GRANTED and DENIED give false.
        PermissionsImpl.onPermissionsResult(permissions.isNotEmpty() && deniedPermissions.isEmpty())
        // Closes in every outcome, so each launch handles exactly one request.
        finish()
    }

    companion object {
        const val EXTRA_PERMISSIONS = "permissions"
    }
}
