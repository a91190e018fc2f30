/*
 * A single callback that implementers use to redraw their own prices.
 */
package com.braririo.core.modules.transfers.presentation

/**
 * A screen that shows prices and redraws them when the user picks another currency.
 */
interface RefreshCurrency {
    fun refreshCurrency()
}
