/*
 * Extends the map-utils ClusterManager so that an outside callback sees every marker tap, cluster
 * taps included, while the manager keeps its own handling.
 */
package com.braririo.modules.map_activities.presentation

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

/**
 * Cluster manager that also hands every clicked marker to onMarkerClick, after the manager's own
 * cluster and item listeners have run.
 */
class CustomMarkerManager<T : ClusterItem>(
    context: Context,
    map: GoogleMap,
    private val onMarkerClick: (Marker) -> Unit
) : ClusterManager<T>(context, map) {

    override fun onMarkerClick(marker: Marker): Boolean {
        // The base result is kept and returned, so the map still learns whether the tap was
        // consumed; the callback cannot change that answer.
        val handled = super.onMarkerClick(marker)
        onMarkerClick.invoke(marker)
        return handled
    }
}
