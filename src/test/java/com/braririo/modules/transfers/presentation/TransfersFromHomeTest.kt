/*
 * Books a transfer and its return end to end. transfersTab opens the home screen on its transfers
 * tab, and the flow's steps are driven by tapping texts, with step waiting for each screen to
 * settle before it is recorded. pickDay and pickTime work the calendar and the time wheels found
 * in the flow's view tree. The expected zones, routes and vehicles come from the test data, and
 * the final check reads the cart back from the server's store under the app's cart id.
 */
package com.braririo.modules.transfers.presentation

import android.view.View
import android.widget.CheckBox
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.commons.AppSteps
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.presentation.calendar.view.CalendarView
import com.braririo.core.modules.transfers.presentation.TimePicker
import com.braririo.modules.cart.presentation.CartActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.google.gson.JsonObject
import org.joda.time.LocalDate
import org.joda.time.Months
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The transfers side from the app's start: the home screen opened on its transfers tab (shown with
 * R.bool.has_transfers), the city's transfer, and a transfer booked through the flow's steps into the cart.
 */
@RunWith(RobolectricTestRunner::class)
class TransfersFromHomeTest : AppSteps() {

    /**
     * Read once per test instance from the test data; the tab counts as loaded only once this name
     * is drawn.
     */
    private val transferName = data.getAsJsonObject("cityTransfer")["name"].asString

    private fun transfersTab(): HomeActivity {
        val home = homeOnTab(2)
        // Both tests start from this wait, so no tap reaches the tab before its list is filled.
        waitDrawn(home) { transferName in it }
        return home
    }

    @Test
    fun theTransfersTabShowsTheCitysTransfer() {
        val home = transfersTab()
        reached(home, "HomeActivity-transfers")
        val texts = visibleTexts(home.window.decorView)
        assertTrue("transfers tab shows $transferName, shows $texts", transferName in texts)
    }

    /** Waits until the flow's step is laid out and its texts pass the check, and saves its screenshot. */
    private fun step(flow: BookTransferFlowActivity, name: String, done: (List<String>) -> Boolean): List<String> {
        // isLayoutRequested being false means no layout pass is pending, so the screenshot reached
        // takes next shows the step's final positions.
        val texts = waitDrawn(flow) { !flow.window.decorView.isLayoutRequested && done(it) }
        reached(flow, "BookTransferFlowActivity-$name")
        return texts
    }

    /** Taps the day on the step's calendar, its month turned to first as a swipe turns it. */
    private fun pickDay(flow: BookTransferFlowActivity, day: LocalDate, name: String) {
        // waitFor retries the search until the calendar is part of the flow's views.
        val calendar = waitFor { find(flow.window.decorView, CalendarView::class.java) }
        val months = find(calendar, RecyclerView::class.java)!!
        // The whole months from the calendar's earliest month to the day's month are used as the
        // month list's position. For example, an earliest day in January and a target day in March
        // give position 2.
        months.scrollToPosition(Months.monthsBetween(calendar.settingsManager.minDay.withDayOfMonth(1), day.withDayOfMonth(1)).months)
        // The first text with the day's number and a nonzero height is taken, so cells not yet
        // laid out are skipped; the flow is redrawn on each try.
        var cell: View = waitFor { drawn(flow); find(months, TextView::class.java) { it.text.toString() == day.dayOfMonth.toString() && it.height > 0 } }
        // The screenshot is taken once the cell is found, so the right month is in view.
        step(flow, name) { true }
        // The number's own text view may carry no click listener, so the walk climbs to the
        // nearest parent that does and clicks that.
        while (!cell.hasOnClickListeners()) cell = cell.parent as View
        cell.performClick()
    }

    /** Turns the step's time wheels to the hour and minute, and waits for its OK. */
    private fun pickTime(flow: BookTransferFlowActivity, hour: Int, minute: Int, name: String) {
        // The hour and minute wheels are the picker's first two children, in that order.
        val picker = waitFor { find(flow.window.decorView, TimePicker::class.java) }
        (picker.getChildAt(0) as NumberPicker).value = hour
        (picker.getChildAt(1) as NumberPicker).value = minute
        // NumberPicker.setValue calls no value-change listener, so the step waits only for the OK
        // text before the caller taps it.
        step(flow, name) { flow.getString(R.string.core_layouts_ok) in it }
    }

    /** The items of the stand-in's cart that the app's cart names. */
    @Suppress("UNCHECKED_CAST")
    private fun standInCartItems(): List<JsonObject> {
        // The carts are keyed by cart id. getValue throws if the app's cart id has no cart there,
        // which fails the test before any item is compared.
        val carts = server.field("store").field("carts") as Map<String, Any>
        return carts.getValue(CartManager.cart.cartId).field("items") as List<JsonObject>
    }

    @Test
    fun aTransferAndItsReturnGoFromTheTabIntoTheCart() {
        val home = transfersTab()
        tap(home, home.getString(R.string.book))
        // next returns the activity the home screen starts from the Book tap, typed as the flow.
        val flow = next<BookTransferFlowActivity>(home)
        val zones = data.getAsJsonArray("transferZones").map { it.asJsonObject }
        val from = zones.first()
        // The first zone's label must be drawn before it is tapped.
        step(flow, "from") { from["label"].asString in it }
        tap(flow, from["label"].asString)

        // The routes of the data file from the first zone, and the zones they reach.
        val routes = data.getAsJsonArray("transferRoutes").map { it.asJsonObject }.filter { it["from"].asInt == from["id"].asInt }
        // Each route from the chosen zone has its destination id mapped back to that zone's label;
        // first throws if a route names a zone the data lacks.
        val reached = routes.map { route -> zones.first { it["id"].asInt == route["to"].asInt }["label"].asString }
        val texts = step(flow, "to") { shown -> reached.all { it in shown } }
        assertTrue("from ${from["label"]} the search offers $reached, shows $texts", reached.all { it in texts })
        // The first reachable zone is the outbound destination and, later, the return's start.
        val to = reached.first()
        tap(flow, to)

        // 3 passengers: one to start with and two taps on plus.
        val plus = flow.getString(R.string.core_layouts_plus)
        waitDrawn(flow) { plus in it }
        repeat(2) { tap(flow, plus) }
        // One passenger to start with plus two taps gives 3, and the step waits for that count to
        // show.
        step(flow, "passengers") { "3" in it }
        tap(flow, flow.getString(R.string.core_layouts_ok))

        // The arrival three days on at 10:30, and the return between the same places two days later at 18:15.
        val day = LocalDate.now().plusDays(3)
        pickDay(flow, day, "arrival-day")
        pickTime(flow, 10, 30, "arrival-time")
        tap(flow, flow.getString(R.string.core_layouts_ok))
        step(flow, "same-places") { flow.getString(R.string.core_layouts_same_start_end) in it }
        // The first CheckBox on the screen is ticked, keeping the same start and end places for
        // the return.
        find(flow.window.decorView, CheckBox::class.java)!!.performClick()
        pickDay(flow, day.plusDays(2), "return-day")
        pickTime(flow, 18, 15, "return-time")
        tap(flow, flow.getString(R.string.core_layouts_ok))
        // The confirm step is recognised by the return time showing.
        step(flow, "confirm") { "18:15" in it }
        tap(flow, flow.getString(R.string.core_layouts_ok))

        // The route's vehicles with their prices; the first takes 3 passengers.
        val vehicles = data.getAsJsonArray("vehicles").map { it.asJsonObject["label"].asString }
        // All vehicle labels from the data must be shown before Book is tapped.
        step(flow, "vehicles") { shown -> vehicles.all { it in shown } }
        tap(flow, flow.getString(R.string.book))

        // The flow ends to the home, which opens the cart.
        waitUntil { flow.isFinishing }
        passBack(flow, home)
        val cart = next<CartActivity>(home)
        waitDrawn(cart) { !cart.window.decorView.isLayoutRequested }
        reached(cart, "CartActivity-transfer")
        // Each cart item is reduced to its title, passengers, date, time and activity id, and the
        // items are compared in cart order.
        val booked = standInCartItems().map {
            listOf(it["activity"].asJsonObject["title"].asString, it["pax"].asInt, it["date"].asString, it["time"].asString, it["activity"].asJsonObject["id"].asInt)
        }
        val going = "${from["label"].asString} - $to"
        // The return's title swaps the two labels of the outbound title.
        val back = "$to - ${from["label"].asString}"
        // Both legs must be present, outbound first, each with 3 passengers. The outbound is at
        // today plus 3 days at 10:30, and the return two days after that at 18:15, matching what
        // the wheels were set to.
        assertEquals(listOf(listOf(going, 3, day.toString(), "10:30", 1), listOf(back, 3, day.plusDays(2).toString(), "18:15", 1)), booked)
    }
}
