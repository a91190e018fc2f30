/*
 * Descending popularity order for activity lists.
 */
package com.braririo.core.modules.braririo_activities.data.models

import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * Orders activities by popularity, most popular first; equal ones keep their order.
 */
class CoreFavouriteActivityPopulationComparator : Comparator<LocalActivityModel> {

    /**
     * The operands are swapped, so popularity 5 against 3 gives a negative result and 5 sorts
     * first.
     */
    override fun compare(o1: LocalActivityModel, o2: LocalActivityModel): Int =
        o2.popularity.compareTo(o1.popularity)
}
