/*
 * An abstract RecyclerView adapter that shows activity cards from a list it owns, with subclasses
 * choosing only the item layout. setData replaces the list and triggers a full rebind.
 * onBindViewHolder then fills each holder with an image URL, the name, the price in the current
 * currency, and either a rating with a review count or a novelty tag. A tap on a card passes that
 * card's model to the listener.
 */
package com.braririo.modules.map_activities.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.commons.url_utils.UrlUtilsImpl
import com.braririo.app.presentation.adapters.BaseAdapter
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.image.CustomRequestOptions
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.kosmo.on
import com.braririo.kosmo.string

/**
 * The listener receives the LocalActivityModel of the card that was tapped.
 */
abstract class ActivitiesScrollHorizontalAdapter(
    context: Context,
    private val listener: (LocalActivityModel)->Unit
) : BaseAdapter<ActivitiesScrollHorizontalAdapter.ActivitiesNearPageGuideHolder>(context) {


    /**
     * setData copies the items into this list, so later changes to the caller's list are not seen
     * until setData is called again.
     */
    private val favouriteActivityModelList: MutableList<LocalActivityModel> = mutableListOf()

    /**
     * The inflated layout must contain every id the holder looks up, because each lookup is cast
     * to a non-null view type.
     */
    protected abstract val layoutId: Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivitiesNearPageGuideHolder {
        val view =
            inflater.inflate(layoutId, parent, false)
        return ActivitiesNearPageGuideHolder(view)
    }

    override fun onBindViewHolder(holder: ActivitiesNearPageGuideHolder, position: Int) {
        val braririoActivity = favouriteActivityModelList[position]

        // orEmpty turns a null URL into an empty string, so the image loader always gets a String.
        holder.loadImageBraririoActivity(
            (CoreManager.urlUtils as UrlUtilsImpl).getUrlImageBraririoActivity(
                braririoActivity
            ).orEmpty()
        )

        holder.setActivityName(braririoActivity.name)

        showPrice(holder, braririoActivity)

        // Holders are recycled, so each branch sets both the novelty tag and the rating container.
        // The reviews branch makes containerRating visible again because hideRating may have left
        // it INVISIBLE on an earlier bind.
        if (braririoActivity.hasReviews()) {
            holder.hideNovelty()
            holder.containerRating.visibility = View.VISIBLE
            holder.showRating(braririoActivity.rating.toFloat())
            holder.showNumberReviews(braririoActivity.numReviews)
        } else {
            holder.showNovelty()
            holder.hideRating()
        }

        holder.setOnClickListener(braririoActivity)
    }

    fun setData(data: List<LocalActivityModel>) {
        favouriteActivityModelList.clear()
        favouriteActivityModelList.addAll(data)
        // Every bound row is redrawn, because no item-level change notifications are sent.
        notifyDataSetChanged()
    }

    private fun showPrice(
        holder: ActivitiesNearPageGuideHolder,
        braririoActivity: LocalActivityModel
    ) {
        // This is the cheapest price in the current currency symbol. A value above zero is
        // formatted with that symbol, and zero or less shows the free string.
        val minPrice =
            braririoActivity.getMinPriceByCurrency(CoreManager.currencyUtils.currentCurrencySymbol)
        holder.setPrice(
            if (minPrice > 0) CoreManager.priceUtils.formatPriceWithCurrencySymbol(
                minPrice,
                CoreManager.currencyUtils.currentCurrencySymbol
            ) else string(R.string.free)
        )
    }

    override fun getItemCount() = favouriteActivityModelList.size

    inner class ActivitiesNearPageGuideHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var imgCircleActivity: ImageView = on(R.id.imgCircleActivity, this.itemView) as ImageView
        var tvActivityName: TextView = on(R.id.tvActivityName, this.itemView) as TextView
        var ratingBarActivity: RatingBar = on(R.id.ratingBarActivity, this.itemView) as RatingBar
        var tvNumberReviews: TextView = on(R.id.tvNumberComments, this.itemView) as TextView
        var tvPrice: TextView = on(R.id.tvPrice, this.itemView) as TextView
        var tvNovelty: TextView = on(R.id.tvNovelty, this.itemView) as TextView
        var containerRating: ViewGroup = on(R.id.containerRating, this.itemView) as ViewGroup

        /**
         * The lambda captures the model bound in this bind, so a recycled holder reports its
         * newest item.
         */
        fun setOnClickListener(braririoActivity: LocalActivityModel) {
            itemView.setOnClickListener { listener.invoke(braririoActivity) }
        }

        fun loadImageBraririoActivity(imgUrl: String) {
            CoreManager.imageUtils.with(imgCircleActivity.context).load(imgUrl)
                .apply(CustomRequestOptions().circleCrop())
                .into(imgCircleActivity)
        }

        fun showNovelty() {
            tvNovelty.visibility = View.VISIBLE
        }

        fun hideNovelty() {
            tvNovelty.visibility = View.GONE
        }

        fun hideRating() {
            // INVISIBLE keeps the rating area's space in the layout, unlike the GONE used for the
            // novelty tag.
            containerRating.visibility = View.INVISIBLE
        }

        fun setActivityName(activityName: String) {
            tvActivityName.text = activityName
        }

        fun setPrice(priceText: String) {
            tvPrice.text = priceText
        }

        fun showRating(rating: Float) {
            // The bar shows half the stored value: a rating of 9 becomes 4.5 on the bar.
            val newRating: Float = rating / 2
            ratingBarActivity.rating = newRating
        }

        fun showNumberReviews(numberReviews: Int) {
            // The text is the count, a space, then the reviews string, for example 12 followed by
            // that string.
            tvNumberReviews.text = "%s %s".format(numberReviews.toString(), string(R.string.reviews))
        }
    }
}
