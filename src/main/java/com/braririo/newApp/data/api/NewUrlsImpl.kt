package com.braririo.newApp.data.api

import com.braririo.core.newApp.data.api.NewCoreUrlsImpl

/**
 * Stateless singleton, so the provider can hand out the same object every time.
 */
object NewUrlsImpl : NewCoreUrlsImpl(), NewUrls
