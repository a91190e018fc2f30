/*
 * Shows nearby guide pages in a RecyclerView, each row with an image, a title, a favourite icon
 * and, when possible, a distance. setData stores the reference location and the page list
 * together, then asks for a full rebind. onBindViewHolder reads each entry's favouritePage and
 * passes its fields to NearbyPagesHolder. The holder's setters update the views and attach
 * listeners that call the onClick and onFavourite callbacks given to the constructor.
 */
package com.braririo.modules.nearby.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.extensions.formatDistance
import com.braririo.core.app.presentation.adapters.CoreAbsAnimatedAdapter
import com.braririo.core.app.presentation.image.ImageRequestListener
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.show
import com.braririo.kosmo.visible
import com.braririo.modules.nearby.domain.LocationPageModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

class NearbyPagesAdapter(
    context: Context,
    private val onClick: ((FavouritePageModel) -> Unit),
    private val onFavourite: ((FavouritePageModel) -> Unit)
) : CoreAbsAnimatedAdapter<NearbyPagesAdapter.NearbyPagesHolder>(context) {

    /**
     * Reference point for row distances; it stays null until setData is first called.
     */
    private var lastLocation: Location? = null
    private var guidePages: List<LocationPageModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyPagesHolder {
        val view: View = inflater.inflate(R.layout.item_guide_page, parent, false)
        return NearbyPagesHolder(view)
    }

    override fun onBindViewHolder(holder: NearbyPagesHolder, position: Int) {
        // favouritePage, and below it imageUrl and title, are force-unwrapped, so a page with any
        // of them null throws NullPointerException during binding.
        val activity = guidePages[position].favouritePage!!
        activity.let { act ->
            holder.showFavorite(act.isFavourite)
            holder.loadImageGuidePage(
                CoreManager.urlUtils.getFullUrlGuideImage(
                    context.getString(R.string.country_name_translated_image),
                    context.getString(R.string.city_name_translated_image),
                    act.imageUrl!!
                )
            )
            holder.setName(act.title!!)
            holder.setOnFavouriteListener(act)
            holder.setOnClickListener(act)
            // distanceTo gives metres as a Float and toInt truncates it, so 1234.9 becomes 1234.
            lastLocation?.let { l ->
                val thisLoc = Location("")
                thisLoc.latitude = act.latitude
                thisLoc.longitude = act.longitude
                holder.setDistance(l.distanceTo(thisLoc).toInt())
            }
        }
    }

    /**
     * Location and list are replaced together, and notifyDataSetChanged rebinds every visible row,
     * so distances are recomputed against the new location.
     */
    fun setData(location: Location, data: List<LocationPageModel>) {
        lastLocation = location
        guidePages = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = guidePages.size

    inner class NearbyPagesHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgPage: ImageView = R.id.imgPage.of(view) as ImageView
        val imgFavoriteBraririoActivity: ImageView =
            R.id.imgFavoriteBraririoActivity.of(view) as ImageView
        val tvName: TextView = R.id.tvName.of(view) as TextView
        val containerDistance: ViewGroup = R.id.containerDistance.of(view) as ViewGroup
        val tvDistance: TextView = R.id.tvDistance.of(view) as TextView

        fun setOnClickListener(activity: FavouritePageModel) {
            itemView.setOnClickListener { onClick(activity) }
        }

        fun loadImageGuidePage(imgUrl: String) {
            // Holders are reused, so a row hidden by a failed load becomes visible again when a
            // later image for that row loads.
            CoreManager.imageUtils.with(imgPage.context)
                .load(imgUrl)
                .onListener(object : ImageRequestListener {
                    override fun onLoadFailed(e: Exception?, url: Any, isFirstResource: Boolean) {
                        imgPage.gone()
                    }

                    override fun onResourceReady(resource: Drawable, url: Any) {
                        imgPage.show()
                    }
                })
                .into(imgPage)
        }

        /**
         * Sets the on or off drawable on every bind, so a reused holder never keeps the previous
         * page's icon state.
         */
        fun showFavorite(isFavorite: Boolean) {
            if (isFavorite) {
                imgFavoriteBraririoActivity.setImageDrawable(
                    ContextCompat.getDrawable(
                        imgFavoriteBraririoActivity.context,
                        R.drawable.ic_favourite_on
                    )
                )
            } else {
                imgFavoriteBraririoActivity.setImageDrawable(
                    ContextCompat.getDrawable(
                        imgFavoriteBraririoActivity.context,
                        R.drawable.ic_favourite_off
                    )
                )
            }
        }

        fun setName(name: String) {
            tvName.text = name
        }

        fun showContainerDistance() {
            containerDistance.visible()
        }

        /**
         * The distance container is made visible first, then the metres are formatted into text by
         * formatDistance.
         */
        fun setDistance(distanceInMeters: Int) {
            showContainerDistance()
            tvDistance.text = distanceInMeters.formatDistance()
        }

        /**
         * The listener captures the model bound at this moment, and the next bind replaces it, so
         * a click always reports the page currently shown.
         */
        fun setOnFavouriteListener(model: FavouritePageModel) {
            imgFavoriteBraririoActivity.setOnClickListener { onFavourite(model) }
        }
    }
}
