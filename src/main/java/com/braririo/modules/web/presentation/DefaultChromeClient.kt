/*
 * Turns WebView chrome events into replaceable callbacks. Progress updates push the current page
 * title, and every file-chooser entry point passes its upload callback to a handler set by the
 * host. Callers assign the lambda fields before the WebView fires events; until then, each
 * callback does nothing.
 */
package com.braririo.modules.web.presentation

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.braririo.app.presentation.views.web_views.BaseWebViewChromeClient

open class DefaultChromeClient : BaseWebViewChromeClient() {

    var titleChanged: (title: String) -> Unit = {}
    var openImage: (ValueCallback<Uri>, code: Int) -> Unit = { _, _ -> }
    var openFile: (ValueCallback<Uri>, code: Int) -> Unit = { _, _ -> }
    var openShowFileChooser: (ValueCallback<Array<Uri>>) -> Unit = {}

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // A page with no title yet is reported as an empty string, so listeners never receive
        // null.
        titleChanged(view.title ?: "")
    }

    // --- Open image
    fun openFileChooser(fileUpload: ValueCallback<Uri>) =
        openImage(fileUpload, CODE_ICE_CREAM)

    fun openFileChooser(fileUpload: ValueCallback<Uri>, acceptType: String) =
        openFile(fileUpload, CODE_ICE_CREAM)

    override fun openFileChooser(fileUpload: ValueCallback<Uri>, acceptType: String, capture: String) =
        openFile(fileUpload, CODE_ICE_CREAM)

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        openShowFileChooser(filePathCallback)
        // Returning true tells WebView the chooser is handled here, so the assigned handler must
        // eventually invoke filePathCallback.
        return true
    }

    companion object {
        const val CODE_ICE_CREAM = 0
        const val CODE_LOLLIPOP = 1
    }
}
