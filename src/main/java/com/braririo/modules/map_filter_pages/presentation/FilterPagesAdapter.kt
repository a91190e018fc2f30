/*
 * Shows a list of pages in a RecyclerView, each row with an image, title, description, route
 * number and, once a location is known, the straight-line distance to the page. setData replaces
 * both the list and the reference location and then redraws every row. Binding records each
 * holder, so onItemView and onItemNotView can later switch the highlight of whichever holder
 * currently sits at a given position. Clicking a row passes its page to the onClick callback.
 */
package com.braririo.modules.map_filter_pages.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.presentation.adapters.BaseAdapter
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.extensions.formatDistance
import com.braririo.kosmo.string
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

class FilterPagesAdapter(context: Context,
                         private val onClick: (FavouritePageModel) -> Unit
) : BaseAdapter<FilterPagesAdapter.ActivitiesNearPageGuideHolder>(context) {

    /**
     * Backing list in display order; only setData changes it.
     */
    private val filterPages: MutableList<FavouritePageModel> = mutableListOf()
    /**
     * Holds every bound holder once; a holder is looked up by its current adapter position.
     */
    private val holders: MutableList<ActivitiesNearPageGuideHolder> = mutableListOf()
    /**
     * Reference point for distances; it stays null until the first setData, and while it is null
     * no distance text is set.
     */
    private var lastLocation: LatLng? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivitiesNearPageGuideHolder {
        val itemView = inflater.inflate(R.layout.item_filter_activity, parent, false)
        return ActivitiesNearPageGuideHolder(itemView)
    }

    /**
     * Fills one row from the page at position; the image URL joins the translated country and city
     * strings with the page's image path, which is blank when absent.
     */
    override fun onBindViewHolder(holder: ActivitiesNearPageGuideHolder, position: Int) {
        val filterActivity = filterPages[position]
        holder.loadImageBraririoActivity(CoreManager.urlUtils.getFullUrlGuideImage(
                string(R.string.country_name_translated_image),
                string(R.string.city_name_translated_image),
                (filterActivity.imageUrl ?: ""))
        )
        holder.setActivityName(filterActivity.title ?: "")
        holder.setActivityDescription(filterActivity.description ?: "")
        holder.setOnClickListener(filterActivity)
        holder.setPositionInRoute(filterActivity.positionInRoute.toString())
        if (lastLocation != null) {
            showDistance(
                    holder,
                    filterActivity.latitude,
                    filterActivity.longitude
            )
        }
        // The first row starts without the light overlay; any other row keeps the overlay state
        // its holder last had.
        if (position == 0) {
            holder.hideLightBackground()
        }
        // A recycled holder is recorded only once.
        if (!holders.contains(holder)) holders.add(holder)
    }

    /**
     * Computes the great-circle distance in metres from lastLocation with SphericalUtil; the page
     * must have both coordinates, otherwise the !! throws NullPointerException.
     */
    private fun showDistance(holder: ActivitiesNearPageGuideHolder, latitude: Double?, longitude: Double?) {
        holder.showDistance(
                SphericalUtil.computeDistanceBetween(
                        lastLocation!!,
                        LatLng(latitude!!, longitude!!)))
    }

    override fun getItemCount(): Int = filterPages.size

    /**
     * Marks the item at this position as in view; a position with no bound holder is ignored.
     */
    fun onItemView(position: Int) {
        holders.firstOrNull { it.adapterPosition == position }?.let {
            it.hideLightBackground()
            it.showCircleWhite()
        }
    }

    /**
     * Reverse of onItemView: restores the light overlay and the dark number circle; a position
     * with no bound holder is ignored.
     */
    fun onItemNotView(position: Int) {
        holders.firstOrNull { it.adapterPosition == position }?.let {
            it.showLightBackground()
            it.showCircleDark()
        }
    }
    
    /**
     * The location is stored before notifyDataSetChanged, so every rebound row measures from the
     * new point.
     */
    fun setData(location: LatLng, data: List<FavouritePageModel>) {
        lastLocation = location
        filterPages.clear()
        filterPages.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Inner, so a row click can reach the adapter's onClick.
     */
    inner class ActivitiesNearPageGuideHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once, on first use; the non-synchronised lazy relies on
         * RecyclerView binding on the main thread.
         */
        private val imgFilterActivity: ImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.imgFilterActivity) }
        private val tvActivityName: TextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvActivityName) }
        private val tvActivityDescription: TextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvActivityDescription) }
        private val viewLightBackground: View by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<View>(R.id.viewLightBackground) }
        private val tvPositionInRoute: TextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvPositionInRoute) }
        private val tvDistance : TextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tvDistance) }

        /**
         * Replaces any earlier listener, so a recycled row reports the page it was last bound to.
         */
        fun setOnClickListener(favouritePage: FavouritePageModel) { itemView.setOnClickListener { onClick(favouritePage) } }

        fun loadImageBraririoActivity(imgUrl: String) {
            CoreManager.imageUtils
                .with(imgFilterActivity.context)
                .load(imgUrl)
                .into(imgFilterActivity)
        }

        /**
         * Unselected style: dark circle with a white number.
         */
        fun showCircleDark() {
            tvPositionInRoute.background = ContextCompat.getDrawable(
                tvPositionInRoute.context,
                R.drawable.circle_activity_filter_unselected)
            tvPositionInRoute.setTextColor(ContextCompat.getColor(
                tvPositionInRoute.context,
                R.color.white_100))
        }

        /**
         * Selected style: light circle with a black number.
         */
        fun showCircleWhite() {
            tvPositionInRoute.background = ContextCompat.getDrawable(
                tvPositionInRoute.context,
                R.drawable.circle_activity_filter_selected)
            tvPositionInRoute.setTextColor(ContextCompat.getColor(
                tvPositionInRoute.context,
                R.color.black_100))
        }

        fun setActivityName(activityName: String) {
            tvActivityName.text = activityName
        }

        fun setActivityDescription(activityDescription: String) {
            tvActivityDescription.text = activityDescription
        }

        fun showLightBackground() { viewLightBackground.visibility = View.VISIBLE }
        fun hideLightBackground() { viewLightBackground.visibility = View.GONE }

        fun setPositionInRoute(pointInRouteText: String) { tvPositionInRoute.text = pointInRouteText }

        /**
         * Fractional metres are truncated before formatting, so 1234.9 is passed on as 1234.
         */
        fun showDistance(distanceInMeters: Double) { tvDistance.text = distanceInMeters.toInt().formatDistance() }
    }
}
