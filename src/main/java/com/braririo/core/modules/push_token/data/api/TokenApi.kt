/*
 * Access to the push token: setup prepares the service, and getToken delivers the token through
 * the nested callback.
 */
package com.braririo.core.modules.push_token.data.api

/**
 * The device's push token, as the push service hands it out.
 */
interface TokenApi {

    fun setup()

    /**
     * Calls back with the current token once it is known.
     */
    fun getToken(callback: Callback)

    interface Callback {
        fun getToken(token: String)
    }
}
