/*
 * Handles activity results for screens with no toolbar or badge logic, in the same way as
 * BasePageToolbarCartFragment. A KEY_STEP extra on the returned intent picks a success or error
 * dialog. An OK result for that class's REQUEST_NAVIGATE_TO_CART finishes the host activity and
 * passes the result intent on.
 */
package com.braririo.app.presentation.fragments

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.braririo.R
import com.braririo.app.commons.getNavigator
import com.braririo.app.presentation.FragmentUtils
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.modules.add_cart.presentation.AddToCartSuccessDialogFragment
import com.braririo.modules.error_dialog.presentation.CustomErrorDialogFragment

abstract class BaseToolbarCartFragment : CoreBaseFragment() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // KEY_STEP is checked first, so it takes precedence over the request code. An intent
        // without it falls through to the cart check.
        if (data != null && data.hasExtra("KEY_STEP")) {
            onBackActivityDetailsWithAddCart(data.getIntExtra("KEY_STEP", 0))
            data.extras!!.clear()
        } else if (resultCode == Activity.RESULT_OK && requestCode == BasePageToolbarCartFragment.REQUEST_NAVIGATE_TO_CART) {
            // Return from cart if necessary
            activity!!.setResult(Activity.RESULT_OK, data)
            // The cart's result intent is forwarded to the caller of this activity before the
            // activity finishes.
            activity!!.finish()
        } else if (requestCode == NavigatorRequestCode.WEB_VIEW.value) {
            // Nothing to handle on return from the web view
        }
    }

    private fun onBackActivityDetailsWithAddCart(step: Int) {
        // Only 3, 4 and 5 are handled; the 0 default for a missing or non-int value does nothing.
        when (step) {
            3 -> showDialogAddCartOk()
            4 -> showDialogAddCartOverride()
            5 -> showDialogAddCartKo()
        }
    }

    private fun showDialogAddCartOk() {
        val dialog = AddToCartSuccessDialogFragment.newInstance(getString(R.string.what_do_you_want_to_do_now))
        dialog.setCallback(object : AddToCartSuccessDialogFragment.Callback {
            override fun onClickBookMore() {
                activity!!.finish()
            }

            override fun onClickFinishBooking() {
                // This navigates with the context rather than with the fragment, unlike
                // BasePageToolbarCartFragment.
                getNavigator().navigateToCart(context!!)
            }
        })

        showDialog(dialog)
        // Any dismissal of the success dialog finishes the host activity, whichever option was
        // chosen.
        dialog.dialog!!.setOnDismissListener {
            activity!!.finish()
        }
    }

    private fun showDialogAddCartOverride() {
        showDialogError(getString(R.string.activity_details_add_to_cart_override))
    }

    private fun showDialogAddCartKo() {
        showDialogError(getString(R.string.activity_details_add_to_cart_ko))
    }

    private fun showDialogError(errorMessage: String) {
        showDialog(CustomErrorDialogFragment.newInstance(errorMessage))
    }

    /**
     * Both values are force-unwrapped, so this needs an attached activity and a non-null dialog
     * fragment.
     */
    private fun showDialog(dialogFragment: DialogFragment?) {
        FragmentUtils.showDialogFragment(activity!!, dialogFragment!!)
    }
}
