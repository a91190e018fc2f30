/*
 * Supplies fixed endpoint values that a concrete subclass may override. Each value ends with a
 * slash, which Retrofit requires of a base URL.
 */
package com.braririo.core.newApp.data.api

abstract class NewCoreUrlsImpl : NewCoreUrls {

    override val baseEndPoint = "https://www.tours.example/"
    override val apiAppEndPoint = "https://www.tours.example/api/app/"
    override val apiAuthEndPoint = "https://api.tours.example/"
}
