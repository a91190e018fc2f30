/*
 * Comparator that sorts favourite activities nearest first from a fixed position, computing each
 * great-circle distance with the haversine formula on a sphere of the mean Earth radius.
 */
package com.braririo.core.modules.braririo_activities.data.models

import com.braririo.core.modules.favourites.data.LocalActivityModel

import java.util.Comparator
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class FavouriteActivityDistanceAscComparator(
    private val currentLatitude: Double,
    private val currentLongitude: Double
) : Comparator<LocalActivityModel> {

    companion object {
        /** Mean Earth radius in kilometres. */
        private const val EARTH_RADIUS = 6_371.0
    }

    /**
     * Distances are recomputed for both sides on every call; equal distances give 0, so a stable
     * sort keeps their input order.
     */
    override fun compare(o1: LocalActivityModel, o2: LocalActivityModel): Int {

        return o1.distanceFrom().compareTo((o2.distanceFrom()))
    }

    // Haversine distance in kilometres from the current position; missing coordinates count as 0.0
    private fun LocalActivityModel.distanceFrom(): Double {

        val activityLatitude = (this.latitude ?: 0.0)
            val activityLongitude = this.longitude?.toDouble() ?: 0.0

            // The sign flip has no effect on the result, since only the squared sine of each
            // half-difference is used.
            val dLat = Math.toRadians(-1 * (activityLatitude - currentLatitude))
            val dLon = Math.toRadians(-1 * (activityLongitude - currentLongitude))

            val a =
        sin(dLat / 2).pow(2.0) + sin(dLon / 2).pow(2.0) * cos(Math.toRadians(activityLatitude)) *
                cos(Math.toRadians(currentLatitude))
        // c is the central angle in radians. Example: activity at (0, 0), current position (0, 1):
        // dLon is about -0.017453, a is about 7.615e-5, c is about 0.017453, times 6371 gives
        // about 111.2 km.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return EARTH_RADIUS * c
    }
}
