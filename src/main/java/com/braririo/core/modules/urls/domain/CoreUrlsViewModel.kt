/*
 * Holds two replaceable link handlers; each subclass decides in prepareUrl which one gets a link.
 */
package com.braririo.core.modules.urls.domain

import com.braririo.core.app.CoreManager
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel

/**
 * Handles the links of the guide's pages: [prepareUrl] resolves a link and hands it on to
 * [internalLink] when the app has a page for it, or to [externalLink], which opens it in the web
 * view.
 */
abstract class CoreUrlsViewModel : CoreBaseKtViewModel() {

    open var internalLink: (String) -> Unit = {}

    /**
     * By default the link opens in the app's default web screen, using the context that
     * CoreManager supplies.
     */
    open var externalLink: (String) -> Unit = { url ->
        CoreManager.navigator.navigateToDefaultWeb(CoreManager.contextLambda(), url)
    }

    abstract fun prepareUrl(url: String)
}
