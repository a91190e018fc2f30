/*
 * Gives the core gift web view fragment this app's view models. Both are scoped to the host
 * activity, so the activity and its other fragments share the same instances.
 */
package com.braririo.modules.gift_webview.presentation

import androidx.fragment.app.activityViewModels
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.modules.user.domain.AuthViewModel
import com.braririo.newModules.cart.presentation.viewModels.CartViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The gift web page; the host activity shares both view models with it.
 */
@AndroidEntryPoint
class GiftWebViewFragment : Hilt_GiftWebViewFragment() {

    private val giftAuthViewModel: AuthViewModel by activityViewModels()
    override val cartViewModel: CartViewModel by activityViewModels()

    /**
     * Returns the app's AuthViewModel under the core type.
     */
    override fun getAuthViewModel(): CoreAuthViewModel = giftAuthViewModel

    companion object {

        fun newInstance(): GiftWebViewFragment = GiftWebViewFragment()
    }
}
