/*
 * Cart fragment that supplies the loading dialog and view models required by CoreCartFragment.
 * newInstance passes the start URL in the fragment's arguments under the same KEY_URL key that the
 * activity uses.
 */
package com.braririo.newModules.cart.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.braririo.core.modules.cart.presentation.fragment.CoreCartFragment
import com.braririo.modules.user.domain.AuthViewModel
import com.braririo.newApp.presentation.dialogs.LoadingDialog
import com.braririo.newModules.cart.presentation.viewModels.CartViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment() {

    /**
     * Because this is lateinit, reading it before setupLayout runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var cartLoadingDialog : LoadingDialog

    /**
     * Both view models are scoped to the host activity, so the activity and the fragment share the
     * same instances.
     */
    override val authViewModel: AuthViewModel by activityViewModels()
    override val cartViewModel: CartViewModel by activityViewModels()

    override fun setupLayout(
        view: View,
        layoutInflater: LayoutInflater,
        permissionsReady: Boolean
    ) {
        cartLoadingDialog = LoadingDialog(requireContext())
        super.setupLayout(view, layoutInflater, permissionsReady)
    }

    companion object {

        /**
         * The return type is CoreCartFragment, so callers see only the base class API.
         */
        fun newInstance(url: String = ""): CoreCartFragment {
            return CartFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_URL", url)
                }
            }
        }
    }
}
