/*
 * Drives the booking screens one after another with Robolectric, building each next activity from
 * the intent the previous one started, and checks the outcome both on screen and by asking the
 * server afterwards. openDetails, started, waitForTexts, waitFor, waitUntil, reached and the
 * server come from AccountAppStart; reached is called once a screen is loaded. Results between
 * screens are handed back by hand with receiveResult, so their order has to follow the real screen
 * chain.
 */
package com.braririo.core.modules.modify_booking.presentation

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.braririo.R
import com.braririo.core.modules.cancel_bookings.presentation.CoreCancelBookingActivity
import com.braririo.core.modules.confirm_booking_changes.presentation.CoreConfirmBookingChangesActivity
import com.braririo.newModules.account.AccountAppStart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** A booking to come, from its details: managing it (day, phone, comment), and cancelling it at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ModifyBookingPathTest : AccountAppStart() {

    /** The user's booking as the stand-in keeps it (asked with the user's session). */
    private fun bookingAtStandIn(id: Long): JsonObject {
        // The body repeats the session's email and token, together with the booking id and a fixed
        // pin.
        val user = standInUser()
        val body = """{"email": "${user["email"].asString}", "token": "${user["token"].asString}", "idBooking": $id, "pinBooking": 4821}"""
        // The answer is an array whose first object holds the bookings as an object of groups,
        // each group an array of bookings.
        val groups = standIn("es/mis-reservas-booking", body).asJsonArray[0].asJsonObject.getAsJsonObject("bookings")
        // All groups are flattened and the booking with the id is taken; first throws if none
        // matches.
        return groups.entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }.first { it["id"].asLong == id }
    }

    @Test
    fun modifyThenCancelCancelsTheBookingAtTheStandIn() {
        val details = openDetails()
        details.findViewById<View>(R.id.imgEdit).performClick()
        val toModify = started(details)
        assertEquals(CoreModifyBookingActivity::class.java.name, toModify.component?.className)
        // Built from the started intent, so the manage screen gets the extras the details put in
        // it.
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
        // The confirm dialog is taken as the last shown dialog that is still showing.
        val confirm = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } }
        reached(cancel)
        confirm.findViewById<View>(R.id.btnAccept).performClick()
        // Accepting must finish the cancel screen, with RESULT_OK.
        assertTrue("the cancel screen ends", waitUntil { cancel.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).resultCode)
        // The cancellation must also be stored by the server: the booking read back carries status
        // 6.
        assertEquals(6, bookingAtStandIn(70001)["status"].asInt)
    }

    /** The day cells of the calendar under view that are on the screen. */
    private fun dayCells(view: View): List<TextView> = when {
        // Hidden branches are cut off at once, so cells that are not shown are never collected.
        !view.isShown -> emptyList()
        // getGlobalVisibleRect is false for a cell outside the window, which drops that cell too.
        view is TextView && view.id == com.braririo.core.R.id.tv_day_number -> listOfNotNull(view.takeIf { it.getGlobalVisibleRect(Rect()) })
        view is ViewGroup -> (0 until view.childCount).flatMap { dayCells(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun modifyChangesTheDayPhoneAndCommentAtTheStandIn() {
        val details = openDetails(70005, 6902)
        details.findViewById<View>(R.id.imgEdit).performClick()
        val toModify = started(details)
        assertEquals(CoreModifyBookingActivity::class.java.name, toModify.component?.className)
        val modify = Robolectric.buildActivity(CoreModifyBookingActivity::class.java, toModify).setup().get()
        waitForTexts(modify) { it.isNotEmpty() }
        (dayCells(modify.window.decorView).first { it.text == "3" }.parent as View).performClick()
        modify.findViewById<EditText>(R.id.edtPhone).setText("600333444")
        modify.findViewById<EditText>(R.id.edtComments).setText("Vamos con un carrito de bebé.")
        reached(modify, "CoreModifyBookingActivity-changed")
        modify.findViewById<View>(R.id.btnSaveChanges).performClick()
        val toConfirm = started(modify)
        assertEquals(CoreConfirmBookingChangesActivity::class.java.name, toConfirm.component?.className)
        val confirm = Robolectric.buildActivity(CoreConfirmBookingChangesActivity::class.java, toConfirm).setup().get()
        // Waiting for the new phone to show means the changes have reached the confirm screen.
        val changes = waitForTexts(confirm) { "600333444" in it }
        reached(confirm)
        assertTrue("the changes, shows $changes", "Vamos con un carrito de bebé." in changes)
        confirm.findViewById<View>(R.id.btnSaveChanges).performClick()
        assertTrue("the confirm screen ends", waitUntil { confirm.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        // The booking is then read from the server's voucher path under the same two ids given to
        // openDetails.
        val booking = JsonParser.parseString(URL(server.baseUrl() + "api.tourguide.example/voucher/activities/70005/6902").readText()).asJsonObject
        // Day 3 picked on the calendar, the new phone and the comment must all be stored.
        assertEquals(listOf("2027-06-03", "600333444", "Vamos con un carrito de bebé."), listOf("date", "phone", "comments").map { booking[it].asString })
        // The changes handed back through the manage screen to the details, which tell that the booking was modified.
        shadowOf(modify).receiveResult(toConfirm, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        // The manage screen gets the confirm screen's result first, so that its own result, read
        // next, carries the change on to the details.
        shadowOf(details).receiveResult(toModify, shadowOf(modify).resultCode, shadowOf(modify).resultIntent)
        // The details then show a dialog that tells the booking was modified.
        val modified = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } }
        reached(modified, "BookingModified")
        assertTrue(details.getString(R.string.core_layouts_booking_modified) in visibleTexts(modified.window!!.decorView))
    }
}
