package com.braririo.modules.transfers.presentation

import com.braririo.R
import com.braririo.app.commons.AppSteps
import com.braririo.modules.main.presentation.activities.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The transfers side from the app's start: the home screen opened on its transfers tab (shown with
 * R.bool.has_transfers), the city's transfer, and the booking's search of zones.
 */
@RunWith(RobolectricTestRunner::class)
class TransfersFromHomeTest : AppSteps() {

    private val transferName = data.getAsJsonObject("cityTransfer")["name"].asString

    private fun transfersTab(): HomeActivity {
        val home = homeOnTab(2)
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

    @Test
    fun aTransferSearchGoesFromAZoneToTheZonesItReaches() {
        val home = transfersTab()
        tap(home, home.getString(R.string.book))
        val flow = next<BookTransferFlowActivity>(home)
        val zones = data.getAsJsonArray("transferZones").map { it.asJsonObject }
        val from = zones.first()
        waitForTexts(flow) { from["label"].asString in it }
        reached(flow, "BookTransferFlowActivity-from")
        tap(flow, from["label"].asString)

        // The routes of the data file from the first zone, and the zones they reach.
        val routes = data.getAsJsonArray("transferRoutes").map { it.asJsonObject }.filter { it["from"].asInt == from["id"].asInt }
        val reached = routes.map { route -> zones.first { it["id"].asInt == route["to"].asInt }["label"].asString }
        val texts = waitForTexts(flow) { shown -> reached.all { it in shown } }
        reached(flow, "BookTransferFlowActivity-to")
        assertTrue("from ${from["label"]} the search offers $reached, shows $texts", reached.all { it in texts })
    }
}
