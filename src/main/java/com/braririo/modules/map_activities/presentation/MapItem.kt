/*
 * Base for cluster items that wrap a model. Subclasses supply the position, title and favourite
 * state, and no snippet is ever shown.
 */
package com.braririo.modules.map_activities.presentation

import com.google.maps.android.clustering.ClusterItem
import java.io.Serializable

/**
 * A marker of the map for one model (a page or an activity).
 */
abstract class MapItem<T>(val model: T) : ClusterItem, Serializable {

    abstract fun isFavourite(): Boolean

    override fun getSnippet(): String? = null
}
