package com.braririo.core.modules.modify_booking.presentation

import android.app.Activity
import android.view.View
import com.braririo.R
import com.braririo.core.modules.cancel_bookings.presentation.CoreCancelBookingActivity
import com.braririo.newModules.account.AccountAppStart
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A booking to come, from its details: managing it, and cancelling it at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ModifyBookingPathTest : AccountAppStart() {

    /** The user's booking as the stand-in keeps it (asked with the user's session). */
    private fun bookingAtStandIn(id: Long): JsonObject {
        val user = standInUser()
        val body = """{"email": "${user["email"].asString}", "token": "${user["token"].asString}", "idBooking": $id, "pinBooking": 4821}"""
        val groups = standIn("es/mis-reservas-booking", body).asJsonArray[0].asJsonObject.getAsJsonObject("bookings")
        return groups.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }.first { it["id"].asLong == id }
    }

    @Test
    fun modifyThenCancelCancelsTheBookingAtTheStandIn() {
        val details = openDetails()
        details.findViewById<View>(R.id.imgEdit).performClick()
        val toModify = started(details)
        assertEquals(CoreModifyBookingActivity::class.java.name, toModify.component?.className)
        val modify = Robolectric.buildActivity(CoreModifyBookingActivity::class.java, toModify).setup().get()
        val texts = waitForTexts(modify) { it.isNotEmpty() }
        reached(modify)
        assertTrue("the booking's people, shows $texts", "2 adulto, 1 niño" in texts)

        modify.findViewById<View>(R.id.btnCancelBooking).performClick()
        val toCancel = started(modify)
        assertEquals(CoreCancelBookingActivity::class.java.name, toCancel.component?.className)
        val cancel = Robolectric.buildActivity(CoreCancelBookingActivity::class.java, toCancel).setup().get()
        waitForTexts(cancel) { it.isNotEmpty() }
        cancel.findViewById<View>(R.id.btnCancelBooking).performClick()
        val confirm = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } }
        reached(cancel)
        confirm.findViewById<View>(R.id.btnAccept).performClick()
        assertTrue("the cancel screen ends", waitUntil { cancel.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).resultCode)
        assertEquals(6, bookingAtStandIn(70001)["status"].asInt)
    }
}
