/*
 * Builds CoreManager's Gson with gsonSetup and reads each sample straight through fromJson, so
 * every check runs through the type adapters that the setup registers, with no network in between.
 * The setup must come after dateUtils is set, and gson is read only after the setup.
 */
package com.braririo.core.app

import android.app.Application
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingErrorsModel
import com.braririo.core.modules.booking_activity_detail.data.model.ProviderEmailsModel
import com.braririo.core.modules.braririo_activity_details.data.api.BraririoActivityPricesHtmlResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The API's answers as CoreManager's Gson reads them: the shapes that vary (a text or an object,
 * one address or a list) end in the same model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreManagerGsonTest {

    @Test
    fun variableAnswersReadIntoOneShape() {
        // As the application does at start: the date adapters read the date utils.
        CoreManager.dateUtils = CoreDateUtilsImpl()
        CoreManager.gsonSetup()
        val gson = CoreManager.gson

        assertEquals("<p>10 €</p>", gson.fromJson("\"<p>10 €</p>\"", BraririoActivityPricesHtmlResponse::class.java).all)
        assertEquals("<p>10 €</p>", gson.fromJson("{\"all\":\"<p>10 €</p>\"}", BraririoActivityPricesHtmlResponse::class.java).all)
        // A false in place of the prices gives an empty all rather than a null.
        assertEquals("", gson.fromJson("false", BraririoActivityPricesHtmlResponse::class.java).all)

        // The errors model is compared with a plain list, so it must hold the messages in the
        // order the array gives them.
        assertEquals(listOf("Date not available"), gson.fromJson("[\"Date not available\"]", CoreBookingErrorsModel::class.java))

        // A single address, not wrapped in an array, becomes a list of one.
        val emails = gson.fromJson("\"a@b.es\"", ProviderEmailsModel::class.java)
        assertEquals(listOf("a@b.es"), emails.emails)
        // Stored as JSON and read back, the list is kept.
        val stored = gson.toJson(ProviderEmailsModel(listOf("a@b.es", "c@d.es")))
        // Both addresses come back in their order, so writing and reading agree on the list form.
        assertEquals(listOf("a@b.es", "c@d.es"), gson.fromJson(stored, ProviderEmailsModel::class.java).emails)
    }
}
