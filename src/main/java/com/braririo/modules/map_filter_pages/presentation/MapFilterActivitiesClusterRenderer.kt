/*
 * Draws clustered map markers for route pages: each single item gets a custom bitmap of its
 * category icon with the route number over a black circle, and any group of two or more becomes a
 * cluster in the app colour. onBeforeClusterItemRendered builds the icon and stores it by route
 * position. onClusterItemRendered then applies that icon to the created marker, tags the marker
 * with the position, centres its anchor and clears its title. The category is fixed per renderer,
 * so every item shares one base icon. The renderer also serves the map's camera-idle and
 * marker-click callbacks.
 */
package com.braririo.modules.map_filter_pages.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.braririo.R
import com.braririo.modules.map_activities.domain.models.CategoryPageModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class MapFilterActivitiesClusterRenderer(
    private val context: Context,
    private val map: GoogleMap,
    clusterManager: ClusterManager<FilterActivityMapItem>,
    private val categoryNumber: Int) : DefaultClusterRenderer<FilterActivityMapItem>(context, map, clusterManager), GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener{

    private var currentZoomLevel: Float = 0f
    private var iconDefaultSize: BitmapDescriptor? = null
    /**
     * Marker icons keyed by route position; each is filled just before its marker is created and
     * read right after, so two items with the same position end up sharing the later icon.
     */
    private val icons: HashMap<Int, BitmapDescriptor> = hashMapOf()

    /**
     * Builds the marker bitmap: a transparent canvas 20 px larger each way than the icon
     * dimensions, the category icon scaled into its top-left corner, and the text at the icon's
     * bottom-right over a black circle of radius 20 px.
     */
    fun makeBitmap(context: Context, text: String?): Bitmap{
        val scale = context.resources.displayMetrics.density
        val scaledHeight = context.resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_height)
        val scaledWidth = context.resources.getDimensionPixelOffset(R.dimen.icon_meeting_point_activity_width)
        var bitmap = Bitmap.createBitmap(scaledWidth + 20, scaledHeight + 20, Bitmap.Config.ARGB_8888)

        // The category drawable must be a BitmapDrawable, or the cast throws ClassCastException.
        val drawable: Drawable? = context.resources.getDrawable(getDrawableByCategory(categoryNumber))
        val drawable2 =
            Bitmap.createScaledBitmap((drawable as BitmapDrawable).bitmap, scaledWidth, scaledHeight, false)

        val bmOverlay = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(bmOverlay)
        // Drawing the blank bitmap only lays down transparent pixels; the icon painted next sits
        // at the origin.
        canvas.drawBitmap(bitmap, Matrix(), null)
        canvas.drawBitmap(drawable2, Matrix(), null)

        val paint: Paint
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        paint.typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular)
        // 11 scaled by display density, so 11 px on a density-1 screen and 33 px at density 3.
        paint.textSize = (11 * scale)

        text?.let {
            if (text.isNotEmpty()) {

                val textBounds = Rect()
                paint.getTextBounds(it, 0, it.length, textBounds)
                // The text ends at the icon's right edge with its baseline on the icon's bottom;
                // for a 60 px wide icon and 14 px of text, x is 46.
                val xText: Int = drawable2.width - textBounds.width()
                val yText: Int = drawable2.height

                val paintInsideCircle = Paint(Paint.ANTI_ALIAS_FLAG)
                paintInsideCircle.color = Color.BLACK

                // The circle sits 12 px above the baseline, and its centre moves 7 px right for
                // multi-character numbers and 9 px for single ones: with x at 46 that gives (53,
                // yText-12) or (55, yText-12).
                if (it.length > 1){
                    canvas.drawCircle((xText + 7).toFloat(), (yText - 12).toFloat(), 20.0f, paintInsideCircle)
                } else {
                    canvas.drawCircle((xText + 9).toFloat(), (yText - 12).toFloat(), 20.0f, paintInsideCircle)
                }

                canvas.drawText(
                    it,
                    xText.toFloat(),
                    yText.toFloat(),
                    paint
                )
            }
        }

        bitmap = bmOverlay
        return bitmap
    }

    /**
     * Maps the category constant to its marker drawable; NEARBY_TRIP reuses the tourist-visit
     * icon, while ACTIVITY and any unknown value get the generic map marker.
     */
    private fun getDrawableByCategory(categoryNumber: Int): Int = if (categoryNumber== CategoryPageModel.AIRPORT) {
        R.drawable.ic_marker_airport
    } else if (categoryNumber== CategoryPageModel.TRAIN_STATION) {
        R.drawable.ic_marker_train
    } else if (categoryNumber== CategoryPageModel.BUS_STATION) {
        R.drawable.ic_marker_bus
    } else if (categoryNumber== CategoryPageModel.PORT) {
        R.drawable.ic_marker_port
    } else if (categoryNumber== CategoryPageModel.STREET) {
        R.drawable.ic_marker_square
    } else if (categoryNumber== CategoryPageModel.BEACH) {
        R.drawable.ic_marker_beach
    } else if (categoryNumber== CategoryPageModel.TOURIST_VISIT) {
        R.drawable.ic_marker_tourist_visits
    } else if (categoryNumber== CategoryPageModel.MUSEUM) {
        R.drawable.ic_marker_museums
    } else if (categoryNumber== CategoryPageModel.RELIGIOUS_BUILDING) {
        R.drawable.ic_marker_religious
    } else if (categoryNumber== CategoryPageModel.PARK) {
        R.drawable.ic_marker_parks
    } else if (categoryNumber== CategoryPageModel.SHOPPING) {
        R.drawable.ic_marker_shopping
    } else if (categoryNumber== CategoryPageModel.THEME_PARK) {
        R.drawable.ic_marker_theme_park
    } else if (categoryNumber== CategoryPageModel.ZOO) {
        R.drawable.ic_marker_zoo
    } else if (categoryNumber== CategoryPageModel.LEISURE) {
        R.drawable.ic_marker_leissure
    } else if (categoryNumber== CategoryPageModel.BUILDING) {
        R.drawable.ic_marker_buildings
    } else if (categoryNumber== CategoryPageModel.HOTEL) {
        R.drawable.ic_marker_hotels
    } else if (categoryNumber== CategoryPageModel.RESTAURANT) {
        R.drawable.ic_marker_restaurants
    } else if (categoryNumber== CategoryPageModel.NEARBY_TRIP) {
        R.drawable.ic_marker_tourist_visits
    } else if (categoryNumber== CategoryPageModel.ACTIVITY) {
        R.drawable.ic_marker_map
    }else{
        R.drawable.ic_marker_map
    }


    /**
     * Only builds and caches the icon; markerOptions keeps the default icon until
     * onClusterItemRendered swaps the cached one in.
     */
    override fun onBeforeClusterItemRendered(item: FilterActivityMapItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        val markerIcon = BitmapDescriptorFactory.fromBitmap(makeBitmap(context, item.positionInRoute.toString()))
        icons[item.positionInRoute] = markerIcon
    }

    /**
     * Every cluster size gets the same colour.
     */
    override fun getColor(clusterSize: Int): Int {
        return ContextCompat.getColor(context, R.color.colorBraririo)
    }

    /**
     * Any two or more nearby items merge into a cluster.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<FilterActivityMapItem>) = cluster.size > 1

    /**
     * Returning false keeps the map's default click behaviour.
     */
    override fun onMarkerClick(marker: Marker): Boolean = false

    /**
     * Records the zoom each time the camera settles.
     */
    override fun onCameraIdle() {
        currentZoomLevel = map.cameraPosition.zoom
    }

    override fun onClusterItemRendered(clusterItem: FilterActivityMapItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // The tag lets code holding the Marker recover the route position; the empty title and
        // hideInfoWindow leave no popup text, and the 0.5 anchor centres the bitmap on the
        // coordinate.
        marker.tag = clusterItem.positionInRoute
        marker.title = ""
        marker.setAnchor(0.5f, 0.5f)
        marker.hideInfoWindow()
        marker.setIcon(icons[clusterItem.positionInRoute])
    }
}
