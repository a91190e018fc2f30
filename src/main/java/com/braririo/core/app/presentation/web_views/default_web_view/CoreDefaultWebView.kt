/*
 * Supplies AbsWebView with a DefaultWebViewClient and a DefaultWebChromeClient through its factory
 * methods, and exposes a setter for the background colour.
 */
package com.braririo.core.app.presentation.web_views.default_web_view

import android.content.Context
import android.util.AttributeSet
import com.braririo.core.app.presentation.web_views.abs.AbsWebChromeClient
import com.braririo.core.app.presentation.web_views.abs.AbsWebView
import com.braririo.core.app.presentation.web_views.abs.AbsWebViewClient

/**
 * The app's web view for its own pages, with a [DefaultWebViewClient] and a
 * [DefaultWebChromeClient].
 */
open class CoreDefaultWebView : AbsWebView<AbsWebViewClient, AbsWebChromeClient> {

    /**
     * The constructors only pass their arguments through. The two- and three-argument ones take a
     * non-null AttributeSet.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each call builds a new client. When it is called is up to AbsWebView.
     */
    override fun getWebClientImpl(): AbsWebViewClient = DefaultWebViewClient()

    override fun getChromeClientImpl(): AbsWebChromeClient = DefaultWebChromeClient()

    /**
     * Colours the page behind its content as well as the view.
     */
    fun setWebViewBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }
}
