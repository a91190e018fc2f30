/*
 * Checks the map search's suggestion adapter on its own, under a plain Application.
 * setAutocompletePlaces feeds it the places, getView renders a row, and its filter publishes
 * through the main looper.
 */
package com.braririo.modules.map_activities.presentation

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.braririo.R
import com.braririo.modules.map_activities.domain.AutocompletePlaceModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutocompletePlacesAdapterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theMapSearchListsEachSuggestedPlaceWithItsHtmlName() {
        val adapter = AutocompletePlacesAdapter(context, R.layout.kk_list_item_search)
        adapter.setAutocompletePlaces(
            listOf(AutocompletePlaceModel("p1", "<b>Giralda</b>, Sevilla"), AutocompletePlaceModel("p2", "Triana"))
        )

        // The row's text shows the name with its HTML tags dropped. For example, the bold-wrapped
        // first name reads back as plain words followed by the city.
        val row = adapter.getView(0, null, FrameLayout(context))

        assertEquals(2, adapter.count)
        assertEquals("Giralda, Sevilla", row.findViewById<TextView>(R.id.textViewSearch).text.toString())
        // getItem keeps the models in the order given, so index 1 is the second place with its own
        // id.
        assertEquals("p2", adapter.getItem(1)!!.placeId)
    }

    @Test
    fun aClearedSearchFieldFindsNoPlaces() {
        val adapter = AutocompletePlacesAdapter(context, R.layout.kk_list_item_search)
        adapter.setAutocompletePlaces(listOf(AutocompletePlaceModel("p1", "Triana")))

        var published = -1
        // Filter results are published on the main looper, so the listener sets published only
        // after the idle call. The starting -1 shows whether the listener ran at all, since a run
        // with no places sets 0.
        adapter.filter.filter(null) { count -> published = count }
        ShadowLooper.idleMainLooper()

        assertEquals(0, published)
    }
}
