/*
 * Sets up CoreManager with a preferences store and CoreCurrencyUtilsImpl, then builds activities
 * that hold only a minimum price in euros and dollars and reads the price for the selected
 * currency. The lookup can write back to the preferences, so each test selects its currency
 * itself.
 */
package com.braririo.core.modules.prices

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.currency.CoreCurrencyUtilsImpl
import com.braririo.core.app.commons.preferences.CoreSharedPreferencesManager
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The prices that the activity cards show: in the user's currency, and in euros (the saved currency
 * going back to EUR) when the activity has no price in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityPricesTest {

    private lateinit var preferences: CoreSharedPreferencesManager

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // CoreManager's context becomes the test application.
        CoreManager.contextLambda = { app }
        // An anonymous subclass with its own store name, kept in a field so the tests can set the
        // currency and read it back.
        preferences = object : CoreSharedPreferencesManager("activity-prices-test") {}
        CoreManager.sharedPreferences = preferences
        CoreManager.currencyUtils = CoreCurrencyUtilsImpl()
    }

    /**
     * Dollars default to CorePriceModel.UNDEFINED, which the second test uses to leave the dollar
     * price out.
     */
    private fun activity(eur: Double, usd: Double = CorePriceModel.UNDEFINED) = LocalActivityModel().apply {
        activity = CoreBraririoActivityModel().apply {
            minPrice = CorePriceModel().also { it.eur = eur; it.usd = usd }
        }
    }

    @Test
    fun priceIsReadInTheUsersCurrency() {
        preferences.setCurrencyCodeSelected("USD")
        // The code comes from the currency utils, which read the USD saved just before.
        val code = CoreManager.currencyUtils.getCurrentCurrency().currencyCode
        assertEquals(22.0, activity(eur = 20.0, usd = 22.0).getMinPriceByCurrency(code), 0.0)
        // currentPrice on the price model gives the same 22 with no code passed in.
        assertEquals(22.0, activity(eur = 20.0, usd = 22.0).activity.minPrice!!.currentPrice, 0.0)
    }

    @Test
    fun aPriceMissingInTheUsersCurrencyFallsBackToEurosAndEurosBecomeTheCurrency() {
        preferences.setCurrencyCodeSelected("USD")
        // With no dollar price, the euro value, 20, comes back.
        assertEquals(20.0, activity(eur = 20.0).getMinPriceByCurrency("USD"), 0.0)
        // The lookup itself has saved EUR as the user's currency.
        assertEquals("EUR", preferences.currencyCodeSelectedByUser)
    }
}
