/*
 * Makes a stretch of text a link whose tap is routed to app code. The link look comes from
 * ClickableSpan.
 */
package com.braririo.app.presentation.utils

import android.text.style.ClickableSpan
import android.view.View

/**
 * A link span that hands its URL to a listener when tapped, instead of opening it.
 */
class LinkClickableSpan(private val listener: Listener, private val url: String) : ClickableSpan() {

    fun interface Listener {
        fun onLinkClicked(url: String)
    }

    override fun onClick(widget: View) {
        listener.onLinkClicked(url)
    }
}
