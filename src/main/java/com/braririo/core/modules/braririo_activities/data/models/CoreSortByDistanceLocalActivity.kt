/*
 * Comparator that orders favourite activities by distance from one fixed position, delegating each
 * comparison to compareDistance on their nested activity.
 */
package com.braririo.core.modules.braririo_activities.data.models

import com.braririo.core.app.commons.extensions.compareDistance
import com.braririo.core.modules.favourites.data.LocalActivityModel

import java.util.Comparator

class CoreSortByDistanceLocalActivity(
    private val currentLatitude: Double,
    private val currentLongitude: Double
) :
        Comparator<LocalActivityModel> {

    /**
     * The current coordinates are fixed at construction, so sorting for a new position needs a new
     * comparator.
     */
    override fun compare(activity1: LocalActivityModel, activity2: LocalActivityModel): Int =
        activity1.activity.compareDistance(
            activity2.activity,
            currentLatitude,
            currentLongitude
        )
}
