/*
 * Base screen for activity details that wires the toolbar back icon and the cart badge, then
 * routes results coming back from child screens. A result carrying KEY_STEP shows an add-to-cart
 * dialog. Otherwise, a successful cart or schedule result, or a book-more result, is passed up to
 * the caller and the screen closes. The success dialog chooses between closing, returning to an
 * open cart, or calling the subclass's navigateHomeCart.
 */
package com.braririo.core.modules.braririo_activity_details.presentation

import android.content.Intent
import android.widget.ImageView

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.prepareCart
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.AddToCartSuccessDialogFragment
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.kosmo.of

abstract class CoreAbsBaseActivityDetails : DefaultActivity() {

    companion object {
        const val KEY_NAVIGATE_TO_CART = "KEY_NAVIGATE_TO_CART"
        const val KEY_BOOK_MORE = "KEY_BOOK_MORE"
    }

    private val imgBack by lazy {
        of<ImageView>(R.id.iconToolbar, this)
    }

    abstract fun navigateHomeCart()

    override fun setup() {
        imgBack.setOnClickListener {
            if (it is ImageView) {
                onBackPressed()
            }
        }

        prepareCart(
            R.id.containerItemCartBadge,
            R.id.imgCart,
            R.id.tvTotalProductsCart,
            R.drawable.bg_menu_badge_default,
            R.drawable.bg_menu_badge_default,
            textColorDefault = R.color.white_100,
            textColorWithData = R.color.white_100,
            imgColorDefault = R.color.white_100,
            imgColorWithData = R.color.white_100
        ) {
            CoreManager.navigator.navigateToCart(this, "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // This branch sets no result and keeps the screen open; a stored step outside 3 to 5 shows
        // no dialog.
        if (data?.hasExtra("KEY_STEP") == true) {
            onBackActivityDetailsWithAddCart(data.getIntExtra("KEY_STEP", 0))

            data.extras!!.clear()

        } else if (isRequestNavigateToCart(requestCode, resultCode, data)) {

            // When data is null the result is sent without the flag, since isRequestNavigateToCart
            // accepts a null intent.
            data?.putExtra(KEY_NAVIGATE_TO_CART, true)

            setResult(RESULT_OK, data)

            finish()

        } else if (isRequestBookMore(resultCode, data)) {

            // Reached for any request code once KEY_BOOK_MORE is true, because the cart check
            // above excludes that flag; the intent is passed up unchanged.
            setResult(RESULT_OK, data)

            finish()
        } else {
            // Any other outcome, including a cancelled child, marks this screen cancelled but
            // leaves it open.
            setResult(RESULT_CANCELED)
        }
    }

    // Paso devuelto al añadir al carrito: 3 correcto, 4 sobrescrito, 5 error
    private fun onBackActivityDetailsWithAddCart(step: Int) {
        when (step) {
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

    private fun showDialogAddCartOk(
    ) {
        AddToCartSuccessDialogFragment(
            this,
            {
                // The first dialog callback closes this screen unless a cart fragment is attached.
                if (!isCartFragmentOpen()) {
                    this@CoreAbsBaseActivityDetails.finish()
                }
            },

            {
                setLoading(true)

                // With the cart already open, returning OK hands control back to it; otherwise the
                // subclass opens the cart from home. Loading is switched on in both cases.
                if (isCartFragmentOpen()) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    navigateHomeCart()
                }
            }
        ).show()
    }

    private fun isCartFragmentOpen(): Boolean {
        // Matches on the string form of the fragment list, so any attached fragment whose text
        // contains that class name counts.
        val currentFragmentsAttached = supportFragmentManager.fragments.toString()

        return currentFragmentsAttached.contains("CoreCartFragment")
    }

    private fun showDialogAddCartOverride() {
        showDialogError(getString(R.string.activity_details_add_to_cart_override))
    }

    private fun showDialogAddCartKo() {
        showDialogError(getString(R.string.activity_details_add_to_cart_ko))
    }

    /**
     * Muestra el error en un UnknownErrorDialog.
     */
    private fun showDialogError(errorMessage: String) {
        UnknownErrorDialog(this).apply {
            this.errorMessage = errorMessage
            show()
        }
    }

    private fun isRequestNavigateToCart(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Example: RESULT_OK from ACTIVITY_SCHEDULE with no intent gives true; the same result
        // with KEY_BOOK_MORE set gives false and falls through to isRequestBookMore.
        return resultCode == RESULT_OK &&
            (requestCode == NavigatorRequestCode.REQUEST_NAVIGATE_TO_CART.value ||
                requestCode == NavigatorRequestCode.ACTIVITY_SCHEDULE.value) &&
            (
                if (data != null) {
                    !data.getBooleanExtra(KEY_BOOK_MORE, false)
                } else {
                    true
                }
                )
    }

    private fun isRequestBookMore(resultCode: Int, data: Intent?): Boolean {
        return resultCode == RESULT_OK &&
            data != null &&
            data.getBooleanExtra(KEY_BOOK_MORE, false)
    }
}
