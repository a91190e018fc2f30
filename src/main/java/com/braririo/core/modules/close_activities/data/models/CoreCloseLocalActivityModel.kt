/*
 * Adds one plain field to the list model, so a close activity binds like any other list row.
 */
package com.braririo.core.modules.close_activities.data.models

import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * An activity near the destination shown after the destination's own: the list model with its
 * distance in kilometres from the destination.
 */
open class CoreCloseLocalActivityModel : LocalActivityModel() {

    /**
     * It is set after the row is built and is 0.0 until then.
     */
    var nearDistance: Double = 0.0
}
