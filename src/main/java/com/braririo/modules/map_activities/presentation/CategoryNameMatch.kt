/*
 * Maps a category number from CategoryPageModel to the string resource id of its title, which the
 * caller resolves into text.
 */
package com.braririo.modules.map_activities.presentation

import com.braririo.R
import com.braririo.modules.map_activities.domain.models.CategoryPageModel

/**
 * The string resource naming each category of pages.
 */
class CategoryNameMatch {

    /**
     * Returns a resource id, not text. ACTIVITY, UNKNOWN and any number without a branch (3, for
     * example) all fall to R.string.activities, so activities and unknown categories share one
     * title. A value of 16 gives R.string.category_museum.
     */
    fun getTitleByCategoryNumber(categoryNumber: Int): Int = when (categoryNumber) {
        // Each branch matches the Int by equality, so the order of the branches does not change
        // the result.
        CategoryPageModel.AIRPORT -> R.string.category_airport
        CategoryPageModel.TRAIN_STATION -> R.string.category_train_station
        CategoryPageModel.BUS_STATION -> R.string.category_bus_station
        CategoryPageModel.PORT -> R.string.category_port
        CategoryPageModel.STREET -> R.string.category_street
        CategoryPageModel.BEACH -> R.string.category_beach
        CategoryPageModel.TOURIST_VISIT -> R.string.category_tourist_visit
        CategoryPageModel.MUSEUM -> R.string.category_museum
        CategoryPageModel.RELIGIOUS_BUILDING -> R.string.category_religious_building
        CategoryPageModel.PARK -> R.string.category_park
        CategoryPageModel.SHOPPING -> R.string.category_shopping
        CategoryPageModel.THEME_PARK -> R.string.category_theme_park
        CategoryPageModel.ZOO -> R.string.category_zoo
        CategoryPageModel.LEISURE -> R.string.category_leisure
        CategoryPageModel.BUILDING -> R.string.category_building
        CategoryPageModel.HOTEL -> R.string.category_hotel
        CategoryPageModel.RESTAURANT -> R.string.category_restaurant
        CategoryPageModel.NEARBY_TRIP -> R.string.category_nearby_trip
        else -> R.string.activities
    }
}
