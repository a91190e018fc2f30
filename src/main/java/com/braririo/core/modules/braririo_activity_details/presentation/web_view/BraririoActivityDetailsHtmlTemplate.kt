/*
 * Wraps an HTML fragment in CoreHtmlBuilder's page and loads it into a web view.
 */
package com.braririo.core.modules.braririo_activity_details.presentation.web_view

import android.webkit.WebView
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.html.CoreHtmlBuilder

/**
 * The page each HTML text of an activity (description, details, prices, comments, cancellations)
 * is shown in; relative links resolve against the web's base url.
 */
class BraririoActivityDetailsHtmlTemplate(private val builder: CoreHtmlBuilder = CoreHtmlBuilder()) {

    fun build(html: String?): String = builder.build(html)

    fun load(webView: WebView, html: String?) {
        // The base url lets relative links and resources resolve; the text is handed over as UTF-8
        // HTML with no history url.
        webView.loadDataWithBaseURL(CoreManager.urlUtils.baseUrl, build(html), "text/html", "UTF-8", null)
    }
}
