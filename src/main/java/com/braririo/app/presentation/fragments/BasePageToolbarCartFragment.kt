/*
 * Base class for pages whose toolbar has a back button and a cart badge. Each onResume reads the
 * cart's item count from CartManager, stores it and redraws the badge. A click on the cart opens
 * the cart, or shows a short tooltip anchored to the badge when the stored count is zero.
 * onActivityResult turns a KEY_STEP extra into a success or error dialog. An OK return from the
 * cart request finishes the host activity and passes the result on.
 */
package com.braririo.app.presentation.fragments

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.braririo.R
import com.braririo.app.commons.getNavigator
import com.braririo.app.presentation.FragmentUtils
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.kosmo.onClick
import com.braririo.modules.add_cart.presentation.AddToCartSuccessDialogFragment
import com.braririo.modules.error_dialog.presentation.CustomErrorDialogFragment
import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation

abstract class BasePageToolbarCartFragment : CoreBaseFragment() {

    companion object {
        /**
         * This request code is compared in onActivityResult here, and BaseToolbarCartFragment
         * reads it too.
         */
        const val REQUEST_NAVIGATE_TO_CART = 199
    }

    /**
     * This is refreshed only in onResume, and onClickCart reads this copy, so a cart change
     * between resume and click is not seen until the next resume.
     */
    private var totalItemsCart: Int = 0

    /**
     * Lookups need the fragment view, so they must not be touched before onCreateView or
     * after the view is destroyed. Each access looks the view up again, so a recreated view is used.
     */
    private val imgBack: ImageView get() = requireView().findViewById(R.id.imgBack)
    private val imgCart: ImageView get() = requireView().findViewById(R.id.imgCart)
    private val tvTotalProductsCart: TextView get() = requireView().findViewById(R.id.tvTotalProductsCart)

    /**
     * The container the empty-cart tooltip is added into.
     */
    protected abstract val rootView: ViewGroup

    /**
     * Compared with TooltipType.DARK; any other value gets the light styling.
     */
    protected abstract val typeOfTooltip: Int

    override fun onResume() {
        super.onResume()
        updateItemCountCart()
    }

    protected interface TooltipType {
        companion object {
            const val LIGHT = 0
            const val DARK = 1
        }
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        imgBack.setOnClickListener { if (it is ImageView) onClickBack() }
        onClick(R.id.containerItemCartBadge, view) { onClickCart(it); }
    }

    private fun obtainTotalItemsCart() {
        totalItemsCart = CartManager.getCart().totalItems
    }

    /**
     * Example: a cart of 2 shows the badge with text "2" and the full cart icon tinted
     * colorBraririo. A cart of 0 hides the badge and tints the empty icon light gray. The badge
     * background is reset in both cases.
     */
    private fun updateItemCountCart() {
        obtainTotalItemsCart()
        if (totalItemsCart > 0) {
            tvTotalProductsCart.visibility = View.VISIBLE
            tvTotalProductsCart.text = totalItemsCart.toString()
            imgCart.setImageResource(R.drawable.ic_cart_with_items)
            imgCart.setColorFilter(ContextCompat.getColor(context!!, R.color.colorBraririo))
        }
        else {
            imgCart.setImageResource(R.drawable.ic_cart)
            tvTotalProductsCart.visibility = View.GONE
            imgCart.setColorFilter(ContextCompat.getColor(context!!, R.color.light_gray))
        }
        tvTotalProductsCart.setBackgroundResource(com.braririo.R.drawable.bg_menu_badge_default)
    }

    /**
     * A count of 0 or less shows the tooltip instead of navigating.
     */
    private fun onClickCart(view: View) {
        if (totalItemsCart > 0) getNavigator().navigateToCart(this)
        else showTooltipEmptyCart(view)
    }

    /**
     * The tooltip view is inflated fresh on every click and added into rootView. The tip is small
     * × small pixels.
     */
    private fun showTooltipEmptyCart(view: View) {
        val tooltipView = layoutInflater.inflate(R.layout.tooltip_text_view, null) as ViewGroup
        val small = resources.getDimensionPixelSize(R.dimen.tip_dimen_small)

        val tooltip = Tooltip.Builder(context!!)

                // Anchor is the clicked cart badge
                .anchor(view, 3)

                .content(tooltipView)

                .animate(TooltipAnimation(2, 200))

                .into(rootView)
                .autoCancel(1000)

        // Dark gives white text on colorBraririo, and any other type gives black text on white.
        // The last expression of each branch is the tip colour, so the tip matches the text
        // background.
        val colorTooltip = if (typeOfTooltip == TooltipType.DARK) {
            (tooltipView.findViewById<View>(R.id.tvTooltipEmptyCart) as TextView).setTextColor(ContextCompat.getColor(context!!, R.color.white_100))
            (tooltipView.findViewById<View>(R.id.tvTooltipEmptyCart) as TextView).setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorBraririo))

            ContextCompat.getColor(context!!, R.color.colorBraririo)
        } else {
            (tooltipView.findViewById<View>(R.id.tvTooltipEmptyCart) as TextView).setTextColor(ContextCompat.getColor(context!!, R.color.black_100))
            (tooltipView.findViewById<View>(R.id.tvTooltipEmptyCart) as TextView).setBackgroundColor(ContextCompat.getColor(context!!, R.color.white_100))

            ContextCompat.getColor(context!!, R.color.white_100)
        }

        tooltip.withTip(Tooltip.Tip(small, small, colorTooltip))

        tooltip.show()
    }

    /**
     * The branches are checked in order and only one runs: a KEY_STEP extra wins even when the
     * request was the cart one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null && data.hasExtra("KEY_STEP")) {
            onBackActivityDetailsWithAddCart(data.getIntExtra("KEY_STEP", 0))
            data.extras!!.clear()
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_NAVIGATE_TO_CART) {
            // Return from cart if necessary
            activity!!.setResult(Activity.RESULT_OK, data)
            activity!!.finish()
        } else if (requestCode == NavigatorRequestCode.WEB_VIEW.value) {
            // Nothing to handle on return from the web view
        }
    }

    private fun onBackActivityDetailsWithAddCart(step: Int) {
        // Only steps 3, 4 and 5 show a dialog. Any other value, including the 0 default for a
        // missing or non-int extra, shows nothing.
        when (step) {
            3 -> showDialogAddCartOk()
            4 -> showDialogAddCartOverride()
            5 -> showDialogAddCartKo()
        }
    }

    private fun showDialogAddCartOk() {
        val dialog = AddToCartSuccessDialogFragment.newInstance(getString(R.string.what_do_you_want_to_do_now))
        dialog.setCallback(object : AddToCartSuccessDialogFragment.Callback {
            // Book more closes the host activity.
            override fun onClickBookMore() {
                activity!!.finish()
            }

            override fun onClickFinishBooking() {
                navigateToCart()
            }
        })

        showDialog(dialog)
        // Any dismissal of the success dialog finishes the host activity, whichever option was
        // chosen.
        dialog.dialog!!.setOnDismissListener {
            activity!!.finish()
        }
    }

    private fun navigateToCart() {
        getNavigator().navigateToCart(this)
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

    private fun showDialog(dialogFragment: DialogFragment?) {
        FragmentUtils.showDialogFragment(activity!!, dialogFragment!!)
    }

    /**
     * This passes the click to the activity's back handling instead of finishing the activity
     * directly.
     */
    private fun onClickBack() {
        activity!!.onBackPressed()
    }


}
