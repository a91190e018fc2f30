/*
 * Drives a signed-in user's bookings screens through Robolectric against the test server: the
 * lists, a booking's details, voucher, chat and review, a transfer's details and manage page, and
 * deleting an unpaid booking. Robolectric records the intents an activity starts but does not
 * launch them, so each test builds the next screen itself from the intent the previous screen
 * started. The helpers here find list rows by their visible text and scroll as a finger would,
 * take the next started intent (or the next one with a given action), and read back what the
 * server stored. Before each test the download counter is reset, so the last queued download can
 * be found by count. Many steps call reached to record the screen at that point.
 */
package com.braririo.modules.bookings

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.modules.booking_notification.data.db.CoreBookingNotificationModel
import com.braririo.core.modules.booking_notification.domain.CoreNotificationManager
import com.braririo.core.app.presentation.activities.CoreDefaultWebViewActivity
import com.braririo.core.modules.braririo_activity_details.presentation.ModifyOrCancelBookingWebViewActivity
import com.braririo.core.modules.braririo_activity_details.presentation.web_view.BraririoActivityDetailsHtmlWebView
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.BarcodeImageActivity
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.CancellationInformationActivity
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.CoreAdditionalInformationActivity
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.QrImageActivity
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.VoucherQrBarcodeActivity
import com.braririo.modules.booking_transfer_detail.presentation.BookingTransferDetailsActivity
import com.braririo.modules.bookings.booking_chat.presentation.BookingChatActivity
import com.braririo.modules.bookings.presentation.BookingsActivity
import com.braririo.modules.bookings_details_completed.presentation.BookingActivityDetailActivity
import com.braririo.modules.main.presentation.activities.HomeActivity
import com.braririo.newModules.account.AccountAppStart
import com.braririo.newModules.giveBookingReview.presentation.activities.GiveBookingReviewWithBookingActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The signed-in user's bookings from the account tab: the lists of those to come and past, a booking's details,
 * information, voucher, chat and review, a transfer's details, deleting an unpaid one; from the stand-in's
 * bookings of ana@example.com.
 */
@RunWith(RobolectricTestRunner::class)
class BookingsPathTest : AccountAppStart() {

    /**
     * The home opens on tab 4, and waiting for the user's name there shows that the login took
     * effect before the bookings row is tapped.
     */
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
        // Only the rows the recycler has laid out are searched, so the booking must be within the
        // first screenful. Otherwise first throws.
        val item = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { v -> visibleTexts(v).any { "Catedral" in it } }
        item.findViewById<View>(R.id.container).performClick()
        val toDetails = shadowOf(bookings).nextStartedActivity
        assertEquals(BookingActivityDetailActivity::class.java.name, toDetails.component?.className)
        val details = Robolectric.buildActivity(BookingActivityDetailActivity::class.java, toDetails).setup().get()
        // The details load after setup, so the test waits for the booking's id before checking
        // that the activity's name is there too.
        val shown = waitForTexts(details) { shown -> shown.any { "70001" in it } }
        reached(details)
        assertTrue("the booking's details, shows $shown", shown.any { "70001" in it } && shown.any { "Catedral" in it })
        // Its rows under the title, each with its word.
        val rows = details.findViewById<View>(R.id.containerAddToMyCalendar)
        // The rows sit below the first screen, so the view is scrolled to them before the capture.
        scrollTo(rows)
        reached(details, "BookingDetailsRows")
        // The expected words come from the app's string resources, so the check follows whatever
        // locale the test runs in.
        val words = listOf(R.string.core_layouts_add_to_my_calendar, R.string.additional_information, R.string.core_layouts_need_help).map(details::getString)
        assertTrue("the rows' words, shows $shown", shown.containsAll(words))
    }

    /** The booking's chat messages at the stand-in (its chat reached by the token it hands the user). */
    private fun chatAtStandIn(id: Long): List<JsonObject> {
        // The user's email and token from standInUser go into the body. A chat token has to be
        // obtained first, and only that token can then read the thread.
        val user = standInUser()
        val body = """{"email": "${user["email"].asString}", "token": "${user["token"].asString}", "bookingId": $id, "bookingType": 1}"""
        val chat = standIn("es/chats/token", body).asJsonObject.getAsJsonObject("info")["token"].asString
        return standIn("es/chats/getThread", """{"token": "$chat"}""").asJsonObject.getAsJsonObject("info")
            .getAsJsonArray("messages").map { it.asJsonObject }
    }

    /** The opinions the stand-in keeps (it answers none back, so they are read from its store). */
    @Suppress("UNCHECKED_CAST")
    private fun opinionsAtStandIn(): List<JsonObject> {
        // field walks from the server object to its stored opinions. The cast to a generic list
        // cannot be checked at run time, hence the suppression.
        return server.field("store").field("opinions") as List<JsonObject>
    }

    @Test
    @Config(qualifiers = "h800dp") // a row and its buttons on one screen
    fun pastBookingsShowAnUnpaidOneAndSendTheReviewOfABookingMade() {
        logIn()
        // Booking 70005 cancelled as its manage page's script does: the past bookings list it first (the latest), marked.
        URL(server.baseUrl() + "api.tourguide.example/activity/cancel/70005/6902").readText()
        // The cancelled word is read from resources so the row assertions match the running
        // locale.
        val word = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.core_layouts_booking_cancelled)
        // Tab 1 holds the past bookings. The helper waits there until some row shows the cancelled
        // word.
        val bookings = bookingsOnTab(1, word)
        val cancelled = visibleTexts(row(bookings, word)!!)
        reached(bookings, "BookingsCancelled")
        assertTrue("the cancelled booking marked, shows $cancelled", cancelled.any { "Catedral" in it })
        val transfer = visibleTexts(row(bookings, "Santa Justa")!!) // cancelled in the data file
        reached(bookings, "BookingsCancelledTransfer")
        assertTrue("the cancelled transfer marked, shows $transfer", word in transfer)
        // The unpaid past row shows a pay button with its price, and not the people count.
        val unpaidRow = row(bookings, "Espectáculo flamenco")!!
        val unpaid = visibleTexts(unpaidRow)
        reached(bookings, "BookingsPast")
        assertTrue("the unpaid past booking with its price, shows $unpaid", "Pay now 44 €" in unpaid)
        assertFalse("no people count on an unpaid booking", unpaidRow.findViewById<View>(R.id.tvTotalPeople).isShown)

        // Tapping a past activity booking starts the review flow for that booking.
        row(bookings, "Free tour")!!.findViewById<View>(R.id.container).performClick()
        val review = open<GiveBookingReviewWithBookingActivity>(started(bookings))
        // The booking's activity is the title of the collapsing toolbar (drawn, not a text view).
        val toolbar = review.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        assertTrue("the review of the booking, titled ${toolbar.title}", waitUntil { "Free tour" in toolbar.title.toString() })
        // A step of the review: its view shown, what the user does there, what it then shows, and on to the next step.
        fun step(name: String, id: Int, shows: String, act: (View) -> Unit) {
            // The view is passed to act only once it exists and is shown, so each action lands on
            // the step's visible control.
            act(waitFor { review.findViewById<View>(id)?.takeIf { it.isShown } })
            val shown = waitForTexts(review) { shows in it }
            reached(review, "GiveBookingReview-$name")
            assertTrue("the $name step, shows $shown", shows in shown)
            // Since no photo is added, the photos step is left through its skip button. Every
            // other step goes on with the floating next button.
            review.findViewById<View>(if (name == "photos") R.id.btnSkipStep else R.id.fabNextStep).performClick()
        }
        step("rate", R.id.tvReviewExcellent, "Excellent") { it.performClick() }
        step("text", R.id.edtBody, "Un paseo muy ameno.") { (it as EditText).setText("Un paseo muy ameno.") }
        step("name", R.id.btnName, "Ana García") { it.performClick() }
        step("photos", R.id.containerUploadPhotos, "Add photos") {}
        // The city is typed before the country is picked. The spinner moves to the first item
        // equal to the country name, and first throws if the adapter lacks it.
        step("where", R.id.spinnerCountry, "Portugal") {
            review.findViewById<EditText>(R.id.edtCity).setText("Oporto")
            (it as Spinner).run { setSelection((0 until count).first { getItemAtPosition(it) == "Portugal" }) }
        }
        step("with-whom", R.id.btnCouple, "Couple") { it.performClick() }
        val done = waitForTexts(review) { "See activities" in it }
        reached(review, "GiveBookingReview-final")
        // The last stored opinion is the one just sent. Its fields use the server's keys, and the
        // country is stored as the code "PT", not the name the spinner showed.
        val opinion = opinionsAtStandIn().last()
        assertEquals(listOf("70002", "PT", "Oporto", "Un paseo muy ameno."), listOf("bookingId", "pais", "ciudad", "texto").map { opinion[it].asString })
        assertTrue("the last step, shows $done", "See activities" in done)
        review.findViewById<View>(R.id.btnSeeActivities).performClick()
        // The final step's button leads back to the home.
        assertEquals(HomeActivity::class.java.name, started(review).component?.className)
    }

    @Test
    @Config(qualifiers = "h800dp")
    fun theReviewsNameStepComesBackAfterTheScreenIsRecreated() {
        logIn()
        val bookings = bookingsOnTab(1, "Free tour")
        row(bookings, "Free tour")!!.findViewById<View>(R.id.container).performClick()
        // The controller is kept so that the same activity can be destroyed and rebuilt, as on a
        // configuration change.
        val controller = Robolectric.buildActivity(GiveBookingReviewWithBookingActivity::class.java, started(bookings)).setup()
        val review = controller.get()
        // Rated and a text typed, on to the name step.
        waitFor { review.findViewById<View>(R.id.tvReviewExcellent)?.takeIf { it.isShown } }.performClick()
        review.findViewById<View>(R.id.fabNextStep).performClick()
        waitFor { review.findViewById<EditText>(R.id.edtBody)?.takeIf { it.isShown } }.setText("Un paseo muy ameno.")
        review.findViewById<View>(R.id.fabNextStep).performClick()
        waitForTexts(review) { "Ana García" in it }
        // recreate rebuilds the activity and its fragments from saved state. The name step must
        // then show the full name again without the user going back through the earlier steps.
        val recreated = controller.recreate().get()
        val shown = waitForTexts(recreated) { "Ana García" in it }
        reached(recreated, "GiveBookingReview-name-recreated")
        assertTrue("the name step after the screen is recreated, shows $shown", "Ana García" in shown)
    }

    @Test
    fun contactTheSupplierSendsAChatMessage() {
        val details = openDetails()
        details.findViewById<View>(R.id.containerContactSupplier).performClick()
        val toChat = started(details)
        assertEquals(BookingChatActivity::class.java.name, toChat.component?.className)
        val chat = Robolectric.buildActivity(BookingChatActivity::class.java, toChat).setup().get()
        // The chat's content comes asynchronously, so the test waits for it before attaching
        // files.
        waitForTexts(chat) { shown -> shown.any { "San Cristóbal" in it } }
        // Two files picked from the chooser, the first removed again: the message goes with the other one.
        val attachments = chat.findViewById<RecyclerView>(R.id.recyclerAttachments)
        // Each pick goes through the chooser intent: a small file is written to the app's files
        // dir and returned as a file URI, as a picker's result would be.
        for (name in listOf("plano.txt", "billete.txt")) {
            chat.findViewById<View>(R.id.containerAttachFile).performClick()
            val pick = started(chat)
            assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
            val file = File(chat.filesDir, name).apply { writeText("Reserva 70001: $name") }
            // receiveResult delivers the result to the chat as if the chooser had returned it.
            shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
            assertTrue(waitUntil { name in visibleTexts(attachments) })
        }
        // Child 0 is the first file attached, plano.txt. Removing it must leave only billete.txt.
        attachments.getChildAt(0).findViewById<View>(R.id.imgRemoveAttachment).performClick()
        assertTrue("the other file still attached", waitUntil { visibleTexts(attachments) == listOf("billete.txt") })
        chat.findViewById<EditText>(R.id.edtBody).setText("¿Hay ascensor?")
        chat.findViewById<View>(R.id.btnSend).performClick()
        // Once sent, the form is emptied and the message listed.
        val texts = waitForTexts(chat) { shown -> shown.any { "ascensor" in it } && "billete.txt" !in visibleTexts(attachments) }
        reached(chat)
        assertTrue("the chat shows the message sent, shows $texts", texts.any { "ascensor" in it })
        // Its attachment row says what a tap does, with no remove control.
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerMessages)
        // The last matching row is taken, since the list ends with the message just sent.
        val message = (0 until messages.childCount).map { messages.getChildAt(it) }.last { v -> visibleTexts(v).any { "ascensor" in it } }
        val attachment = message.findViewById<RecyclerView>(R.id.recyclerAttachments).getChildAt(0)
        // The list is scrolled so the message's middle sits at the given point, measured in the
        // list's parent, before the capture.
        scrollTo(messages, messages.top + message.top + message.height / 2)
        reached(chat, "BookingChat-SentAttachment")
        assertEquals(listOf(chat.getString(R.string.core_layouts_see_attachment)), visibleTexts(attachment))
        assertFalse("no remove control on a sent attachment", attachment.findViewById<View>(R.id.imgRemoveAttachment).isShown)
        // The server's thread must end with the sent text and carry only the remaining file.
        val sent = chatAtStandIn(70001).last()
        assertEquals(listOf("¿Hay ascensor?", "billete.txt"), listOf(sent["content"].asString) + sent.getAsJsonArray("attachments").map { it.asJsonObject["filename"].asString })
    }

    /** The row of the bookings' lists (both tabs) that shows the text, scrolling them down as a finger does; null when none does. */
    private fun row(bookings: Activity, text: String): View? {
        // Every shown recyclerBookings under the window's decor view is collected, which covers
        // the pages of both tabs. Hidden lists are skipped.
        val recyclers = mutableListOf<RecyclerView>()
        fun collect(v: View) { if (v is RecyclerView && v.id == R.id.recyclerBookings && v.isShown) recyclers += v else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(bookings.window.decorView)
        // Each list is searched one screenful at a time: look among the laid-out children, and if
        // nothing matches, scroll half a height and look again until the list cannot move down.
        for (r in recyclers) while (true) {
            (0 until r.childCount).map { r.getChildAt(it) }.firstOrNull { v -> visibleTexts(v).any { text in it } }?.let {
                // The row at the top, laid out and drawn there.
                r.scrollBy(0, it.top)
                // After scrolling the row to the top, a layout pass and a short idle let the moved
                // rows be placed and drawn before the caller captures or clicks them.
                r.requestLayout()
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                return it
            }
            if (!r.canScrollVertically(1)) break
            r.scrollBy(0, r.height / 2)
        }
        // null means no shown list holds the text, even after scrolling to its bottom.
        return null
    }

    private fun bookingsOnTab(tab: Int, text: String): BookingsActivity {
        // Starts the bookings screen from its own calling intent, selects the tab, and waits for a
        // row. The wait's result is not checked here, so callers look the row up again themselves.
        val bookings = Robolectric.buildActivity(BookingsActivity::class.java, BookingsActivity.getCallingIntent(ApplicationProvider.getApplicationContext())).setup().get()
        bookings.findViewById<TabLayout>(R.id.tabBookings).getTabAt(tab)!!.select()
        waitUntil { row(bookings, text) != null }
        return bookings
    }

    private inline fun <reified T : Activity> open(intent: android.content.Intent): T {
        // The intent is checked to target T before T is built from it, so a start of the wrong
        // screen fails with the class names shown.
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun aTransferBookingShowsItsDetailsAndOpensItsManagePage() {
        logIn()
        // Tab 0 holds the bookings to come, where the transfer is listed.
        val bookings = bookingsOnTab(0, "Aeropuerto")
        row(bookings, "Aeropuerto")!!.findViewById<View>(R.id.container).performClick()
        val details = open<BookingTransferDetailsActivity>(started(bookings))
        val texts = waitForTexts(details) { shown -> shown.any { "T80001" in it } }
        reached(details)
        // The zones, the passenger count and the total price must all appear among the visible
        // texts.
        assertTrue("the transfer's zones, passengers and price, shows $texts", listOf("Aeropuerto de Sevilla", "Centro de Sevilla", "3", "45 €").all { it in texts })
        // What was paid ahead and the rest to pay at destination (15 of its 45 €), each beside its word.
        scrollTo(details.findViewById(R.id.containerAmountToPayAtDestination))
        reached(details, "TransferDetails-Amounts")
        val amounts = listOf(R.id.containerTotalAnticipated, R.id.containerAmountToPayAtDestination).map { visibleTexts(details.findViewById(it)) }
        // Each container's visible texts read label then amount. 15 € paid ahead plus 30 € left to
        // pay gives the 45 € total checked above.
        assertEquals(listOf(listOf("Paid in advance", "15 €"), listOf("To pay at destination", "30 €")), amounts)
        assertTrue("the sentence on paying at destination, shows $texts", details.getString(R.string.core_layouts_info_pay_at_destination) in texts)

        // Its voucher as a PDF from the stand-in (the pin as the app sends it), viewed and sent.
        scrollTo(details.findViewById(R.id.containerDownloadAndSendPdf))
        reached(details, "TransferDetails-PDF")
        assertTrue("the PDF rows, shows $texts", "Download PDF" in texts && "Send PDF" in texts)
        // Downloading both queues the PDF at the download manager and starts a view intent for its
        // local content URI.
        details.findViewById<View>(R.id.containerDownloadPdf).performClick()
        val view = started(details, Intent.ACTION_VIEW)
        assertEquals(listOf("content://com.braririo.sevilla.provider/external_files/braririo_voucher_80001_6147.pdf", "application/pdf"), listOf(view.data.toString(), view.type))
        val download = lastDownload()
        // Both this URL and the manage URL below carry the same value derived from pin 6147,
        // computed by the same expression, rather than the pin itself.
        assertEquals("${server.baseUrl()}www.tourguide.example/sevilla/en/voucher/transfers/80001/${6147 * 1217 + 7}/pdf", download.uri.toString())
        // ISO-8859-1 maps every byte to one char, so the binary PDF survives the conversion needed
        // for the text checks.
        val pdf = String(URL(download.uri.toString()).readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && "Bono T80001" in pdf && "Aeropuerto de Sevilla - Centro de Sevilla" in pdf)
        details.findViewById<View>(R.id.containerSendPdf).performClick()
        // Sending shares the same content URI that was opened for viewing.
        assertEquals(view.data, started(details, Intent.ACTION_SEND).getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))

        details.findViewById<View>(R.id.imgEdit).performClick()
        val manage = open<ModifyOrCancelBookingWebViewActivity>(started(details))
        // The manage screen receives its page address under the "KEY_URL" extra.
        val url = manage.intent.getStringExtra("KEY_URL")!!
        assertTrue(url, url.endsWith("/bookings/80001/${6147 * 1217 + 7}/manage"))
        // The web view loads nothing here: the page is asked as it would, and its bridge answered as its script does.
        val page = URL(server.baseUrl() + url.substringAfter("://")).readText()
        assertTrue(page, "Aeropuerto de Sevilla - Centro de Sevilla" in page)
        reached(manage)
        manage.setModifyOrCancelStatus("cancel")
        // Robolectric does not hand a finished activity's result back, so the result the manage
        // screen set is passed to the details screen here.
        shadowOf(details).receiveResult(manage.intent, shadowOf(manage).resultCode, shadowOf(manage).resultIntent)
        // Cancelling must end with a dialog showing on the details screen.
        assertTrue("the booking's cancelled dialog", waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
    }

    /** The text a web view of the screen was given to show. */
    private fun webText(activity: Activity, id: Int) = shadowOf(activity.findViewById<WebView>(id)).lastLoadDataWithBaseURL.data

    @Test
    fun anActivityBookingOpensItsInformationAndItsVoucher() {
        val details = openDetails()
        // The cancellation row opens a screen whose policy text is HTML in a web view.
        details.findViewById<View>(R.id.containerCancelBookingBeforeDate).performClick()
        val cancellation = open<CancellationInformationActivity>(started(details))
        reached(cancellation)
        assertTrue("Cancellations" in visibleTexts(cancellation.window.decorView))
        // The text is read from what was handed to loadDataWithBaseURL, since no page is rendered.
        assertTrue("Cancelación gratuita" in webText(cancellation, R.id.webViewCancellationInformation))
        details.findViewById<View>(R.id.containerAdditionalInformation).performClick()
        val information = open<CoreAdditionalInformationActivity>(started(details))
        reached(information)
        assertTrue("Entrada y guía" in webText(information, R.id.webViewAdditionalInformation))
        // A link of either text to another site opens as it is.
        val link = "https://www.example.org/policy"
        // The link is fed to each screen's web client as if it had been tapped. It must start the
        // default web view screen with the address unchanged.
        listOf(cancellation to R.id.webViewCancellationInformation, information to R.id.webViewAdditionalInformation).forEach { (screen, id) ->
            screen.findViewById<BraririoActivityDetailsHtmlWebView>(id).let { it.webClient.shouldOverrideUrlLoading(it, link) }
            assertEquals(link, started(screen).getStringExtra(CoreDefaultWebViewActivity.KEY_URL))
        }

        // A booking whose voucher has a QR code hides the PDF download and shows See voucher
        // instead.
        assertFalse("no PDF actions beside a QR voucher", details.findViewById<View>(R.id.btnDownloadPdf).isShown)
        assertTrue("See voucher on a QR voucher", details.findViewById<View>(R.id.btnSeeVoucher).isShown)
        details.findViewById<View>(R.id.btnSeeVoucher).performClick()
        val voucher = open<VoucherQrBarcodeActivity>(started(details))
        // The wait ends once the voucher's references have loaded. All of the listed references
        // must then be shown.
        val texts = waitForTexts(voucher) { shown -> "700014821" in shown }
        assertTrue("the voucher, shows $texts", listOf("A70001", "CAT-70001", "Entrada", "700014821", "Localizador").all { it in texts })
        val qr = voucher.findViewById<ImageView>(R.id.imgQr)
        // The QR image is drawn asynchronously, so the test waits until the view has a drawable.
        assertTrue("the voucher's QR drawn", waitUntil { qr.drawable != null })
        reached(voucher)
        qr.performClick()
        val qrImage = open<QrImageActivity>(started(voucher))
        assertTrue("the QR drawn", waitUntil { qrImage.findViewById<ImageView>(R.id.img).drawable != null })
        reached(qrImage)
        val close = qrImage.findViewById<ViewGroup>(R.id.containerClose)
        // The close container's first child must be shown and carry the close string as its
        // description.
        assertEquals("the close control shows its shape", qrImage.getString(R.string.app_layouts_close), close.getChildAt(0).takeIf { it.isShown }?.contentDescription)
        close.performClick()
        assertTrue("closed", qrImage.isFinishing)
        // Among the other references, the row showing "Entrada" is the one whose tap opens its
        // barcode.
        val barcodeRow = voucher.findViewById<RecyclerView>(R.id.recyclerOthersReferences).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }.first { "Entrada" in visibleTexts(it) }
        barcodeRow.performClick()
        val barcode = open<BarcodeImageActivity>(started(voucher))
        assertTrue("the barcode drawn", waitUntil { barcode.findViewById<ImageView>(R.id.img).drawable != null })
        reached(barcode)
    }

    @Test
    @Config(qualifiers = "h800dp") // a row and its buttons on one screen
    fun anUnpaidBookingIsDeletedAndLeavesTheList() {
        logIn()
        val bookings = bookingsOnTab(0, "Alcázar")
        val unpaid = row(bookings, "Alcázar")!!
        reached(bookings, "BookingsUnpaid")
        // Deleting asks first, in a dialog, whether to delete the booking.
        unpaid.findViewById<View>(R.id.imgDelete).performClick()
        val confirm = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        reached(confirm, "DeleteBooking")
        assertTrue(bookings.getString(R.string.core_layouts_delete_booking_question) in visibleTexts(confirm.window!!.decorView))
        confirm.findViewById<View>(R.id.btnOk).performClick()
        // Once the booking is deleted the bookings screen finishes, so a new screen is built to
        // check the list again.
        assertTrue("the bookings close once it is deleted", waitUntil { bookings.isFinishing })
        val again = bookingsOnTab(0, "Catedral")
        assertTrue("the bookings to come", row(again, "Catedral") != null)
        // row searches every shown list to its bottom, so null means the deleted booking is gone
        // from it.
        assertNull("the deleted booking left the list", row(again, "Alcázar"))
    }

    /** The screen's scrolling view (the view's grandparent) scrolled down to the view, or to y in the view's parent, as a finger would. */
    private fun scrollTo(view: View, y: Int = view.top) = (view.parent.parent as View).scrollTo(0, y)

    /** The system's download provider numbers downloads from 1 (Robolectric's from 0, which the app reads as none queued). */
    @Before
    fun numberDownloadsFromOne() = ReflectionHelpers.setStaticField(ShadowDownloadManager::class.java, "queueCounter", 0L)

    /** The next activity started with the action (the screens started before it passed over). */
    private fun started(activity: Activity, action: String): Intent =
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == action } }

    /** The last download the app queued at the system's download manager. */
    private fun lastDownload(): ShadowDownloadManager.ShadowRequest {
        // The shadow of the app's download manager records every request the app queued.
        val downloads = Shadow.extract<ShadowDownloadManager>(ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(DownloadManager::class.java))
        // Looking a request up by the request count only finds the last one while ids run 1, 2, 3
        // in step with the count, which the reset before each test provides.
        return Shadow.extract(downloads.getRequest(downloads.requestCount.toLong()))
    }

    @Test
    fun aVoucherWithoutQrIsDownloadedAndSentAsAPdf() {
        // This user's vouchers have neither a QR code nor a barcode, so the PDF actions show
        // instead of See voucher.
        logIn("luis@example.com", "triana2027") // Luis, whose bookings' vouchers have no QR or barcode
        val bookings = bookingsOnTab(0, "Real Alcázar")
        // Two bookings, each with its id and pin, are opened in turn from the same list screen.
        for ((title, id, pin) in listOf(Triple("Real Alcázar", 70006, 1537), Triple("Córdoba", 70007, 8264))) {
            row(bookings, title)!!.findViewById<View>(R.id.container).performClick()
            val details = open<BookingActivityDetailActivity>(started(bookings))
            val shown = waitForTexts(details) { "Download PDF" in it }
            // The screen scrolled down to the PDF actions, as a finger would.
            scrollTo(details.findViewById(R.id.containerDownloadAndSendPdf))
            reached(details, "BookingDetails-A$id")
            assertTrue("the PDF actions, shows $shown", "Download PDF" in shown && "Send PDF" in shown && "See voucher" !in shown)

            // The local file name and its content URI are built from the booking's id and pin.
            val file = "tourapp_voucher_${id}_$pin.pdf"
            val uri = "content://com.braririo.sevilla.provider/external_files/$file"
            details.findViewById<View>(R.id.btnDownloadPdf).performClick()
            val view = started(details, Intent.ACTION_VIEW)
            assertEquals(listOf(uri, "application/pdf"), listOf(view.data.toString(), view.type))
            val download = lastDownload()
            assertEquals("${server.baseUrl()}www.tourguide.example/sevilla/en/voucher/activities/$id/$pin/pdf", download.uri.toString())
            // The download is written into the app's external files dir under that same file name.
            assertEquals(android.net.Uri.fromFile(File(details.getExternalFilesDir(null), file)), download.destination)
            // What the download manager then fetches.
            val pdf = String(URL(download.uri.toString()).readBytes(), Charsets.ISO_8859_1)
            assertTrue(pdf, pdf.startsWith("%PDF") && "Bono A$id" in pdf && title in pdf)

            details.findViewById<View>(R.id.containerSendPdf).performClick()
            val send = started(details, Intent.ACTION_SEND)
            // Sending shares the same content URI the download was viewed under.
            assertEquals(uri, send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
        }
    }

    @Test
    fun aVoucherThatTheServerNoLongerKnowsIsNotDownloaded() {
        logIn("luis@example.com", "triana2027")
        // The details are opened straight from their calling intent with id and pin, without going
        // through the list.
        val details = open<BookingActivityDetailActivity>(BookingActivityDetailActivity.getCallingIntent(ApplicationProvider.getApplicationContext(), 70008, 4410))
        waitForTexts(details) { "Download PDF" in it }
        val user = standInUser("luis@example.com", "triana2027")
        // The booking is deleted on the server after the screen has loaded, so the screen still
        // offers a download the server can no longer serve.
        standIn("en/delete-booking", """{"email": "${user["email"].asString}", "token": "${user["token"].asString}", "idBooking": 70008, "pinBooking": 4410}""")
        details.findViewById<View>(R.id.btnDownloadPdf).performClick()
        // The stand-in answers 404: nothing is queued, and the app opens the voucher's web page instead.
        val toWeb = started(details)
        reached(details, "BookingDetails-A70008")
        assertEquals(CoreDefaultWebViewActivity::class.java.name, toWeb.component?.className)
        assertEquals("${server.baseUrl()}www.tourguide.example/sevilla/en/voucher/activities/70008/4410", toWeb.getStringExtra(CoreDefaultWebViewActivity.KEY_URL))
        // A request count of 0 means nothing was queued at the download manager.
        assertEquals(0, Shadow.extract<ShadowDownloadManager>(details.getSystemService(DownloadManager::class.java)).requestCount)
        // The details screen stays open after falling back to the web page.
        assertFalse(details.isFinishing)
    }

    /** Cancelling one kind of a booking's notifications leaves its other kinds stored, to be cancelled in their turn. */
    @Test
    fun cancellingOneNotificationOfABookingKeepsItsOtherKinds() {
        // The app's database is not to be read on the main thread.
        val stored = coreDatabase.bookingNotificationDao
        // Every DAO call goes through this single-thread executor, and get blocks the test until
        // the work has finished.
        val io = Executors.newSingleThreadExecutor()
        io.submit {
            // Two notification kinds are stored for the same booking, each with its own worker id.
            listOf("reminder_coming_booking", "review_booking").forEach { kind ->
                stored.insert(CoreBookingNotificationModel().apply { bookingId = 70001; workerId = UUID.randomUUID().toString(); type = kind; date = LocalDate.now() })
            }
        }.get()
        // Only the reminder kind is cancelled.
        CoreNotificationManager().cancel(70001, "reminder_coming_booking")
        // Each poll reads the stored kinds on the executor, until only the review kind remains.
        assertTrue(waitUntil { io.submit<List<String>> { stored.getAllBackground().map { it.type } }.get() == listOf("review_booking") })
    }
}
