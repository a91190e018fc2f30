/*
 * Turns a LocalActivityModel into a map marker item. The category is fixed to ACTIVITY, so the
 * renderer picks the activity icon. Position, title and favourite flag are read from the wrapped
 * model each time they are asked for.
 */
package com.braririo.modules.map_activities.presentation

import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import com.google.android.gms.maps.model.LatLng

/**
 * An activity on the map: all activities share the ACTIVITY marker and have no label.
 */
class ActivityMapItem(private val activity: LocalActivityModel) :
    MainMapItem<LocalActivityModel>(activity, CategoryPageModel.ACTIVITY, null) {

    override fun isFavourite(): Boolean = activity.isFavourite

    override fun getPosition(): LatLng = LatLng(activity.latitude, activity.longitude)

    override fun getTitle(): String? = activity.name
}
