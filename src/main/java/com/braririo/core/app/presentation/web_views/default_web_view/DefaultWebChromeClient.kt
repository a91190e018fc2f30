package com.braririo.core.app.presentation.web_views.default_web_view

import com.braririo.core.app.presentation.web_views.abs.AbsWebChromeClient

/**
 * The chrome client of [CoreDefaultWebView]: progress, title and file choosers through the base
 * client's listeners.
 */
open class DefaultWebChromeClient : AbsWebChromeClient()
