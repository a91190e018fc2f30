/*
 * Holds cart views and per-state styling values that other code fills in before use. The nullable
 * internal fields are assigned from outside, and the non-null accessors read them back. An
 * accessor throws a plain Exception while its field is still null, so assignment must come first.
 * Styling Ints come in default, with-data and selected variants, and all start at 0.
 */
package com.braririo.core.app.commons.cart

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

internal class CartView {

    internal var internalContainerCart: ViewGroup? = null
    internal var internalTvCart: TextView? = null
    internal var internalIvCart: ImageView? = null

    /**
     * Text background has only with-data and selected variants, with no default one.
     */
    internal var textBackgroundWithData: Int = 0
    internal var textBackgroundSelected: Int = 0

    internal var textColorDefault: Int = 0
    internal var textColorWithData: Int = 0
    internal var textColorSelected: Int = 0

    internal var backgroundDefault: Int = 0
    internal var backgroundWithData: Int = 0
    internal var backgroundSelected: Int = 0

    internal var imgColorDefault: Int = 0
    internal var imgColorWithData: Int = 0
    internal var imgColorSelected: Int = 0


    /**
     * Read views through these accessors once setup has run, since a null field here means the
     * view was never assigned.
     */
    internal val containerCart: ViewGroup
        get() {
            internalContainerCart?.let {
                return it
            } ?: run {
                throw Exception("Cart container not defined yet")
            }
        }

    internal val tvCart: TextView
        get() {
            internalTvCart?.let {
                return it
            } ?: run {
                throw Exception("Cart TextView not defined yet")
            }
        }

    internal val imgCart: ImageView
        get() {
            internalIvCart?.let {
                return it
            } ?: run {
                throw Exception("Cart ImageView not defined yet")
            }
        }


    internal var hideOnEmpty: Boolean = false

}
