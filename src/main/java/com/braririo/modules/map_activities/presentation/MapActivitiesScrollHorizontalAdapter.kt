/*
 * Reuses ActivitiesScrollHorizontalAdapter with a different card layout and passes the click
 * listener straight through to it.
 */
package com.braririo.modules.map_activities.presentation

import android.content.Context
import com.braririo.R
import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * The activities near the selected page on the map, as horizontal cards.
 */
class MapActivitiesScrollHorizontalAdapter(
    context: Context,
    listener: (LocalActivityModel) -> Unit
) : ActivitiesScrollHorizontalAdapter(context, listener) {

    /**
     * This is the only override, so binding and clicks behave as they do in the base adapter.
     */
    override val layoutId: Int = R.layout.item_activities_near_in_map_page_guide
}
