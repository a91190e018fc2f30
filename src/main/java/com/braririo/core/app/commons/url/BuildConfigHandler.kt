/*
 * Data class that bundles seven URL strings: home, base, two CDN variants and three API endpoints.
 */
package com.braririo.core.app.commons.url

data class BuildConfigHandler(
    val urlHome: String,
    val baseUrl: String,
    val urlCdnNotSecure: String,
    val urlCdn: String,
    val urlApiBraririo: String,
    val urlApiShort: String,
    val urlApiNewAdmin: String
)
