package com.braririo.modules.map_activities.domain

/**
 * A place suggested while typing in the map's search: its Places id and the text shown for it.
 */
class AutocompletePlaceModel(val placeId: String, val name: String) {

    /**
     * The adapter's list and filter show this text.
     */
    override fun toString(): String = name
}
