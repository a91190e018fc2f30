/*
 * Adapts a FavouritePageModel to MainMapItem, exposing its coordinates, title and favourite flag
 * for map display.
 */
package com.braririo.modules.map_activities.presentation

import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.google.android.gms.maps.model.LatLng

/**
 * The page's route position is passed as text, so position 3 becomes "3".
 */
class PageMapItem(private val page: FavouritePageModel) : MainMapItem<FavouritePageModel>(page, page.categoryNumber,page.positionInRoute.toString()) {

    override fun isFavourite(): Boolean {
        return page.isFavourite
    }

    override fun getPosition(): LatLng {
        return LatLng(page.latitude, page.longitude)
    }

    override fun getTitle(): String {
        return page.title
    }
}
