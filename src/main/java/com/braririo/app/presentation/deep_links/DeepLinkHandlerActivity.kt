/*
 * Hands itself to a DeepLinkDelegate built with DeepLinkActivityDetailsModuleLoader to dispatch
 * the link, then finishes at once.
 */
package com.braririo.app.presentation.deep_links

import android.os.Bundle

import com.braririo.core.newApp.presentation.activities.AbsActivity

class DeepLinkHandlerActivity : AbsActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val deepLinkDelegate = DeepLinkDelegate(DeepLinkActivityDetailsModuleLoader())

    deepLinkDelegate.dispatchFrom(this)
    finish()
  }
}
