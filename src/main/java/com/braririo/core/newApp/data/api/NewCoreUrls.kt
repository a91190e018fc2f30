/*
 * Exposes three endpoint strings: the site base, the app API and the auth API.
 */
package com.braririo.core.newApp.data.api

interface NewCoreUrls {
    val baseEndPoint: String
    val apiAppEndPoint: String
    val apiAuthEndPoint: String
}
