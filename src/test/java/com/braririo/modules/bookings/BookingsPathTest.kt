package com.braririo.modules.bookings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.modules.bookings_details_completed.presentation.BookingActivityDetailActivity
import com.braririo.modules.bookings.presentation.BookingsActivity
import com.braririo.newModules.account.AccountAppStart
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
        val home = openAccountTab()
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
}
