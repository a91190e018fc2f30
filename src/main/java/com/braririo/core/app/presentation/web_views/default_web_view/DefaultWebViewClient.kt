package com.braririo.core.app.presentation.web_views.default_web_view

import com.braririo.core.app.presentation.web_views.abs.AbsWebViewClient

/**
 * The client of [CoreDefaultWebView]: the base client's listeners, which callers set.
 */
open class DefaultWebViewClient : AbsWebViewClient()
