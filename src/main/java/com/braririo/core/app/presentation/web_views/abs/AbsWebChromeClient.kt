/*
 * Adapts WebChromeClient callbacks into replaceable lambda properties whose defaults do nothing:
 * each progress change reports the progress and the current page title, and both file-chooser
 * hooks pass their upload callback to a listener.
 */
package com.braririo.core.app.presentation.web_views.abs

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

abstract class AbsWebChromeClient : WebChromeClient() {

	companion object {
		/**
		 * Passed as the code argument of onOpenImageChooser; only CODE_ICE_CREAM is sent in this
		 * class.
		 */
		const val CODE_ICE_CREAM: Int = 0
        const val CODE_LOLLIPOP_OR_HIGHER = 1
	}

	var onProgress: (progress: Int) -> Unit = {}
	/**
	 * The setter gets a different JVM name so it does not clash with the explicit
	 * setOnTitleChanged below.
	 */
	@set:JvmName("assignOnTitleChanged")
	var onTitleChanged: (title: String) -> Unit = {}
	var onOpenImageChooser: (uploadMessage: ValueCallback<Uri>, code: Int) -> Unit = { _,_ -> }
	var onShowFileChooser: (uploadMessage: ValueCallback<Array<Uri>>) -> Unit = { _ -> }

	override fun onProgressChanged(view: WebView, newProgress: Int) {
		super.onProgressChanged(view, newProgress)
		onProgress(newProgress)
		// A null title becomes an empty string, and the title is sent again on every progress
		// step, so listeners can see the same title many times.
		onTitleChanged(view.title ?: "")
	}

	//  Implementation to make file choose work for < android 5
	override fun openFileChooser(fileUpload: ValueCallback<Uri>, acceptType: String, capture: String) {
		onOpenImageChooser(fileUpload, CODE_ICE_CREAM)
	}

	override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
		onShowFileChooser(filePathCallback)
		// Returning true tells WebView that filePathCallback will be answered later, so the
		// onShowFileChooser listener is responsible for answering it.
		return true
	}


    /** Setter form of onTitleChanged, as its callers set it. */
    fun setOnTitleChanged(listener: (title: String) -> Unit) { onTitleChanged = listener }
}
