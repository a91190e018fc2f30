/*
 * Base fragment for screens with a collapsing toolbar: setupLayout wires the back icon and the
 * cart badge, and onActivityResult reacts to activities this fragment started. If a returned
 * intent carries "KEY_STEP", its value picks a success dialog or one of two error dialogs.
 * Otherwise, an OK result from the cart request closes the host activity and passes the data up.
 * The success dialog's two callbacks finish, go home or reach the cart. Which one happens depends
 * on whether a cart fragment is in the parent manager and whether the host is a details activity.
 */
package com.braririo.core.app.presentation.toolbar_cart

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.prepareCart
import com.braririo.core.app.presentation.BaseFragment
import com.braririo.core.app.presentation.dialogs.AddToCartSuccessDialogFragment
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.braririo_activity_details.presentation.CoreAbsBraririoActivityDetailsActivity
import com.braririo.kosmo.of

abstract class BaseCollapseToolbarCartFragment: BaseFragment() {

    protected abstract val rootView: ViewGroup

    /**
     * Lazy because requireView() throws until the fragment has a view. It is first read inside
     * setupLayout.
     */
    private val imgBack by lazy { R.id.iconToolbar.of<ImageView>(requireView()) }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        imgBack.setOnClickListener {
            if (it is ImageView) {
                activity?.onBackPressed()
            }
        }

        // Both badge states use the same background and text colour, and hideOnEmpty false keeps
        // the badge visible at zero items. A click opens the cart with an empty string argument.
        prepareCart(
            R.id.containerItemCartBadge,
            R.id.imgCart,
            R.id.tvTotalProductsCart,
            R.drawable.bg_menu_badge_default,
            R.drawable.bg_menu_badge_default,
            textColorDefault = R.color.white_100,
            textColorWithData = R.color.white_100,
            hideOnEmpty = false,
        ) {
            CoreManager.getNavigator().navigateToCart(requireContext(), "")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // KEY_STEP is checked first, so an intent carrying it never reaches the cart branch, even
        // on an OK cart result. The default 0 matches no case, so no dialog appears.
        if(data != null && data.hasExtra("KEY_STEP") ) {
            onBackActivityDetailsWithAddCart( data.getIntExtra("KEY_STEP", 0) )
            data.extras!!.clear()
        } else if(resultCode == Activity.RESULT_OK && requestCode == NavigatorRequestCode.REQUEST_NAVIGATE_TO_CART.value){
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }

    private fun onBackActivityDetailsWithAddCart(case: Int) {
        // Any value other than 3, 4 or 5 shows nothing.
        when(case) {
            3 -> {
                showDialogAddCartOk()
            }
            4 -> {
                showDialogAddCartOverride()
            }
            5 -> {
                showDialogAddCartKo()
            }
        }
    }

    private fun showDialogAddCartOk() {
        AddToCartSuccessDialogFragment(baseActivity,  {

            // First callback: with no cart fragment open and an attached activity, only the host
            // activity finishes. Otherwise the app navigates home.
            if(!isCartFragmentOpen() && activity != null){
                requireActivity().finish()
            }
            else{
                CoreManager.getNavigator().navigateToHome(requireContext())
            }

        },  {
            showLoading()

            // Second callback: inside the cart flow, finishing with RESULT_OK lets the caller's
            // onActivityResult run its own OK handling.
            if(isCartFragmentOpen() && activity != null){
                requireActivity().apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else{

                val details = activity as? CoreAbsBraririoActivityDetailsActivity

                if(details != null){
                    details.navigateHomeCart()
                }
                else {
                    baseActivity.finish()
                }

            }

        }).show()
    }

    private fun isCartFragmentOpen() : Boolean {
        val fragments = parentFragmentManager.fragments
        // Matches on the list's string form, so any fragment whose text includes that name counts
        // as open.
        return fragments.toString().contains("CoreCartFragment")
    }

    private fun showDialogAddCartOverride() {
        showDialogError(getString(R.string.activity_details_add_to_cart_override))
    }

    private fun showDialogAddCartKo() {
        showDialogError(getString(R.string.activity_details_add_to_cart_ko))
    }

    private fun showDialogError(errorMessage: String) {
        // With no context attached, no dialog is shown.
        context?.let {c->
            UnknownErrorDialog(c).apply {
                setErrorMessage(errorMessage)
            }.show()
        }
    }
}
