/*
 * Takes each core endpoint URL and passes it through serverUrl. These are getters, so the result
 * is recomputed on every read and never cached.
 */
package com.braririo.newApp.data.api

import com.braririo.app.commons.url_utils.serverUrl
import com.braririo.core.newApp.data.api.NewCoreUrlsImpl

object NewUrlsImpl : NewCoreUrlsImpl(), NewUrls {
    override val baseEndPoint get() = serverUrl(super.baseEndPoint)
    override val apiAppEndPoint get() = serverUrl(super.apiAppEndPoint)
    override val apiAuthEndPoint get() = serverUrl(super.apiAuthEndPoint)
}
