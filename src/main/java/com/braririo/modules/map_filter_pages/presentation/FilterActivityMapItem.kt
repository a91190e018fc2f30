/*
 * Adapts a FavouritePageModel to MapItem for map clustering, carrying the route position that the
 * marker renderer draws on the icon.
 */
package com.braririo.modules.map_filter_pages.presentation

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.modules.map_activities.presentation.MapItem
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.google.android.gms.maps.model.LatLng

class FilterActivityMapItem(
        private val page: FavouritePageModel,
        val positionInRoute: Int) : MapItem<FavouritePageModel>(page) {

    /**
     * A missing latitude or longitude becomes 0.0.
     */
    override fun getPosition(): LatLng = LatLng(page.latitude ?: 0.0, page.longitude ?: 0.0)

    override fun getTitle(): String? = page.title

    override fun isFavourite() : Boolean = page.isFavourite
}
