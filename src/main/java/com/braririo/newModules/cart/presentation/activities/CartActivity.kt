/*
 * Hosts the cart screen. getCallingIntent puts a start URL under KEY_URL, and setupCartFragment
 * builds a CartFragment for a URL, places it in the cart container and wires its search and back
 * actions to this activity.
 */
package com.braririo.newModules.cart.presentation.activities

import android.content.Context
import android.content.Intent
import com.braririo.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.kosmo.string
import com.braririo.newApp.presentation.dialogs.LoadingDialog
import com.braririo.newModules.cart.presentation.fragments.CartFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartActivity : Hilt_CartActivity() {

    override var cartLoadingDialog: LoadingDialog? = null

    override fun setup() {
        // The dialog is assigned before super.setup() so that it is already set when the inherited
        // setup runs.
        cartLoadingDialog = LoadingDialog(this)
        super.setup()
    }

    override fun setupCartFragment(url: String) {
        cartFragment = CartFragment.newInstance(url)
        // A search action closes this activity.
        cartFragment.setOnActionSearch {
            finish()
        }
        // The fragment hands over its toolbar, which becomes the action bar with an up arrow and
        // an enabled home button.
        cartFragment.setOnActionBack { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }
        setFragment(R.id.containerCart, cartFragment)
    }

    companion object {

        fun getCallingIntent(context: Context, url: String = "") : Intent {
            return Intent(context, CartActivity::class.java).apply {
                putExtra("KEY_URL", url)
            }
        }

        /**
         * A non-empty cart gets a purchase-process URL built from its cart id and pin. Otherwise
         * the URL falls back to base URL + current language + "/" + the empty-checkout path, for
         * example base/en/<path>.
         */
        fun getCallingIntent(context: Context) : Intent {
            var url: String? = null

            if (CartManager.cart.isNotEmptyCart) {
                url = CoreManager.urlUtils.buildNewInitialUrlPurchaseProcess(
                    CartManager.cart.cartId, CartManager.cart.cartPin
                )
            }

            url = url ?: (CoreManager.buildConfig.baseUrl +
                    CoreManager.languageUtils.currentLanguage + "/" +
                    string(R.string.url_relative_checkout_empty))

            return Intent(context, CartActivity::class.java).apply {
                putExtra("KEY_URL", url)
            }
        }
    }
}
