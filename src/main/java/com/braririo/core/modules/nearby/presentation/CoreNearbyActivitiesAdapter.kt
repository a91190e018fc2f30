/*
 * Binds a list of nearby activities to RecyclerView rows. Each row shows an image, name, prices
 * and discount, a rating or novelty badge, duration, language images and the distance from the
 * last known location. setData stores the location and list and triggers a full rebind.
 * onBindViewHolder then reads each entry's favouriteActivity and drives the inner holder, which
 * finds its views lazily. The holder reaches back into the adapter for the current currency and
 * for the listener that receives row and favourite taps.
 */
package com.braririo.core.modules.nearby.presentation

import android.animation.Animator
import android.content.Context
import android.location.Location
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.extensions.buildImageType
import com.braririo.core.app.commons.extensions.formatDistance
import com.braririo.core.app.commons.extensions.formatRating
import com.braririo.core.app.commons.extensions.formattedDurationText
import com.braririo.core.app.commons.extensions.withText
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.presentation.CoreAbsFavouritesAdapter
import com.braririo.core.modules.location_activity.data.CoreLocationActivityModel
import com.braririo.core.newApp.extensions.formatPriceCurrencySpannable
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.then
import com.braririo.kosmo.visible
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder

/**
 * Declared open so it can be subclassed; rows are inflated with the inflater inherited from
 * CoreAbsFavouritesAdapter.
 */
open class CoreNearbyActivitiesAdapter(context: Context) :
        CoreAbsFavouritesAdapter<CoreNearbyActivitiesAdapter.CoreNearbyActivitiesHolder>(context) {

    /**
     * Null until setData is called; getItemCount then reports 0, so no row is bound.
     */
    private var braririoActivityModelList: List<CoreLocationActivityModel>? = null

    /**
     * Reference point for row distances; while it is null, bind never sets any distance text.
     */
    private var lastLocation: Location? = null

    /**
     * Receives row and favourite taps; until setListener is called those taps do nothing, because
     * every call uses a safe call.
     */
    private var listener: CoreNearbyActivitiesListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoreNearbyActivitiesAdapter.CoreNearbyActivitiesHolder {
        return CoreNearbyActivitiesHolder(inflater.inflate(R.layout.item_nearby_braririo_activity, parent, false))
    }

    override fun onBindViewHolder(holder: CoreNearbyActivitiesAdapter.CoreNearbyActivitiesHolder, position: Int) {
        // The base adapter's binding runs before this row's own fields are filled.
        super.onBindViewHolder(holder, position)

        // Entries whose favouriteActivity is null are skipped, so every value shown comes from
        // that LocalActivityModel.
        braririoActivityModelList?.get(position)?.let { locationActivity ->
            locationActivity.favouriteActivity?.let { item ->
                holder.showFavorite(item.isFavourite)

                with(holder) {

                    // When the then expression yields null, the URL comes from
                    // CoreManager.urlUtils instead, and orEmpty keeps the argument non-null.
                    loadImageBraririoActivity(item.isTransfer.then { item.transferImage }
                            ?: CoreManager.urlUtils.getUrlImageBraririoActivity(item).orEmpty())


                    showPromoText(holder, item)

                    setName(item.name)

                    showOldPrice(holder, item)
                    showNewPrice(holder, item)

                    // The same langId feeds both image slots, with the long-image and flag
                    // settings swapped between them.
                    setLanguageFlag(item.langId, false, true)
                    setImageExtras(item.langId, true, false)

                    // Converted to Float here; setDuration hides the duration block when this is 0
                    // or less.
                    setDuration(item.duration.toFloat())

                    setOnFavoriteActivityListener(item)

                    // Both conditions must hold for the novelty badge: 3 reviews with rating 7.5
                    // shows novelty, while 3 reviews with rating 9, or 5 reviews with rating 6,
                    // shows the rating and review count instead.
                    if (item.numReviews < 4 && item.rating < 8) {
                        showNovelty()
                        hideRating()
                        hideNumberReviews()
                    } else {
                        hideNovelty()
                        showRating(item.rating)
                        showNumberComments(item.numReviews)
                    }

                    setOnClickListener(item)

                    // The distance is computed only when a location was passed to setData.
                    lastLocation?.let { ll ->
                        val itemLocation = Location("")

                        // A missing coordinate becomes 0.0, so the distance is then measured to
                        // that coordinate.
                        itemLocation.latitude = item.latitude ?: 0.0
                        itemLocation.longitude = item.longitude ?: 0.0

                        // distanceTo returns meters as a float; toInt truncates it, so 152.9 m
                        // becomes 152.
                        setDistanceInMeters(ll.distanceTo(itemLocation).toInt())
                    }
                }
            }
        }
    }

    /**
     * Replaces both the location and the list, then rebinds every row, since no per-item change is
     * reported.
     */
    fun setData(location: Location?, data: List<CoreLocationActivityModel>) {
        lastLocation = location
        this.braririoActivityModelList = data
        notifyDataSetChanged()
    }

    private fun showPromoText(holder: CoreNearbyActivitiesHolder, braririoActivity: LocalActivityModel) {
        if (braririoActivity.hasPromoText()) {
            holder.showPromoText(braririoActivity.promoText)
        } else {
            holder.hidePromoText()
        }
    }

    private fun showOldPrice(holder: CoreNearbyActivitiesHolder, braririoActivity: LocalActivityModel) {
        // A positive official price shows the old price with a discount label; zero or less hides
        // both.
        val oldPrice = braririoActivity.getOfficialPriceByCurrency(currentCurrency.currencyCode)
        if (oldPrice > 0) {
            holder.setOldPrice(oldPrice.formatPriceCurrencySpannable(currentCurrency))
            holder.showDiscount(braririoActivity)
        } else {
            holder.hideOldPrice()
            holder.hideDiscount()
        }
    }

    private fun showNewPrice(holder: CoreNearbyActivitiesHolder, braririoActivity: LocalActivityModel) {
        // A price of zero or less shows the free label instead of an amount.
        val price = braririoActivity.getMinPriceByCurrency(currentCurrency.currencyCode)

        if (price > 0) {
            holder.setNewPrice(price.formatPriceCurrencySpannable(currentCurrency))
        } else {
            holder.setNewPriceFree()
        }

    }

    override fun getItemCount(): Int {
        return braririoActivityModelList?.size ?: 0
    }

    fun setListener(listener: CoreNearbyActivitiesListener) {
        this.listener = listener
    }

    /**
     * Declared inner so it can read the adapter's listener and currentCurrency.
     */
    inner class CoreNearbyActivitiesHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            AnimateViewHolder {

        /**
         * Each view is looked up once, on first access, and then cached for the lifetime of this
         * holder.
         */
        private val imgBraririoActivity: ImageView by lazy { R.id.imgBraririoActivity of itemView }

        private val imgFavoriteBraririoActivity: AppCompatImageView by lazy {
            R.id.imgFavoriteBraririoActivity of itemView
        }

        private val tvPromo: TextView by lazy { R.id.tvPromo of itemView }
        private val tvName: TextView by lazy { R.id.tvName of itemView }

        private val tvNewPrice: TextView by lazy { R.id.tvNewPrice of itemView }
        private val tvOldPrice: TextView by lazy { R.id.tvOldPrice of itemView }
        private val tvDiscount: TextView by lazy { R.id.tvDiscount of itemView }
        private val tvNovelty: TextView by lazy { R.id.tvNovelty of itemView }
        private val tvRating: TextView by lazy { R.id.tvRating of itemView }
        private val tvNumberReviews: TextView by lazy { R.id.tvNumberComments of itemView }

        private val containerDuration: ViewGroup by lazy {  R.id.containerDuration of itemView }
        private val tvDuration: TextView by lazy { R.id.tvDuration of itemView }

        private val imgLanguageFlag: ImageView by lazy { R.id.imgLanguageFlag of itemView }
        private val imgExtras: ImageView by lazy { R.id.imgExtras of itemView }

        private val tvDistance: TextView by lazy { R.id.tvDistance of itemView }

        internal fun setOnClickListener(activity: LocalActivityModel){
            // The model is captured when the row is bound, and rebinding replaces this listener.
            itemView.setOnClickListener { listener?.onClick(activity) }
        }

        internal fun loadImageBraririoActivity(imgUrl: String) {
            CoreManager.imageUtils.with(imgBraririoActivity.context).load(imgUrl).into(imgBraririoActivity)
        }

        /**
         * Chooses between the on and off favourite drawables; it takes the context from the
         * activity image view.
         */
        internal fun showFavorite(isFavorite: Boolean) {
            if (isFavorite) {
                imgFavoriteBraririoActivity.setImageDrawable(ContextCompat.getDrawable(imgBraririoActivity.context, R.drawable.ic_favourite_on))
            } else {
                imgFavoriteBraririoActivity.setImageDrawable(ContextCompat.getDrawable(imgBraririoActivity.context, R.drawable.ic_favourite_off))
            }

        }

        /**
         * Promo text and visibility are set together, so a recycled row cannot keep a stale promo.
         */
        internal fun showPromoText(promoText: String){
            tvPromo.text = promoText
            tvPromo.visibility = View.VISIBLE
        }

        internal fun hidePromoText(){
            tvPromo.visibility = View.GONE
        }

        internal fun setName(name: String){
            tvName.text = name
        }

        internal fun setNewPrice(newPriceText: SpannableString) {
            tvNewPrice.text = newPriceText
        }

        /**
         * Visibility is restored here because hideOldPrice may have hidden this view on an earlier
         * bind.
         */
        internal fun setOldPrice(oldPriceText: SpannableString) {
            with (tvOldPrice){
                visibility = View.VISIBLE
                text = oldPriceText
            }
        }

        internal fun hideOldPrice() {
            tvOldPrice.visibility = View.GONE
        }

        internal fun showNovelty(){
            tvNovelty.visibility = View.VISIBLE
        }

        internal fun hideNovelty(){
            tvNovelty.visibility = View.GONE
        }

        /**
         * Shows the rating as formatted by formatRating.
         */
        internal fun showRating(rating: Double) {
            with(tvRating){
                text = rating.formatRating()
                visibility = View.VISIBLE
            }
        }

        internal fun showNumberComments(numberReviews: Int) {
            tvNumberReviews.visibility = View.VISIBLE
            // The count selects the plural form and also fills its placeholder, so 1 and 12 can
            // use different wording.
            tvNumberReviews.text =
                tvNumberReviews.resources.getQuantityString(
                    R.plurals.reviews, numberReviews, numberReviews
                )
        }

        internal fun hideRating(){
            tvRating.visibility = View.GONE
        }

        internal fun hideNumberReviews() {
            tvNumberReviews.visibility = View.GONE
        }

        fun setDuration(duration: Float){
            // toInt drops any fraction, so 90.7 is shown as 90 through formattedDurationText.
            if(duration> 0){
                containerDuration.visible()
                tvDuration.text = duration.toInt().formattedDurationText()
            }
            else{
                containerDuration.gone()
            }
        }

        internal fun setLanguageFlag(langId: Int , isLongImage: Boolean, showFlags: Boolean) {
            imgLanguageFlag.buildImageType(langId, isLongImage = isLongImage, showFlags = showFlags)
        }

        internal fun setImageExtras(type: Int , isLongImage: Boolean, showFlags: Boolean) {
            imgExtras.buildImageType(type, isLongImage = isLongImage, showFlags = showFlags)
        }

        /**
         * Distance visibility is only ever set to visible in this class.
         */
        internal fun showContainerDIstance() {
            tvDistance.visibility = View.VISIBLE
        }

        /**
         * Makes the distance view visible first, then sets the text produced by formatDistance.
         */
        fun setDistanceInMeters(distanceInMeters: Int) {
            showContainerDIstance()

            tvDistance.text = distanceInMeters.formatDistance()
        }

        /**
         * Taps on the heart icon go to onFavourite rather than to the row click.
         */
        fun setOnFavoriteActivityListener(braririoActivity: LocalActivityModel) {
            imgFavoriteBraririoActivity.setOnClickListener { listener?.onFavourite(braririoActivity) }
        }

        fun showDiscount(braririoActivity: LocalActivityModel) {
            with(tvDiscount){
                visibility = View.VISIBLE

                // Prices are read again in the current currency; showDiscount is only called after
                // the old price was found to be above 0, so the division below has a non-zero
                // divisor.
                val oldPrice = braririoActivity.getOfficialPriceByCurrency(currentCurrency.currencyCode)
                val price = braririoActivity.getMinPriceByCurrency(currentCurrency.currencyCode)

                // Percentage off the official price: an old price of 50 and a price of 40 give 10
                // × 100 / 50 = 20, shown as "(-20%)".
                val discount = (oldPrice - price)*100/oldPrice
                // Rounds to the nearest whole number before the value is shown.
                val roundedValue = Math.round(discount)

                text = "(-$roundedValue%)"
            }
        }

        fun hideDiscount() {
            tvDiscount.visibility = View.GONE
        }

        internal fun setNewPriceFree(){
            // Replaces any amount with the free string resource.
            tvNewPrice withText R.string.free
        }

        override fun animateAddImpl(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener) {
            ViewCompat.animate(itemView).translationY(-itemView.height * 0.30f).alpha(0f).setDuration(2300).start()
        }

        override fun animateRemoveImpl(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener) {
            ViewCompat.animate(itemView).translationY(0f).alpha(1f)
                    .setDuration(2300)
                    .start()
        }

        override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {

        }

        override fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder) {

        }

    }
}
