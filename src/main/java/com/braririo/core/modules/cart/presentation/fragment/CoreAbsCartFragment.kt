/*
 * Base for cart screens shown in a web view: each page start turns on the loading state and
 * notifies cartViewModel, titles are written into the host CoreCartActivity toolbar, and the
 * purchase-in-progress check combines web view visibility with the partial cart URL string.
 */
package com.braririo.core.modules.cart.presentation.fragment

import android.view.View
import androidx.annotation.StringRes
import com.braririo.core.R
import com.braririo.core.app.CoreApplication
import com.braririo.core.app.presentation.fragments.CoreAbsWebViewFragment
import com.braririo.core.app.presentation.web_views.default_web_view.CoreDefaultWebView
import com.braririo.core.modules.cart.presentation.activity.CoreCartActivity
import com.braririo.kosmo.string

abstract class CoreAbsCartFragment : CoreAbsWebViewFragment() {
    abstract val defaultWebView: CoreDefaultWebView

    override fun onPageStarted(url: String) {
        super.onPageStarted(url)

        setLoading(true)

        cartViewModel.onPageStarted()
    }

    /**
     * Resolves the resource to text and hands it to the String overload.
     */
    protected fun setTitleToolbar(@StringRes titleRes: Int) {
        setTitleToolbar(requireContext().string(titleRes))

        if (context == null) {
            cartViewModel.contextException()
        }
    }

    protected fun setTitleToolbar(title: String) {
        // Only a CoreCartActivity host gets the title; any other or missing activity makes this a
        // no-op.
        activity?.let {
            if (it is CoreCartActivity)
                it.tvToolbarTitle.text = title
        }
    }

    fun isInProcessOfPurchasing(): Boolean {
        return cartViewModel.isInProcessOfPurchasing(
            this.isWebViewVisible(),
            CoreApplication.coreApplication.applicationContext.string(R.string.url_partial_initial_cart)
        )
    }

    private fun isWebViewVisible(): Boolean {
        return this.defaultWebView.visibility == View.VISIBLE
    }
}
