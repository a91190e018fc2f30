/*
 * Holds one app-wide shopping cart in a companion object and keeps every registered cart badge in
 * step with it. Writes go through the cart property, which records the value for immediate reads,
 * posts it to a LiveData and saves it to coreSharedPreferences. startCart must run before the
 * LiveData is touched; the cart accessors call it, and it seeds the LiveData from the saved cart.
 * The extension functions in CartManagerKt register CartView entries into views and observe
 * cartData, calling processView and then badgeWithData on each change. totalItems and selected
 * carry the last count and selection state between those two styling calls.
 */
package com.braririo.core.app.commons.cart

import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braririo.core.R
import com.braririo.core.app.commons.coreSharedPreferences
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.kosmo.Kosmo
import com.braririo.kosmo.gone
import com.braririo.kosmo.goneAnimated
import com.braririo.kosmo.then
import com.braririo.kosmo.visible
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColor

class CartManager {

    companion object {

        /**
         * Created and seeded only by startCart; reading it before then throws because it is
         * lateinit.
         */
        private lateinit var internalCart: MutableLiveData<CoreCartModel>
        // The cart last set, which reads return before the posted value reaches the LiveData.
        @Volatile private var lastCart: CoreCartModel? = null

        internal val views = mutableListOf<CartView>()
        /**
         * Count from the last processView call; badgeWithData uses it to choose with-data over
         * default styling when not selected.
         */
        private  var totalItems = 0
        /**
         * Last flag given to badgeWithData; processView and the observers reuse it so a restyle
         * keeps the selection.
         */
        internal var selected  = false

        fun getCart(): CoreCartModel = cart

        fun setCart(value: CoreCartModel) {
            cart = value
        }

        @get:JvmName("cart")
        @set:JvmName("assignCart")
        var cart: CoreCartModel
            get() {
                startCart()
                // Before any set, lastCart is null and the value seeded from preferences is
                // returned; the non-null assertion throws if that value is null.
                return lastCart ?: cartData.value!!
            }
            set(value) {
                startCart()
                // postValue delivers on the main thread later, so observers may still see the old
                // value for a moment, while a read of cart and the saved copy get it at once.
                lastCart = value
                internalCart.postValue(value)
                updateCart(value)
            }

        internal val cartData: LiveData<CoreCartModel>
            get() = internalCart

        /**
         * The setter saves the empty model after the stored cart is removed, so preferences end up
         * holding an empty cart rather than none.
         */
        fun removeCart() {
            removeCartCookie()
            coreSharedPreferences.removeNewCart()
            cart = CoreCartModel()
        }

        private fun removeCartCookie() {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
        }


        /**
         * Only hides and empties the badges; the cart data and the other styling stay as they
         * were.
         */
        fun clean() {
            views.forEach {
                it.tvCart.text = ""
                it.tvCart.gone()
            }
        }

        /**
         * Restyles just the entry whose image, badge or container is view, with precedence
         * selected, then items present, then default. Example: selected false and totalItems 3
         * give the with-data background and colors, while totalItems 0 gives the default ones.
         */
        fun badgeWithData(view: ViewGroup, selected: Boolean) {
            this.selected = selected
            views.forEach {
                if (it.imgCart == view ||
                    it.tvCart == view ||
                    it.containerCart == view
                ) {
                    if (selected) {
                        it.tvCart.setBackgroundResource(it.textBackgroundSelected)
                        it.tvCart.textColor = ContextCompat.getColor(Kosmo.context(), it.textColorSelected)
                        it.tvCart.backgroundResource = it.textBackgroundSelected
                        it.imgCart.setColorFilter(
                            ContextCompat.getColor(Kosmo.context(), it.imgColorSelected)
                        )
                    } else if (totalItems > 0) {
                        it.tvCart.setBackgroundResource(it.textBackgroundWithData)
                        it.tvCart.textColor = ContextCompat.getColor(Kosmo.context(), it.textColorWithData)
                        it.tvCart.backgroundResource = it.textBackgroundWithData
                        it.imgCart.setColorFilter(
                            ContextCompat.getColor(Kosmo.context(), it.imgColorWithData)
                        )
                    } else {
                        it.tvCart.setBackgroundResource(it.backgroundDefault)
                        it.tvCart.textColor = ContextCompat.getColor(Kosmo.context(), it.textColorDefault)
                        it.tvCart.backgroundResource = it.textColorDefault
                        it.imgCart.setColorFilter(
                            ContextCompat.getColor(Kosmo.context(), it.imgColorDefault)
                        )
                    }
                }
            }
        }

        /**
         * For a count of 5 each badge shows "5" with the ic_cart_with_items icon, each resource
         * chosen between its selected and with-data variant by selected; for 0 the ic_cart icon is
         * set and the badge hidden. The observers run this before badgeWithData so totalItems is
         * current there.
         */
        internal fun processView(model: CoreCartModel) {
            totalItems = model.totalItems
            if (totalItems > 0) {
                views.forEach {
                    it.tvCart.visible()
                    it.tvCart.text =
                        model.totalItems.toString()
                    it.tvCart.backgroundResource =
                        selected.then(it.textBackgroundSelected) ?: it.textBackgroundWithData
                    it.tvCart.textColor = ContextCompat.getColor(
                        Kosmo.context(),
                        selected.then(it.textColorSelected) ?: it.textColorWithData
                    )
                    it.imgCart.imageResource = R.drawable.ic_cart_with_items
                    it.imgCart.setColorFilter(
                        ContextCompat.getColor(
                            Kosmo.context(),
                            selected.then(it.imgColorSelected) ?: it.imgColorWithData
                        )
                    )
                }
            } else {
                views.forEach {
                    it.imgCart.imageResource = R.drawable.ic_cart
                    it.tvCart.gone()
                    // Entries with hideOnEmpty have their whole container hidden; the others keep
                    // the icon visible.
                    if (it.hideOnEmpty) {
                        it.containerCart.goneAnimated()
                    } else {
                        it.imgCart.setColorFilter(
                            ContextCompat.getColor(Kosmo.context(), it.imgColorSelected)
                        )
                    }
                }
            }
        }

        /**
         * Creates the LiveData once; later calls return the same instance. The seed is set with
         * value, not postValue, so the first call must happen on the main thread, where LiveData
         * allows direct setting.
         */
        fun startCart(): MutableLiveData<CoreCartModel> {
            if (!::internalCart.isInitialized) {
                internalCart = MutableLiveData()
                internalCart.value = coreSharedPreferences.newCart
            }
            return internalCart
        }

        private fun updateCart(cart: CoreCartModel) {
            coreSharedPreferences.saveNewCart(cart)
        }
    }
}
