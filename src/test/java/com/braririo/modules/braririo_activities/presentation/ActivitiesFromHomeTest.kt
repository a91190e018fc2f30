package com.braririo.modules.braririo_activities.presentation

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.appyvet.materialrangebar.RangeBar
import com.braririo.R
import com.braririo.app.commons.AppSteps
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.spinners.SpinnerHintView
import com.braririo.core.modules.bookings.booking_completed.data.CoreBookingCompletedActivityModel
import com.braririo.core.modules.braririo_activities.domain.CoreFilterRequestModel
import com.braririo.core.modules.braririo_activities.presentation.CoreFilterActivitiesDialog
import com.braririo.core.modules.purchase_process.presentation.PurchaseProcessWebViewActivity
import com.braririo.modules.bookings.booking_process_passenger_type.presentation.BookingProcessPassengerTypeActivity
import com.braririo.modules.bookings.presentation.BookingsActivity
import com.braririo.modules.bookings_details_completed.presentation.DetailsBookingCompletedActivity
import com.braririo.modules.braririo_activity_details.presentation.BraririoActivityDetailsActivity
import com.braririo.modules.cart.presentation.CartActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.modules.presentation.BookingCalendarActivity
import com.braririo.newModules.gift.GiftWebViewActivity
import com.google.gson.JsonObject
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Currency
import java.util.concurrent.TimeUnit

/**
 * The activities side from the app's start: the home screen opened on its activities tab (the app data
 * saved as past the first run), an activity's details, its dates and the cart, and their prices in
 * the currency chosen in the account.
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

    /** When the activities share one duration the filters hide the duration bar, and the user's first move of the price bar filters. */
    @Test
    fun withOneDurationTheFirstPriceMoveFilters() {
        val home = activitiesTab()
        val filtered = mutableListOf<CoreFilterRequestModel>()
        CoreFilterActivitiesDialog(home, CoreFilterRequestModel(0.0, 0.0, 65.0, 65.0, 60, 60, 60, 60),
            object : CoreFilterActivitiesDialog.FilterActivitiesCallback {
                override fun onResetFilters() {}
                override fun setNumberOfFilters(filters: Int) {}
                override fun onFilter(request: CoreFilterRequestModel) { filtered.add(request) }
                override fun onDateRangeAvailability(fromDate: LocalDate?, toDate: LocalDate?) {}
                override fun removeDateAvailability() {}
            }).show()
        val dialog = ShadowDialog.getLatestDialog()
        reached(dialog, "FilterActivitiesDialog-one-duration")
        assertFalse(dialog.findViewById<View>(R.id.containerDuration).isShown)
        val bar = dialog.findViewById<RangeBar>(R.id.rangePrice)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, bar.width / 2f, bar.height / 2f, 0)) }
        assertEquals("filtered from ${bar.leftIndex} to ${bar.rightIndex}", 1, filtered.size)
    }

    /** The stand-in's activity of that name. */
    private fun activity(name: String) = data.getAsJsonArray("activities").map { it.asJsonObject }.first { it["name"].asString == name }

    /**
     * From the home's activities tab, an activity into the cart: its details, the calendar's day, the people of each of
     * its ticket types on the passengers screen (or a group-priced one's group size), then the dialog's choice, to book
     * more or to finish (back on the home).
     */
    private fun intoTheCart(home: HomeActivity, name: String, people: List<Int>, finish: Boolean, groupSize: Int = 0) {
        val list = home.findViewById<RecyclerView>(R.id.recyclerActivities)
        waitDrawn(home) { (name in it).also { shown -> if (!shown) list.scrollBy(0, list.height / 2) } }
        tap(home, name)
        val details = next<BraririoActivityDetailsActivity>(home)
        tap(details, details.getString(R.string.book))
        val calendar = next<BookingCalendarActivity>(details)
        reached(calendar)
        assertFalse("the hour is picked with the spinner alone", calendar.getString(R.string.core_layouts_first) in visibleTexts(calendar.window.decorView))
        tap(calendar, calendar.getString(R.string.core_layouts_continue))

        val passengers = next<BookingProcessPassengerTypeActivity>(calendar)
        val tickets = activity(name).getAsJsonArray("ticketTypes").map { it.asJsonObject["text"].asString }
        // The group sizes' spinner counts its hint row first.
        if (groupSize > 0) waitFor { passengers.findViewById<SpinnerHintView>(R.id.spinnerPricesGroup).takeIf { it.isShown } }.setItemSelected(groupSize)
        people.forEachIndexed { type, count ->
            repeat(count) {
                waitDrawn(passengers) { tickets[type] in it }
                val row = find(passengers.window.decorView, TextView::class.java) { it.text.toString() == tickets[type] }!!.parent as View
                row.findViewById<View>(R.id.btnPlus).performClick()
            }
        }
        tap(passengers, passengers.getString(R.string.core_layouts_continue))
        val dialog = waitFor { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.btnFinishBooking) != null } }
        reached(passengers)
        println("  dialog: ${visibleTexts(dialog.window!!.decorView)}")
        dialog.findViewById<View>(if (finish) R.id.btnFinishBooking else R.id.btnBookMore).performClick()

        // The choice goes back through the calendar and the details to the home.
        passBack(passengers, calendar)
        passBack(calendar, details)
        passBack(details, home)
    }

    /** Signed in, two activities go into the cart, which is paid on the web: their bookings show on the completed-booking screen and in the account's bookings. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun twoActivitiesGoIntoTheCartWhosePaidBookingsShow() {
        logIn()
        val home = activitiesTab()
        val booked = listOf(names[1], names[2])
        intoTheCart(home, booked[0], listOf(2, 1), finish = false)
        intoTheCart(home, booked[1], listOf(2, 2), finish = true)
        val cart = next<CartActivity>(home)
        val webView = waitFor { find(cart.window.decorView, WebView::class.java) }
        reached(cart)
        // The stand-in's cart holds both items; the purchase process opens on the web's cart page (the session names the cart).
        val url = shadowOf(webView).lastLoadedUrl
        val cartPage = cart.getString(R.string.relative_cart_without_params).trim('/')
        assertTrue("cart ${CartManager.cart} on the cart page, loads $url", CartManager.cart.isNotEmptyCart && url.contains(cartPage))
        // Google Pay can't pay here (its stand-in is never ready): no pay button.
        assertFalse("the cart shows no pay button", cart.findViewById<View>(R.id.btnTestGooglePay).isShown)

        // The purchase web view opens on the cart's purchase address.
        val cartId = CartManager.cart.cartId
        val purchase = Robolectric.buildActivity(PurchaseProcessWebViewActivity::class.java, PurchaseProcessWebViewActivity.getCallingIntent(cart)).setup().get()
        reached(purchase)
        assertEquals(CoreManager.urlUtils.buildNewInitialUrlPurchaseProcess(cartId, CartManager.cart.cartPin),
            shadowOf(purchase.findViewById<WebView>(R.id.defaultWebView)).lastLoadedUrl)

        // The web's booking-details page, handed to the cart's web view client, opens the completed cart's bookings:
        // none while the cart is unpaid, its two items once the payment went through (the stand-in's own call).
        val store = server.field("store")
        val standInCart = (store.field("carts") as Map<*, *>)[cartId]!!
        val page = "${CoreManager.buildConfig.baseUrl.trimEnd('/')}/booking-details?cart=$cartId&p=${standInCart.field("pin")}"
        assertEquals(0, completedBookings(cart, webView, page, "DetailsBookingCompletedActivity-unpaid").size)
        store.javaClass.getDeclaredMethod("pay", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(store, cartId, "ana@example.com")
        val items = (standInCart.field("items") as List<*>).map { it as JsonObject }
        val completed = completedBookings(cart, webView, page, "DetailsBookingCompletedActivity")
        assertEquals(booked, completed.map { it.name })
        completed.zip(items).forEach { (booking, item) ->
            val people = item.getAsJsonObject("rate").getAsJsonArray("categories").sumOf { it.asJsonObject["quantity"].asInt }
            assertEquals(item["date"].asString, booking.date)
            assertEquals(people, booking.totalPaxes)
            assertEquals(item["price"].asDouble, booking.totalPrice, 0.001)
        }

        // The account's bookings to come list both, each on its day.
        val account = homeOnTab(4)
        waitDrawn(account) { account.getString(R.string.my_profile) in it }
        account.findViewById<View>(R.id.containerMyBookings).performClick()
        val bookings = next<BookingsActivity>(account)
        val days = completed.map { CoreManager.dateUtils.transform(LocalDate.parse(it.date), CoreDateUtils.DD_MMMM_YYYY_FORMAT) }
        waitDrawn(bookings) { shown -> days.all { it in shown } }
        reached(bookings, "BookingsActivity-paid")
        val list = bookings.findViewById<RecyclerView>(R.id.recyclerBookings)
        val listed = (0 until list.childCount).map { visibleTexts(list.getChildAt(it)) }
        completed.zip(days).forEach { (booking, day) ->
            assertTrue("the bookings list ${booking.name} on $day, lists $listed", listed.any { booking.name in it && day in it })
        }
    }

    /** A group-priced activity (the stand-in's activityType 2) goes into the cart as one ticket for the group size picked. */
    @Test
    fun aGroupPricedActivityGoesIntoTheCart() {
        logIn()
        val group = activity(names.first { activity(it).has("activityType") })
        intoTheCart(activitiesTab(), group["name"].asString, listOf(), finish = true, groupSize = 1)
        val items = (server.field("store").field("carts") as Map<*, *>).values.flatMap { it!!.field("items") as List<*> }.map { it as JsonObject }
        val booked = items.single { it.getAsJsonObject("activity")["id"] == group["id"] }
        assertEquals(1, booked.getAsJsonObject("rate").getAsJsonArray("categories").sumOf { it.asJsonObject["quantity"].asInt })
    }

    /** Hands the booking-details page to the cart's web view client and answers the bookings that the screen it opens lists. */
    private fun completedBookings(cart: CartActivity, webView: WebView, page: String, screenshot: String): List<CoreBookingCompletedActivityModel> {
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, page)
        val completed = next<DetailsBookingCompletedActivity>(cart)
        val shown = waitFor { completed.getDetailsBookingCompletedViewModel().bookings.value?.takeIf { it.status == Status.SUCCESS } }
        val listed = shown.data!!.map { it as CoreBookingCompletedActivityModel }
        val rows = listed.flatMap { listOf(it.name!!, it.date!!, it.totalPaxes.toString()) }
        val texts = waitDrawn(completed) { it.containsAll(rows) }
        // The list's rows fade in from its first drawn frame.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        drawn(completed)
        reached(completed, screenshot)
        assertFalse("loaded", completed.findViewById<View>(R.id.containerLoading).isShown)
        assertTrue("the screen lists $rows, shows $texts", texts.containsAll(rows))
        return listed
    }

    @Test
    fun theGiftScreenFromTheAccountTabShowsNoPayButton() {
        val home = homeOnTab(4)
        waitDrawn(home) { home.getString(R.string.my_profile) in it }
        tap(home, home.getString(R.string.my_profile_gift)) // the gift row by its word
        val gift = next<GiftWebViewActivity>(home)
        waitDrawn(gift) { it.isNotEmpty() }
        reached(gift)
        assertFalse("the gift screen shows no pay button", gift.findViewById<View>(R.id.btnTestGooglePay).isShown)
    }

    /** On a taller screen, which shows a priced activity's card and the account's currency row whole. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun theCurrencyChosenInTheAccountPricesTheActivitiesAndStays() {
        val account = homeOnTab(4)
        waitDrawn(account) { account.findViewById<View>(R.id.containerCurrency)?.isShown == true }
        account.findViewById<View>(R.id.containerCurrency).performClick()
        val dialog = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.radioCurrencyDollar) != null } }
        dialog.findViewById<View>(R.id.radioCurrencyDollar).performClick()
        dialog.findViewById<View>(R.id.btnOk).performClick()
        waitDrawn(account) { "USD" in it }
        reached(account, "AccountCurrencyChosen")

        // The stand-in prices each activity in dollars, from its euros at the data file's rate.
        val rate = data.getAsJsonObject("currencyRates")["USD"].asDouble
        val euros = data.getAsJsonArray("activities").associate { it.asJsonObject["name"].asString to it.asJsonObject["price"].asDouble }
        val dollars = { name: String ->
            CoreManager.priceUtils.newFormatPriceWithCurrencySymbol(Math.round(euros[name]!! * rate * 100) / 100.0, Currency.getInstance("USD"))
        }
        val home = activitiesTab()
        // The list is scrolled on until an activity with a price shows (the first is free).
        val list = home.findViewById<RecyclerView>(R.id.recyclerActivities)
        var listed = waitDrawn(home) { shown -> names.any { euros[it]!! > 0 && it in shown }.also { if (!it) list.scrollBy(0, list.height / 2) } }
        val priced = names.filter { it in listed && euros[it]!! > 0 }
        list.scrollBy(0, list.findContainingItemView(find(list, TextView::class.java) { it.text.toString() == priced.first() }!!)!!.top)
        listed = waitDrawn(home) { priced.first() in it }
        reached(home, "HomeActivity-activities-USD")
        assertTrue("the list shows ${priced.map(dollars)}, shows $listed", priced.isNotEmpty() && listed.containsAll(priced.map(dollars)))

        tap(home, priced.first())
        val details = next<BraririoActivityDetailsActivity>(home)
        val price = dollars(priced.first())
        val shown = waitDrawn(details) { price in it }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        drawn(details)
        reached(details, "BraririoActivityDetailsActivity-USD")
        assertTrue("the details show $price, show $shown", price in shown)

        val again = homeOnTab(4)
        drawn(again)
        val accountTexts = waitForTexts(again) { "USD" in it }
        reached(again, "AccountCurrency")
        assertTrue("the account still shows USD, shows $accountTexts", "USD" in accountTexts)
    }
}
