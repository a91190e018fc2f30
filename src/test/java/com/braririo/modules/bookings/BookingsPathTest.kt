package com.braririo.modules.bookings

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.modules.bookings.booking_chat.presentation.BookingChatActivity
import com.braririo.modules.bookings.presentation.BookingsActivity
import com.braririo.modules.bookings_details_completed.presentation.BookingActivityDetailActivity
import com.braririo.newModules.account.AccountAppStart
import com.braririo.newModules.giveBookingReview.presentation.activities.GiveBookingReviewWithBookingActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in user's bookings from the account tab: the list of those to come and a booking's details,
 * from the stand-in's bookings of ana@example.com.
 */
@RunWith(RobolectricTestRunner::class)
class BookingsPathTest : AccountAppStart() {

    @Test
    fun myBookingsListsThoseToComeAndOpensABookingsDetails() {
        logIn()
        val home = homeOnTab(4)
        waitForTexts(home) { "Ana" in it }

        val toBookings = clickAndFollow(home, R.id.containerMyBookings)
        assertEquals(BookingsActivity::class.java.name, toBookings.component?.className)
        val bookings = Robolectric.buildActivity(BookingsActivity::class.java, toBookings).setup().get()
        val texts = waitForTexts(bookings) { shown -> shown.any { "Catedral" in it } }
        reached(bookings)
        assertTrue("the pending bookings, shows $texts", texts.any { "Catedral" in it })

        val recycler = bookings.findViewById<RecyclerView>(R.id.recyclerBookings)
        val item = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { v -> visibleTexts(v).any { "Catedral" in it } }
        item.findViewById<View>(R.id.container).performClick()
        val toDetails = shadowOf(bookings).nextStartedActivity
        assertEquals(BookingActivityDetailActivity::class.java.name, toDetails.component?.className)
        val details = Robolectric.buildActivity(BookingActivityDetailActivity::class.java, toDetails).setup().get()
        val shown = waitForTexts(details) { shown -> shown.any { "70001" in it } }
        reached(details)
        assertTrue("the booking's details, shows $shown", shown.any { "70001" in it } && shown.any { "Catedral" in it })
    }

    /** The booking's chat messages at the stand-in (its chat reached by the token it hands the user). */
    private fun chatAtStandIn(id: Long): List<String> {
        val user = standInUser()
        val body = """{"email": "${user["email"].asString}", "token": "${user["token"].asString}", "bookingId": $id, "bookingType": 1}"""
        val chat = standIn("es/chats/token", body).asJsonObject.getAsJsonObject("info")["token"].asString
        return standIn("es/chats/getThread", """{"token": "$chat"}""").asJsonObject.getAsJsonObject("info")
            .getAsJsonArray("messages").map { it.asJsonObject["content"].asString }
    }

    @Test
    fun pastBookingsOpenTheReviewOfABookingMade() {
        logIn()
        val bookings = Robolectric.buildActivity(BookingsActivity::class.java, BookingsActivity.getCallingIntent(ApplicationProvider.getApplicationContext())).setup().get()
        bookings.findViewById<TabLayout>(R.id.tabBookings).getTabAt(1)!!.select()
        val texts = waitForTexts(bookings) { shown -> shown.any { "Free tour" in it } }
        reached(bookings, "BookingsPast")
        assertTrue("the past bookings, shows $texts", texts.any { "Free tour" in it })

        val recyclers = mutableListOf<RecyclerView>()
        fun collect(v: View) { if (v is RecyclerView && v.id == R.id.recyclerBookings) recyclers += v else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(bookings.window.decorView)
        val item = recyclers.flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }.first { v -> visibleTexts(v).any { "Free tour" in it } }
        item.findViewById<View>(R.id.container).performClick()
        val toReview = started(bookings)
        assertEquals(GiveBookingReviewWithBookingActivity::class.java.name, toReview.component?.className)
        val review = Robolectric.buildActivity(GiveBookingReviewWithBookingActivity::class.java, toReview).setup().get()
        // The booking's activity is the title of the collapsing toolbar (drawn, not a text view).
        val toolbar = review.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        assertTrue("the review of the booking, titled ${toolbar.title}", waitUntil { "Free tour" in toolbar.title.toString() })
        reached(review)
    }

    @Test
    fun contactTheSupplierSendsAChatMessage() {
        val details = openDetails()
        details.findViewById<View>(R.id.containerContactSupplier).performClick()
        val toChat = started(details)
        assertEquals(BookingChatActivity::class.java.name, toChat.component?.className)
        val chat = Robolectric.buildActivity(BookingChatActivity::class.java, toChat).setup().get()
        waitForTexts(chat) { shown -> shown.any { "San Cristóbal" in it } }
        chat.findViewById<EditText>(R.id.edtBody).setText("¿Hay ascensor?")
        chat.findViewById<View>(R.id.btnSend).performClick()
        val texts = waitForTexts(chat) { shown -> shown.any { "ascensor" in it } }
        reached(chat)
        assertTrue("the chat shows the message sent, shows $texts", texts.any { "ascensor" in it })
        assertTrue(chatAtStandIn(70001).any { "ascensor" in it })
    }
}
