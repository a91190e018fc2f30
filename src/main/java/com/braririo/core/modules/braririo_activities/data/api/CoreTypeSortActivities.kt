/*
 * BEST_RATED sends "rating" and LOWEST_PRICE sends "price", so match on value, never on the
 * constant's name.
 */
package com.braririo.core.modules.braririo_activities.data.api

/**
 * Orders of an activity list; value is what the filter request sends under its "sort" key.
 */
enum class CoreTypeSortActivities(val value: String) {
    POPULARITY("popularity"),
    BEST_RATED("rating"),
    LOWEST_PRICE("price"),
    DISTANCE("distance")
}
