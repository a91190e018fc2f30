/*
 * Base for the transfer details screen, built on the app's default activity; each subclass
 * supplies the way to the cart.
 */
package com.braririo.core.modules.transfers.presentation

import com.braririo.core.app.presentation.activities.DefaultActivity

/**
 * The screen of a city's transfer (its details, prices and FAQs), shown by a fragment of its
 * layout; booking it can end in the cart.
 */
abstract class CoreAbsTransferDetailsActivity : DefaultActivity() {

    abstract fun navigateHomeCart()
}
