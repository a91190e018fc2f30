package com.braririo.app.presentation.views.web_views

import android.webkit.WebChromeClient

/**
 * Base of the app's chrome clients.
 */
abstract class BaseWebViewChromeClient : WebChromeClient()
