/*
 * Fills in the navigation hooks of the core details-from-search screen and routes each through the
 * app navigator; it also supplies the screen's view model. The cart and splash routes finish this
 * screen, so Back does not return to it. The home cart and the details screen open on top of it.
 */
package com.braririo.modules.search_braririo_activity.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.braririo.app.commons.navigator
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.modules.search_braririo_activity.domain.SearchBraririoActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opens the details of the activity that a search result or a deep link names by its slug; the
 * details come back here to go on to the cart.
 */
@AndroidEntryPoint
class BraririoActivityDetailsFromSearchActivity : Hilt_BraririoActivityDetailsFromSearchActivity() {

    /**
     * viewModels() scopes it to this activity, so the same instance survives configuration
     * changes.
     */
    override val searchBraririoActivityViewModel: SearchBraririoActivityViewModel by viewModels()

    override fun navigateCart() {
        navigator.navigateToCart(this)
        finish()
    }

    override fun navigateHomeCart() {
        navigator.navigateToHomeCart(this)
    }

    override fun openBraririoActivityDetailsActivity(it: LocalActivityModel) {
        navigator.navigateToBraririoActivityDetailsWithResult(this, it)
    }

    override fun openSplash() {
        navigator.navigateSplash(this)
        // Finishing keeps this screen out of the back stack behind the splash.
        finish()
    }

    companion object {
        private const val KEY_SLUG = "KEY_SLUG"

        fun getCallingIntent(context: Context, slug: String): Intent =
            Intent(context, BraririoActivityDetailsFromSearchActivity::class.java).putExtra(KEY_SLUG, slug)
    }
}
