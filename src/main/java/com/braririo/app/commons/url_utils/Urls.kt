/*
 * Holds URL constants that are resolved once, when the enum first loads, from resources and build
 * config, so CoreManager must be ready by then. toString returns value, so constants can be put
 * straight into strings.
 */
package com.braririo.app.commons.url_utils

import com.braririo.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.url.EnumUrl

enum class Urls(val value: String) : EnumUrl {
    URL_INICIO(CoreManager.contextLambda().getString(R.string.url_inicio)),
    BASE_API_BRARIRIO_URL(serverUrl("https://api.braririo.com/")),
    BASE_URL(CoreManager.buildConfig.baseUrl),
    URL_CDN_NOT_SECURE(CoreManager.buildConfig.urlCdnNotSecure),
    URL_CDN(CoreManager.buildConfig.urlCdn);

    override fun toString(): String {
        return value
    }
}
