/*
 * Wraps a model as a MapItem that carries a category number and an optional marker label.
 */
package com.braririo.modules.map_activities.presentation

import com.braririo.core.app.data.models.CoreBaseModel

abstract class MainMapItem<T: CoreBaseModel>(
    t: T,
    val categoryNumber: Int,
    val markerLabel: String?
) : MapItem<T>(t) {

    /**
     * Returns false for a null or empty label.
     */
    fun hasMarkerLabel(): Boolean = !markerLabel.isNullOrEmpty()
}
