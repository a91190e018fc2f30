/*
 * A Room result holder that pairs the list model with the number its query ranked it by.
 */
package com.braririo.core.modules.location_activity.data

import androidx.room.Embedded
import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * A row of the nearby queries: the activity with its favourite flag, and the cosine of its
 * angular distance from the user (larger is nearer), as the query ranked it.
 */
open class CoreLocationActivityModel {

    @Embedded
    var favouriteActivity: LocalActivityModel? = null

    /**
     * It is 0.0 until Room fills it. As a cosine, 1.0 means the same point as the user, and 0.0
     * means a quarter of a great circle away.
     */
    var distanceAcos: Double = 0.0
}
