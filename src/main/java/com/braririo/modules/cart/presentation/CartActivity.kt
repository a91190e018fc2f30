/*
 * Hosts the cart screen: it creates a loading dialog before the base setup runs, then places a
 * CartFragment for the purchase URL in the cart container. The fragment's search and back actions
 * are wired to this activity. Callers start it through the companion intents, which carry the URL
 * under one extra key.
 */
package com.braririo.modules.cart.presentation

import android.content.Context
import android.content.Intent
import com.braririo.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.newApp.presentation.dialogs.LoadingDialog
import com.braririo.newModules.cart.presentation.fragments.CartFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartActivity : Hilt_CartActivity() {

    override var cartLoadingDialog: LoadingDialog? = null

    override fun setup() {
        // Assigned before super.setup() so the dialog already exists while the base setup runs.
        cartLoadingDialog = LoadingDialog(this)
        super.setup()
    }

    override fun setupCartFragment(url: String) {
        cartFragment = CartFragment.newInstance(url)
        with(cartFragment) {
            // Searching from the cart closes this screen.
            setOnActionSearch { finish() }
            // The fragment hands over its toolbar, which becomes the action bar with a home/up
            // button.
            setOnActionBack { toolbar ->
                setSupportActionBar(toolbar)
                supportActionBar?.run {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                }
            }
            setFragment(R.id.containerCart, cartFragment)
        }
    }

    companion object {

        private const val KEY_URL = "KEY_URL"

        fun getCallingIntent(context: Context): Intent {
            // The URL uses the cart id and pin current when the intent is built.
            val url = CoreManager.urlUtils.buildNewInitialUrlPurchaseProcess(CartManager.cart.cartId, CartManager.cart.cartPin)
            return Intent(context, CartActivity::class.java).apply { putExtra(KEY_URL, url) }
        }

        /**
         * Opens the cart at the given url.
         * @param context [Context]
         * @param url [String]
         * @return [Intent]
         */
        fun getCallingIntent(context: Context, url: String): Intent {
            return Intent(context, CartActivity::class.java).apply { putExtra(KEY_URL, url) }
        }

    }

}
