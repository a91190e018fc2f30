/*
 * Shows a list of favourite pages in a RecyclerView. setData stores the list and refreshes it, and
 * onBindViewHolder copies each model's favourite state, title and image into a
 * FavouritePagesHolder and wires up its clicks. Taps on a row or its heart icon go to the single
 * Listener set by setListener. Images come either from a URL built with CoreManager's URL helper
 * or from a bundled placeholder drawable.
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
import com.braririo.core.app.CoreManager
import com.braririo.core.modules.favourites.presentation.CoreAbsFavouritesAdapter
import com.braririo.kosmo.of
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

class FavouritePagesAdapter(context: Context) : CoreAbsFavouritesAdapter<FavouritePagesAdapter.FavouritePagesHolder>(context) {

    /**
     * Stays null until setData is first called, and while it is null the list shows no rows.
     */
    private var guidePages: List<FavouritePageModel>? = null

    /**
     * This is read at the moment of each tap, so a listener set after binding still gets taps;
     * while it is null, taps do nothing.
     */
    private var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouritePagesHolder {
        val itemView = inflater.inflate(R.layout.item_guide_page, parent, false)
        return FavouritePagesHolder(itemView)
    }

    override fun onBindViewHolder(holder: FavouritePagesHolder, position: Int) {
        // The bound model is also what the row's two click listeners report, so a tap always hands
        // back the model bound at that position.
        guidePages?.get(position)?.let {
            holder.showFavorite(it.isFavourite)
            holder.setOnFavouriteListener(it)
            loadImage(holder, it)
            it.title?.let { title -> holder.setName(title) }
            holder.setOnClickListener(it)
        }
    }

    /**
     * With a picture, the stored image path is combined with the translated country and city image
     * strings into a full URL; if the path or the built URL is null, nothing is loaded. Without a
     * picture, the placeholder is shown.
     */
    private fun loadImage(holder: FavouritePagesHolder, guidePage: FavouritePageModel) {

        if (guidePage.hasPicture()) {
            guidePage.imageUrl?.let {
                val fullUrlGuideImage = CoreManager.getUrlUtils().getFullUrlGuideImage(context.getString(R.string.country_name_translated_image),
                    context.getString(R.string.city_name_translated_image), it)
                fullUrlGuideImage?.let { imgUrl ->
                    holder.loadImageGuidePage(imgUrl)
                }
            }
        } else {
            holder.loadDefaultImageGuidePage()
        }

    }

    /**
     * Replaces the whole list and redraws every row, since no per-item change is worked out.
     */
    fun setData(data: List<FavouritePageModel>) {
        this.guidePages = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = guidePages?.size ?: 0

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    inner class FavouritePagesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imgPage: ImageView by lazy { of(R.id.imgPage, itemView) }
        private val imgFavoriteBraririoActivity: AppCompatImageView by lazy { of(R.id.imgFavoriteBraririoActivity, itemView) }
        private val tvName: TextView by lazy { of(R.id.tvName, itemView) }
        private val tvDistance: TextView by lazy { of(R.id.tvDistance, itemView) }
        /**
         * These are captured once when the holder is built, which forces the lazy imgPage lookup
         * right away. They keep the layout's own scale type and background so loadImageGuidePage
         * can undo what loadDefaultImageGuidePage changed when a recycled row goes from
         * placeholder to photo.
         */
        private val photoScaleType: ImageView.ScaleType = imgPage.scaleType
        private val photoBackground: Drawable? = imgPage.background

        fun setOnClickListener(page: FavouritePageModel) {
            itemView.setOnClickListener {
                listener?.onClick(page)
            }
        }

        /**
         * Restores the layout's scale type and background first, because this holder may have
         * shown the placeholder before it was recycled.
         */
        fun loadImageGuidePage(imgUrl: String) {
            imgPage.background = photoBackground
            imgPage.scaleType = photoScaleType
            CoreManager.getImageUtils().with(imgPage.context)
                .load(imgUrl)
                .into(imgPage)
        }

        /**
         * Background and scale type stay changed after this runs, until the view loads a URL image.
         */
        fun loadDefaultImageGuidePage() {
            imgPage.setBackgroundColor(ContextCompat.getColor(imgPage.context, R.color.white_100))
            imgPage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imgPage.setImageResource(R.drawable.ic_braririo_large)
        }

        /**
         * Every bind sets one of the two icons, so a recycled row never keeps the previous page's
         * favourite state.
         */
        fun showFavorite(isFavorite: Boolean) {
            if (isFavorite) {
                val drawable = ContextCompat.getDrawable(imgPage.context, R.drawable.ic_favourite_on)
                imgFavoriteBraririoActivity.setImageDrawable(drawable)
            } else {
                val drawable = ContextCompat.getDrawable(imgPage.context, R.drawable.ic_favourite_off)
                imgFavoriteBraririoActivity.setImageDrawable(drawable)
            }
        }

        fun setOnFavouriteListener(page: FavouritePageModel) {
            imgFavoriteBraririoActivity.setOnClickListener {
                listener?.onFavourite(page)
            }
        }

        fun setName(name: String) {
            tvName.text = name
        }

    }

    /**
     * onClick fires for a tap anywhere on the row and onFavourite only for the heart icon; both
     * get the model bound to that row.
     */
    interface Listener {
        fun onClick(model: FavouritePageModel)
        fun onFavourite(page: FavouritePageModel)
    }
}
