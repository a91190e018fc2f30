/*
 * Answers the connectivity question from a test switch or from the platform.
 */
package com.braririo.core.app.commons.network

import android.content.Context
import android.net.ConnectivityManager
import com.braririo.core.app.CoreManager

/**
 * In test mode the answer is the withConnection flag that initNetworkUtils set; otherwise the
 * connectivity service of the app context is asked.
 */
open class CoreNetworkUtilsImpl : CoreNetworkUtils {

    /**
     * activeNetworkInfo and isConnected are deprecated platform calls, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun isInternetAvailable(): Boolean {
        if (CoreManager.testMode) {
            return CoreManager.withConnection
        }
        val connectivityManager =
            CoreManager.contextLambda().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing service and a missing active network both give false.
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
