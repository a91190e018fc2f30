package com.braririo.modules.braririo_activities.presentation

import android.view.View
import android.webkit.WebView
import com.braririo.R
import com.braririo.app.commons.AppSteps
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.BookingProcessPassengerTypeActivity
import com.braririo.modules.braririo_activity_details.presentation.BraririoActivityDetailsActivity
import com.braririo.modules.cart.presentation.CartActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.presentation.BookingCalendarActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The activities side from the app's start: the home screen opened on its activities tab (the app data
 * saved as past the first run), an activity's details, its dates and the cart.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitiesFromHomeTest : AppSteps() {

    /** The names of the stand-in's activities. */
    private val names = data.getAsJsonArray("activities").map { it.asJsonObject["name"].asString }

    private fun activitiesTab(): HomeActivity {
        val home = homeOnTab(1)
        waitDrawn(home) { shown -> names.any { it in shown } }
        return home
    }

    @Test
    fun theActivitiesTabListsTheCitysActivities() {
        val home = activitiesTab()
        reached(home, "HomeActivity-activities")
        val texts = visibleTexts(home.window.decorView)
        assertTrue("activities tab shows $names, shows $texts", names.any { it in texts })
    }

    private fun details(home: HomeActivity): BraririoActivityDetailsActivity {
        tap(home, names.first { it in visibleTexts(home.window.decorView) })
        return next(home)
    }

    @Test
    fun anActivityOpensItsDetailsWithItsTexts() {
        val home = activitiesTab()
        val details = details(home)
        val name = details.braririoActivity.name!!
        val sectionTitle = details.getString(R.string.activity_details_description)
        val texts = waitDrawn(details) { sectionTitle in it }
        reached(details)
        assertTrue("details show $name and its description section, show $texts", name in texts && sectionTitle in texts)
    }

    @Test
    fun aDayAndItsPassengersGoIntoTheCartWhichShowsIt() {
        val home = activitiesTab()
        val details = details(home)
        val activity = data.getAsJsonArray("activities").map { it.asJsonObject }
            .first { it["name"].asString == details.braririoActivity.name }
        tap(details, details.getString(R.string.book))
        val calendar = next<BookingCalendarActivity>(details)
        reached(calendar)
        tap(calendar, calendar.getString(R.string.core_layouts_continue))

        val passengers = next<BookingProcessPassengerTypeActivity>(calendar)
        val ticket = activity.getAsJsonArray("ticketTypes")[0].asJsonObject["text"].asString
        waitForTexts(passengers) { ticket in it }
        tap(passengers, passengers.getString(R.string.core_layouts_plus))
        tap(passengers, passengers.getString(R.string.core_layouts_continue))
        val dialog = waitFor { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.btnFinishBooking) != null } }
        reached(passengers)
        println("  dialog: ${visibleTexts(dialog.window!!.decorView)}")
        dialog.findViewById<View>(R.id.btnFinishBooking).performClick()

        // The choice to finish goes back through the calendar and the details to the home, which opens the cart.
        passBack(passengers, calendar)
        passBack(calendar, details)
        passBack(details, home)
        val cart = next<CartActivity>(home)
        val webView = waitFor { find(cart.window.decorView, WebView::class.java) }
        reached(cart)
        // The stand-in's cart holds the item; the purchase process opens on the web's cart page (the session names the cart).
        val url = shadowOf(webView).lastLoadedUrl
        val cartPage = cart.getString(R.string.relative_cart_without_params).trim('/')
        assertTrue("cart ${CartManager.cart} on the cart page, loads $url", CartManager.cart.isNotEmptyCart && url.contains(cartPage))
    }
}
