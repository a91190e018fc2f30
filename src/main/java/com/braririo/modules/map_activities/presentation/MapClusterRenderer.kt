/*
 * Customises the map-utils cluster renderer. Groups of two or more items are drawn as a cluster
 * bubble in the brand colour, and single items as markers with their category icon. When a single
 * item's marker is placed, it receives its tag. The selection callback then fires if it is the
 * stored selected marker, and onClusterMarkerItemRendered fires for every individual marker, so
 * callers learn of each one.
 */
package com.braririo.modules.map_activities.presentation

import android.content.Context
import androidx.core.content.ContextCompat
import com.braririo.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/**
 * Draws each page or activity with the icon of its category (icons is keyed by category number)
 * and tags its marker with that number as a String, which the map reads back on selection.
 */
class MapClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MainMapItem<*>>,
    private val icons: Map<Int, BitmapDescriptor>,
    private val onItemSelectedRendered: () -> Unit,
    private val onClusterMarkerItemRendered: (Marker) -> Unit
) : DefaultClusterRenderer<MainMapItem<*>>(context, map, clusterManager) {

    /**
     * Compared by equality with each newly rendered marker; it stays null until setMarkSelected is
     * called.
     */
    private var markerSelected: Marker? = null

    /**
     * The selected marker; when it is drawn again onItemSelectedRendered is called.
     */
    fun setMarkSelected(marker: Marker) {
        markerSelected = marker
    }

    override fun getColor(clusterSize: Int): Int = ContextCompat.getColor(context, R.color.colorBraririo)

    /**
     * A single item is never drawn as a cluster, while two items that fall together already are.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<MainMapItem<*>>) = cluster.size > 1

    override fun onBeforeClusterItemRendered(item: MainMapItem<*>, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // A category missing from icons keeps the default marker icon that super set.
        icons[item.categoryNumber]?.let { markerOptions.icon(it) }
    }

    override fun onClusterItemRendered(clusterItem: MainMapItem<*>, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        marker.tag = clusterItem.categoryNumber.toString()
        if (marker == markerSelected) onItemSelectedRendered()
        onClusterMarkerItemRendered(marker)
    }
}
