/*
 * Fills the rows of a RecyclerView of nearby activities. The adapter inflates one layout per row
 * and wraps it in a holder. On each bind it reads a LocalActivityModel from the inherited activity
 * list and pushes its image, favourite state, promo text, prices, language icons, duration, rating
 * or novelty badge and distance into the holder. The holder looks up each child view lazily and
 * only sets text, visibility and listeners, while the adapter makes choices such as free versus
 * priced or rated versus new. Prices are read in the currency whose symbol currencyUtils reports
 * at bind time, and the two constructor callbacks fire from the holder's click listeners with the
 * model bound at that moment.
 */
package com.braririo.modules.nearby.presentation

import android.content.Context
import android.graphics.Paint
import android.location.Location
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.commons.currencyUtils
import com.braririo.app.commons.priceUtils
import com.braririo.app.commons.urlUtils
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.extensions.buildImageType
import com.braririo.core.app.commons.extensions.formatDistance
import com.braririo.core.app.commons.extensions.formatRating
import com.braririo.core.app.commons.extensions.formattedDurationText
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.nearby.presentation.AbsActivitiesAdapter
import com.braririo.kosmo.of
import com.braririo.kosmo.visible
import kotlin.math.roundToInt

/**
 * The inflater, the activities list and lastLocation used below are not declared here, so they
 * come from AbsActivitiesAdapter, which receives the context.
 */
class NearbyActivitiesAdapter(context: Context, private val onClick: (LocalActivityModel) -> Unit,
                              private val onFavourite: (LocalActivityModel) -> Unit) : AbsActivitiesAdapter<NearbyActivitiesAdapter.NearbyActivitiesHolder>(context) {

    /**
     * viewType is ignored, so every row uses the same layout; attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyActivitiesHolder {
        val view = inflater.inflate(R.layout.item_nearby_braririo_activity, parent, false)
        return NearbyActivitiesHolder(view)
    }

    override fun onBindViewHolder(holder: NearbyActivitiesHolder, position: Int) {
        // The base bind runs first, before any field of this row is set here.
        super.onBindViewHolder(holder, position)
        // Every item in the list must be a LocalActivityModel, or this cast throws
        // ClassCastException.
        val activity: LocalActivityModel = activities[position] as LocalActivityModel

        holder.showFavorite(activity.isFavourite)
        holder.loadImageBraririoActivity(urlUtils.getUrlImageBraririoActivity(activity.activity).orEmpty())
        showPromoText(holder, activity)
        holder.setName(activity.name)
        showOldPrice(holder, activity)
        showNewPrice(holder, activity)
        // Both icons are built from the same langId, once as a short image with flags and once as
        // a long image without flags.
        holder.setLanguageFlag(langId = activity.langId, isLongImage = false, showFlags = true)
        holder.setImageExtras(activity.langId, isLongImage = true, showFlags = false)
        // setDuration truncates the value back to Int before formatting it.
        holder.setDuration(activity.duration.toFloat())
        holder.setOnFavoriteActivityListener(activity)

        // Rated activities show the rating and review count and hide the novelty badge, and
        // unrated ones do the reverse; each branch sets all three views, so a reused row keeps
        // none of its previous state.
        if (activity.hasReviews()) {
            holder.hideNovelty()
            holder.showRating(activity.rating)
            holder.showNumberComments(activity.numReviews)

        } else {
            holder.showNovelty()
            holder.hideRating()
            holder.hideNumberReviews()
        }

        // The row and favourite listeners are replaced on every bind, so a click always reports
        // the model bound last.
        holder.setOnClickListener(activity)

        // Distance is shown only when a last location is known; otherwise the distance views are
        // left as they were.
        lastLocation?.let {

            val activityLocation = Location("")
            // With a known location both coordinates are required, and a null latitude or
            // longitude throws NullPointerException.
            activityLocation.latitude = activity.latitude!!
            activityLocation.longitude = activity.longitude!!

            // distanceTo returns meters as a Float, which toInt truncates, so 1234.9 m is passed
            // on as 1234.
            holder.setDistance(distanceInMeters = it.distanceTo(activityLocation).toInt())
        }
    }

    private fun showPromoText(holder: NearbyActivitiesHolder, braririoActivity: LocalActivityModel) {

        if (braririoActivity.hasPromoText()) {
            holder.showPromoText(braririoActivity.promoText)
        } else {
            holder.hidePromoText()
        }
    }

    /**
     * An official price of exactly 0.0 means there is no former price, and both the amount and its
     * currency view are hidden.
     */
    private fun showOldPrice(holder: NearbyActivitiesHolder, braririoActivity: LocalActivityModel) {

        val officialPriceByCurrency = braririoActivity
            .getOfficialPriceByCurrency(currencyUtils.getCurrentCurrencySymbol())

        if (officialPriceByCurrency == 0.0) {
            holder.hideOldPrice()
        } else {

            val oldPrice = priceUtils.formatPriceWithCurrencySymbol(
                officialPriceByCurrency,
                currencyUtils.getCurrentCurrencySymbol()
            )
            // setOldPrice only makes tvOldPrice visible and adds no strike-through.
            holder.setOldPrice(oldPrice)
        }
    }

    private fun showNewPrice(holder: NearbyActivitiesHolder, braririoActivity: LocalActivityModel) {

        val minPriceByCurrency = braririoActivity.
            getMinPriceByCurrency(currencyUtils.getCurrentCurrencySymbol())

        // Any minimum price above zero is formatted with the current currency symbol; 0.0 or a
        // negative value falls through to the localized free label.
        val newPriceText = if (minPriceByCurrency > 0.0) {
            priceUtils.formatPriceWithCurrencySymbol(
                minPriceByCurrency,
                currencyUtils.getCurrentCurrencySymbol())
        } else {
            // tvNewPrice is internal, so the adapter can reach Resources through it here.
            holder.tvNewPrice.resources.getString(R.string.free)
        }

        holder.setNewPrice(newPriceText)
    }

    /**
     * Declared inner so its listeners can reach the adapter's onClick and onFavourite callbacks.
     */
    inner class NearbyActivitiesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up on first use and then cached for the life of this holder, which
         * RecyclerView reuses across items.
         */
        private val imgBraririoActivity: ImageView by lazy { of<ImageView>(R.id.imgBraririoActivity, itemView)
        }

        private val imgFavoriteBraririoActivity: AppCompatImageView  by lazy { of<AppCompatImageView>(R.id.imgFavoriteBraririoActivity,
            itemView) }

        private val tvPromo: TextView by lazy { of<TextView>(R.id.tvPromo, itemView)
        }

        private val tvName: TextView by lazy { of<TextView>(R.id.tvName, itemView)
        }

        internal val tvNewPrice: TextView  by lazy { of<TextView>(R.id.tvNewPrice, itemView)
        }

        private val tvNewPriceCurrency: TextView  by lazy { of<TextView>(R.id.tvNewPriceCurrency, itemView)
        }

        private val tvOldPrice: TextView by lazy { of<TextView>(R.id.tvOldPrice, itemView)
        }

        private val tvOldPriceCurrency: TextView  by lazy { of<TextView>(R.id.tvOldPriceCurrency, itemView)
        }

        private val tvDiscount: TextView  by lazy { of<TextView>(R.id.tvDiscount, itemView)
        }

        private val tvNovelty: TextView by lazy { of<TextView>(R.id.tvNovelty, itemView)
        }

        private val tvRating: TextView  by lazy { of<TextView>(R.id.tvRating, itemView)
        }

        private val tvNumberReviews: TextView by lazy { of<TextView>(R.id.tvNumberComments, itemView)
        }

        private val tvDuration: TextView  by lazy { of<TextView>(R.id.tvDuration, itemView)
        }

        private val imgLanguageFlag: ImageView by lazy { of<ImageView>(R.id.imgLanguageFlag, itemView)
        }

        private val imgExtras: ImageView by lazy { of<ImageView>(R.id.imgExtras, itemView)
        }

        private val containerDistance: ViewGroup by lazy { of<ViewGroup>(R.id.containerDistance, itemView)
        }

        private val tvDistance: TextView by lazy { of<TextView>(R.id.tvDistance, itemView)
        }

        /**
         * Captures the model passed now, and onClick receives it when the whole row is tapped.
         */
        internal fun setOnClickListener(activity: LocalActivityModel) {

            itemView.setOnClickListener {
                onClick.invoke(activity)
            }
        }

        internal fun loadImageBraririoActivity(imgUrl: String) {
            // The holder's own view context is passed to the image loader, and the result goes
            // straight into imgBraririoActivity.
            CoreManager.imageUtils.with(imgBraririoActivity.context).load(imgUrl).into(imgBraririoActivity)
        }

        /**
         * The icon only reflects the flag passed in; tapping the favourite icon does not change it
         * here.
         */
        internal fun showFavorite(isFavorite: Boolean) {
            if (isFavorite) {
                imgFavoriteBraririoActivity.setImageDrawable(ContextCompat.getDrawable(imgBraririoActivity.context, R.drawable.ic_favourite_on))
            } else {
                imgFavoriteBraririoActivity.setImageDrawable(ContextCompat.getDrawable(imgBraririoActivity.context, R.drawable.ic_favourite_off))
            }
        }

        internal fun showPromoText(promoText: String) {
            tvPromo.text = promoText
            tvPromo.visibility = View.VISIBLE
        }

        internal fun hidePromoText() {
            tvPromo.visibility = View.GONE
        }

        internal fun setName(name: String?) {
            tvName.text = name
        }

        internal fun setNewPrice(newPriceText: String) {
            tvNewPrice.text = newPriceText
        }

        /**
         * Unlike setOldPriceWithCurrency, this leaves the currency view and the paint flags as
         * they are.
         */
        internal fun setOldPrice(oldPriceText: String) {
            tvOldPrice.visibility = View.VISIBLE
            tvOldPrice.text = oldPriceText
        }

        /**
         * Hides the currency view too, so a row that had setOldPriceWithCurrency applied shows
         * neither part.
         */
        internal fun hideOldPrice() {
            tvOldPrice.visibility = View.GONE
            tvOldPriceCurrency.visibility = View.GONE
        }

        internal fun showNovelty() {
            tvNovelty.visibility = View.VISIBLE
        }

        internal fun hideNovelty() {
            tvNovelty.visibility = View.GONE
        }

        internal fun showRating(rating: Double) {
            tvRating.text = rating.formatRating()
            tvRating.visibility = View.VISIBLE
        }

        /**
         * numberReviews selects the plural form and is also the format argument, so 1 and 5 each
         * get their own wording with the count inserted.
         */
        internal fun showNumberComments(numberReviews: Int) {
            tvNumberReviews.visibility = View.VISIBLE
            tvNumberReviews.text = tvNumberReviews
                .resources
                .getQuantityString(R.plurals.reviews, numberReviews, numberReviews)
        }

        internal fun hideRating() {
            tvRating.visibility = View.GONE
        }

        internal fun hideNumberReviews() {
            tvNumberReviews.visibility = View.GONE
        }

        /**
         * toInt truncates toward zero, so 90.7 becomes 90 before formatting.
         */
        fun setDuration(duration: Float) {
            tvDuration.text = duration.toInt().formattedDurationText()
        }

        internal fun setLanguageFlag(langId: Int, isLongImage: Boolean, showFlags: Boolean) {
            imgLanguageFlag.buildImageType(langId, isLongImage = isLongImage, showFlags = showFlags)
        }

        internal fun setImageExtras(type: Int, isLongImage: Boolean, showFlags: Boolean) {
            imgExtras.buildImageType(type, isLongImage = isLongImage, showFlags = showFlags)
        }

        /**
         * Makes both the container and its text visible; setDistance calls this before every text
         * update.
         */
        internal fun showContainerDistance() {
            containerDistance.visible()
            tvDistance.visible()
        }

        fun setDistance(distanceInMeters: Int) {
            showContainerDistance()
            tvDistance.text = distanceInMeters.formatDistance()
        }

        /**
         * Only the favourite icon reacts; onFavourite receives the model, and the icon itself is
         * set from isFavourite by showFavorite on bind.
         */
        fun setOnFavoriteActivityListener(braririoActivity: LocalActivityModel) {
            imgFavoriteBraririoActivity.setOnClickListener {
                onFavourite.invoke(braririoActivity)
            }
        }

        /**
         * The discount is the share of the official price saved by paying the minimum price,
         * rounded to the nearest whole percent.
         */
        fun showDiscount(braririoActivity: LocalActivityModel) {
            tvDiscount.visibility = View.VISIBLE

            val officialPrice = braririoActivity
                .getOfficialPriceByCurrency(CoreManager.currencyUtils.getCurrentCurrencySymbol())

            // Example: official 40.0 and minimum 30.0 give 10 * 100 / 40 = 25, shown as "(-25%)";
            // officialPrice must not be 0.0, because the division then yields NaN or infinity
            // before roundToInt.
            val discount = ((officialPrice - braririoActivity.getMinPriceByCurrency(CoreManager.currencyUtils.getCurrentCurrencySymbol())) * 100 / officialPrice).roundToInt()
            tvDiscount.text = "(-$discount%)"
        }

        fun hideDiscount() {
            tvDiscount.visibility = View.GONE
        }

        /**
         * The size is given in scaled pixels, so it follows the user's font-size setting.
         */
        fun setTextSizeNewPriceCurrency(sp: Int) {
            tvNewPriceCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
        }

        fun setTextSizeOldPriceCurrency(sp: Int) {
            tvOldPriceCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
        }

        /**
         * The amount and the symbol go into separate views and the symbol view is shown;
         * setNewPriceFree is the counterpart that hides it.
         */
        internal fun setNewPriceWithCurrency(newPriceText: String, currentCurrencySymbol: String) {
            tvNewPrice.text = newPriceText
            tvNewPriceCurrency.visibility = View.VISIBLE
            tvNewPriceCurrency.text = currentCurrencySymbol
        }

        /**
         * Uses the same free string resource that showNewPrice uses in the adapter.
         */
        internal fun setNewPriceFree() {
            tvNewPrice.setText(R.string.free)
            tvNewPriceCurrency.visibility = View.GONE
        }

        internal fun setOldPriceWithCurrency(oldPriceText: String, currentCurrencySymbol: String) {
            tvOldPrice.visibility = View.VISIBLE
            tvOldPrice.text = oldPriceText
            // OR adds the strike-through bit and keeps the view's other paint flags, so repeated
            // calls leave the flags unchanged.
            tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvOldPriceCurrency.visibility = View.VISIBLE
            tvOldPriceCurrency.text = currentCurrencySymbol
            tvOldPriceCurrency.paintFlags = tvOldPriceCurrency.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
