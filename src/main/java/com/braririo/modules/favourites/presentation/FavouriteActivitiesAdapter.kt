/*
 * Shows favourite activities in a RecyclerView, one item per entry of data, binding each entry's
 * activity with its image, name and favourite icon. setData replaces the whole list and triggers a
 * full rebind. Taps on an item or on its favourite icon go to the single Listener set through
 * setListener. The adapter keeps no favourite state of its own, so the caller must call setData
 * again to refresh the icons after a toggle.
 */
package com.braririo.modules.favourites.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.braririo.R
import com.braririo.app.commons.url_utils.UrlUtilsImpl
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.image.ImageRequestListener
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.presentation.CoreAbsFavouritesAdapter
import com.braririo.core.modules.location_activity.data.CoreLocationActivityModel
import com.braririo.kosmo.of

class FavouriteActivitiesAdapter(context: Context) : CoreAbsFavouritesAdapter<FavouriteActivitiesAdapter.NearbyPagesHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyPagesHolder {
        return NearbyPagesHolder(inflater.inflate(R.layout.item_guide_page, parent, false))
    }

    override fun onBindViewHolder(holder: NearbyPagesHolder, position: Int) {
        data?.let {
            // An entry whose favourite activity is null returns from the let block, so nothing is
            // bound for it.
            val page: LocalActivityModel = it[position].favouriteActivity ?: return@let

            with(holder) {
                showFavorite(page.isFavourite)
                setOnFavouriteListener(page)
                loadImage(this, page)
                setName(page.name)
                setOnClickListener(page)
            }
        }
    }

    /**
     * When the activity has images, its image URL is loaded, with a null URL turned into an empty
     * string. Otherwise the bundled placeholder is shown. The cast requires CoreManager's URL
     * utilities to be a UrlUtilsImpl.
     */
    private fun loadImage(holder: NearbyPagesHolder, activity: LocalActivityModel) {
        when {
            activity.hasImages() -> {
                holder.loadImageGuidePage((CoreManager.getUrlUtils() as UrlUtilsImpl).getUrlImageBraririoActivity(activity).orEmpty())
            }
            else -> {
                holder.loadDefaultImageGuidePage()
            }
        }
    }

    /**
     * getItemCount treats a null list as zero items.
     */
    private var data: List<CoreLocationActivityModel>? = emptyList()
    fun setData(data: List<CoreLocationActivityModel>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = data?.size ?: 0

    /**
     * One listener is shared by every holder. Until it is set, taps do nothing.
     */
    private var listener: Listener? = null
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    inner class NearbyPagesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imgPage: ImageView by lazy { R.id.imgPage.of<ImageView>(itemView) }
        /**
         * Reading imgPage here forces its lazy lookup while the holder is being built. The
         * layout's original background and scale type are kept so they can be restored after the
         * placeholder styling.
         */
        private val defaultPageBackground: Drawable? = imgPage.background
        private val defaultPageScaleType: ImageView.ScaleType = imgPage.scaleType
        private val imgFavoriteBraririoActivity: AppCompatImageView by lazy {
            R.id.imgFavoriteBraririoActivity.of<AppCompatImageView>(itemView)
        }
        private val tvName: TextView by lazy { R.id.tvName.of<TextView>(itemView) }
        private val tvDistance: TextView by lazy { R.id.tvDistance.of<TextView>(itemView) }

        fun setOnClickListener(page: LocalActivityModel) {
            itemView.setOnClickListener {
                listener?.onClick(page)
            }
        }

        fun loadImageGuidePage(imgUrl: String) {
            // The layout defaults are restored because loadDefaultImageGuidePage may have changed
            // this recycled view earlier.
            imgPage.background = defaultPageBackground
            imgPage.scaleType = defaultPageScaleType
            CoreManager.getImageUtils()
                .with(imgPage.context)
                .load(imgUrl)
                .onListener(object: ImageRequestListener {
                    // On failure the load is retried with every "-m" removed, so "photo-m.jpg"
                    // becomes "photo.jpg". The retried URL no longer contains "-m", so at most one
                    // retry happens.
                    override fun onLoadFailed(e: Exception?, url: Any, isFirstResource: Boolean) {
                        // Retry without the "-m" size suffix
                        if (imgUrl.contains("-m")) {
                            loadImageGuidePage(imgUrl.replace("-m", ""))
                        }
                    }

                    override fun onResourceReady(resource: Drawable, url: Any) {}
                })
                .into(imgPage)
        }

        fun loadDefaultImageGuidePage() {
            // The white background and CENTER_INSIDE scale type stay on the recycled view until
            // loadImageGuidePage resets them.
            imgPage.setBackgroundColor(ContextCompat.getColor(imgPage.context, R.color.white_100))
            imgPage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imgPage.setImageResource(R.drawable.ic_braririo_large)
        }

        /**
         * The icon is rebuilt on every bind, so a recycled holder never keeps the previous item's
         * state.
         */
        fun showFavorite(isFavorite: Boolean) {
            if (isFavorite) {
                imgFavoriteBraririoActivity.setImageDrawable(
                    ContextCompat.getDrawable(
                        imgPage.context,
                        R.drawable.ic_favourite_on
                    )
                )
            } else {
                imgFavoriteBraririoActivity.setImageDrawable(
                    ContextCompat.getDrawable(
                        imgPage.context,
                        R.drawable.ic_favourite_off
                    )
                )
            }
        }

        fun setName(name: String) {
            tvName.text = name
        }

        fun setOnFavouriteListener(page: LocalActivityModel) {
            // Passes the page captured at bind time. Rebinding the holder replaces this listener
            // with one for the new page.
            imgFavoriteBraririoActivity.setOnClickListener {
                listener?.onFavourite(
                    page
                )
            }
        }
    }

    /**
     * onClick takes a nullable model, although this adapter always passes a non-null one.
     */
    interface Listener {
        fun onClick(model: LocalActivityModel?)
        fun onFavourite(model: LocalActivityModel)
    }
}
