/*
 * Feeds CoreBraririoActivitiesAdapter mixed lists through setData and checks the row count and
 * view types that result. A list mixes an activity, a string entry and close activities carrying
 * distances. After a range is opened the test sets the data again before counting.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.braririo.core.modules.close_activities.data.models.CoreCloseLocalActivityModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The list of a destination's activities: its own activities, then the close ones, of which only
 * the first few show until the user opens a distance range.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreBraririoActivitiesAdapterTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A close activity that carries only its distance.
     */
    private fun close(distance: Double) = CoreCloseLocalActivityModel().apply { nearDistance = distance }

    @Test
    fun closeActivitiesPastTheFirstOnesShowOnlyInAnOpenedRange() {
        // Built with 1 and the ranges 1000 and 5000; with these, only one of the two close
        // activities gives a row at first.
        val adapter = CoreBraririoActivitiesAdapter({ app }, {}, {}, 1, listOf(1000, 5000))
        val data = listOf(LocalActivityModel(), "2_sevilla", close(300.0), close(2000.0))

        adapter.setData(null, data)
        // The activity, the separator and the first close activity.
        assertEquals(3, adapter.itemCount)
        assertEquals(CoreAbsBraririoActivitiesAdapter.TOTAL_CLOSE_ACTIVITIES_VIEW, adapter.getItemViewType(1))
        assertEquals(CoreAbsBraririoActivitiesAdapter.CLOSE_ACTIVITY_VIEW, adapter.getItemViewType(2))

        // Opening the 5000 range and setting the data again brings in the 2000 m activity as the
        // fourth row.
        adapter.enableRange(5000)
        adapter.setData(null, data)
        assertEquals(4, adapter.itemCount)
    }

    @Test
    fun theLoadingRowIsAddedOnce() {
        val adapter = CoreBraririoActivitiesAdapter({ app }, {}, {})
        adapter.setData(null, listOf(LocalActivityModel()))
        adapter.addLoadingView()
        // A second add while the loading row is present changes nothing, so the count stays at
        // two.
        adapter.addLoadingView()
        assertEquals(2, adapter.itemCount)
        assertEquals(CoreAbsBraririoActivitiesAdapter.LOADING_MORE_VIEW, adapter.getItemViewType(1))
        adapter.removeLoadingView()
        assertEquals(1, adapter.itemCount)
    }
}
