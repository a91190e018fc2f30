/*
 * Lets a system property, or else an environment variable, send any URL to another base.
 */
package com.braririo.app.commons.url_utils

/**
 * With the setting cityguide.server (system property) or CITYGUIDE_SERVER (environment) set to a
 * base URL, a production URL "https://HOST/path" becomes BASE + "HOST/path"; without it, the URL
 * stays as it is.
 */
fun serverUrl(url: String): String {
    val base = System.getProperty("cityguide.server") ?: System.getenv("CITYGUIDE_SERVER") ?: return url
    // No slash is added between base and host, and a url without "://" is appended whole.
    return base + url.substringAfter("://")
}
