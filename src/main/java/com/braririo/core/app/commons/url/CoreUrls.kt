/*
 * Supplies the concrete base URLs for the setters of CoreUrlUtilsImpl; toString returns the raw
 * URL, which getUrlCdn relies on when it joins paths.
 */
package com.braririo.core.app.commons.url

import com.braririo.core.app.CoreManager

/**
 * The core's base URLs, from CoreManager.buildConfig when the enum first initialises, so the build
 * config must be set before any use.
 */
enum class CoreUrls(val value: String) : EnumUrl {
    BASE_URL(CoreManager.buildConfig.baseUrl),
    URL_CDN_NOT_SECURE(CoreManager.buildConfig.urlCdnNotSecure),
    URL_CDN(CoreManager.buildConfig.urlCdn);

    override fun toString(): String {
        return value
    }
}
