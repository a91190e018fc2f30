/*
 * Contract for asking whether the device can reach the internet.
 */
package com.braririo.core.app.commons.network

interface CoreNetworkUtils {

    /**
     * @return true if the device has a network connected that can reach the internet
     */
    fun isInternetAvailable(): Boolean
}
