/*
 * Sorts a list with a CoreSortByDistanceLocalActivity built from a fixed position and checks the
 * resulting order by name.
 */
package com.braririo.core.modules.braririo_activities.data.models

import com.braririo.core.modules.favourites.data.LocalActivityModel
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Activities listed nearest first from the user's position; one without coordinates counts as
 * lying at latitude 0, longitude 0.
 */
class CoreSortByDistanceLocalActivityTest {

    /**
     * A LocalActivityModel whose wrapped activity holds only a name and coordinates, where null
     * marks a missing coordinate.
     */
    private fun at(name: String, latitude: Double?, longitude: Double?) = LocalActivityModel().apply {
        activity = CoreBraririoActivityModel().also {
            it.name = name
            it.latitude = latitude
            it.longitude = longitude
        }
    }

    @Test
    fun nearestFirstFromTheUsersPosition() {
        val seville = 37.389 to -5.984
        val list = listOf(
            at("madrid", 40.416, -3.703),
            at("nowhere", null, null),
            at("cathedral", 37.386, -5.993),
            at("cadiz", 36.529, -6.292)
        )
        val sorted = list.sortedWith(CoreSortByDistanceLocalActivity(seville.first, seville.second))
        // In degrees from the position, the cathedral lies about 0.01 off, Cadiz under 1, Madrid
        // about 3, and the one without coordinates, taken at 0,0, over 37 in latitude alone.
        assertEquals(listOf("cathedral", "cadiz", "madrid", "nowhere"), sorted.map { it.name })
    }
}
