/*
 * Callbacks that the nearby list sends, each with the row's activity model.
 */
package com.braririo.core.modules.nearby.presentation

import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * Row events of the nearby activities list.
 */
interface CoreNearbyActivitiesListener {

    fun onClick(activity: LocalActivityModel)

    /**
     * Receives the same row model as onClick.
     */
    fun onFavourite(activity: LocalActivityModel)
}
