/*
 * Base activity whose setup wires a toolbar cart icon: it passes the cart layout and view ids,
 * colours, badge drawables and a click callback to prepareCart. The callback gets the product
 * count; a positive count navigates to the cart screen, while zero or less shows a tooltip
 * anchored to the badge container.
 */
package com.braririo.app.presentation.activities

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.app.presentation.fragments.showTooltipEmptyCart
import com.braririo.core.app.commons.cart.prepareCart
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.kosmo.lazyOn
import com.braririo.kosmo.of

abstract class BaseToolbarActivity : DefaultActivity() {

    private val layoutIconCart: ViewGroup by lazyOn(R.id.layoutIconCart)
    /**
     * Protected so subclasses can update the badge, icon and count views themselves.
     */
    protected val containerItemCartBadge: ViewGroup by lazy { of(R.id.containerItemCartBadge, this) }
    protected val imgCart: ImageView by lazy { of(R.id.imgCart, this) }
    protected val tvTotalProductsCart: TextView by lazy { of(R.id.tvTotalProductsCart, this) }

    /**
     * Subclasses that override setup must call super or setupCart, or the cart is not wired.
     */
    override fun setup() {

        setupCart()
    }

    internal fun setupCart() {

        layoutIconCart.prepareCart(
            this,
            R.id.layoutIconCart,
            R.id.imgCart,
            R.id.tvTotalProductsCart,
            R.color.transparent,
            R.color.transparent,
            R.color.transparent,
            R.color.transparent,
            R.color.white_100,
            R.color.white_100,
            R.drawable.bg_menu_badge_default,
            R.drawable.bg_menu_badge_default,
            R.color.grey_06,
            R.color.colorBraririo,
            R.color.colorBraririo,
            false,
            { totalProducts: Int ->

                if (totalProducts > 0)
                    // Only a count above zero opens the cart.
                    navigator.navigateToCart(this)
                else
                    showTooltipEmptyCart(containerItemCartBadge, containerItemCartBadge)
            }
        )
    }
}
