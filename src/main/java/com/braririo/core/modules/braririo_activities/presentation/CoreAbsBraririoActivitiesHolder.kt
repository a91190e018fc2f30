/*
 * Fills one list row from an activity model. bind takes the model, the user's last known location
 * and the display currency, and pushes each piece into the row's views through small set, show and
 * hide helpers. The views are looked up once, when the holder is built, and then reused, so every
 * bind has to set or hide each part; otherwise the row keeps state from the item it showed before.
 * Clicks on the row and on the favourite icon go to the two constructor lambdas, along with the
 * bound model. The language icon and the extras icon share one type-code mapper, and its
 * long-image flag decides which of the two views shows a given code.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.graphics.Paint
import android.location.Location
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.extensions.formatDistance
import com.braririo.core.app.commons.extensions.formatDistanceInKm
import com.braririo.core.app.commons.extensions.formatRating
import com.braririo.core.app.commons.extensions.formattedDurationText
import com.braririo.core.app.commons.extensions.load
import com.braririo.core.app.commons.extensions.withText
import com.braririo.core.modules.close_activities.data.models.CoreCloseLocalActivityModel
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.newApp.extensions.formatPriceCurrencySpannable
import com.braririo.kosmo.gone
import com.braririo.kosmo.invisible
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import com.braririo.kosmo.then
import com.braririo.kosmo.visible
import java.util.Currency
import java.util.Locale

/**
 * Generic over the model type so subclasses can bind narrower models; both lambdas are open, which
 * lets a subclass redeclare them, as the concrete holder does.
 */
open class CoreAbsBraririoActivitiesHolder<T : LocalActivityModel>(itemView: View, open val onClickLambda: (T) -> Unit,
                                                                    open val onFavouriteClickLambda: (T) -> Unit) : RecyclerView.ViewHolder(itemView) {
    private val imgBraririoActivity: ImageView = of(R.id.imgBraririoActivity, itemView)
    private val imgFavoriteBraririoActivity: ImageView = of(R.id.imgFavoriteBraririoActivity, itemView)
    private val tvPromo: TextView = of(R.id.tvPromo, itemView)
    private val tvName: TextView = of(R.id.tvName, itemView)
    private val tvNewPrice: TextView = of(R.id.tvNewPrice, itemView)
    private val tvOldPrice: TextView = of(R.id.tvOldPrice, itemView)
    private val tvNovelty: TextView = of(R.id.tvNovelty, itemView)

    private val containerRating: ViewGroup = of(R.id.containerRating, itemView)
    private val tvRating: TextView = of(R.id.tvRating, itemView)

    private val containerNumberReviews: ViewGroup = of(R.id.containerNumberComments, itemView)
    private val tvNumberReviews: TextView = of(R.id.tvNumberComments, itemView)

    private val containerDuration: ViewGroup = of(R.id.containerDuration, itemView)
    private val tvDuration: TextView = of(R.id.tvDuration, itemView)

    private val imgLanguageFlag: AppCompatImageView = of(R.id.imgLanguageFlag, itemView)

    private val imgExtras: AppCompatImageView = of(R.id.imgExtras, itemView)

    private val containerDistance: ViewGroup = of(R.id.containerDistance, itemView)
    private val tvDistance: TextView = of(R.id.tvDistance, itemView)

    private val containerCityAndDistance: ViewGroup = of(R.id.containerCityAndDistance, itemView)
    private val tvCloseCityAndDistance: TextView = of(R.id.tvCloseCityAndDistance, itemView)
    
    /**
     * Replaces any earlier listener, so each bind points the row click at the current model rather
     * than at one from a recycled item.
     */
    fun setOnClickListener(braririoActivity: T) {
        itemView.setOnClickListener {
            (it as? View)?.let {
                onClickLambda.invoke(braririoActivity)
            }
        }
    }

    fun loadImageActivity(imgUrl: String) {
        imgBraririoActivity.load(imgUrl)
    }

    /**
     * The icon depends only on the flag passed in; the favourite click also calls this, with the
     * inverted state, before its callback runs.
     */
    private fun showFavourite(isFavorite: Boolean) {
        if (isFavorite) {
            imgFavoriteBraririoActivity.setImageDrawable(ContextCompat.getDrawable(imgBraririoActivity.context,
                    R.drawable.ic_favourite_on))
        } else {
            imgFavoriteBraririoActivity.setImageDrawable(ContextCompat.getDrawable(imgBraririoActivity.context,
                    R.drawable.ic_favourite_off))
        }
    }

    private fun showPromoText(promoText: String) {
        tvPromo.text = promoText
        tvPromo.visibility = View.VISIBLE
    }

    private fun hidePromoText() {
        tvPromo.visibility = View.GONE
    }

    fun setName(name: String) {
        tvName.text = name
    }

    /**
     * Used when the minimum price is zero or below; the text comes from the free string resource.
     */
    private fun setNewPriceFree() {
        tvNewPrice.context.apply {
            tvNewPrice.withText(this.string(R.string.free))
        }
    }

    private fun setNewPrice(newPriceSpannable: SpannableString) {
        tvNewPrice.withText(newPriceSpannable)
    }

    private fun setOldPrice(oldPriceSpannable: SpannableString) {
        tvOldPrice.withText(oldPriceSpannable)
        // Sets strike-through as the whole paint flag set; hideOldPrice resets the flags to 0 so a
        // reused row does not keep the line.
        tvOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun hideOldPrice() {
        tvOldPrice.gone()
        tvOldPrice.paintFlags = 0
    }

    private fun showNovelty() {
        tvNovelty.visibility = View.VISIBLE
    }

    private fun hideNovelty() {
        tvNovelty.visibility = View.GONE
    }

    private fun showRating(rating: Double) {
        containerRating.visibility = View.VISIBLE
        tvRating.text = rating.formatRating()
    }

    private fun showNumberComments(numberReviews: Int) {
        containerNumberReviews.visibility = View.VISIBLE
        tvNumberReviews.text = numberReviews.toString()
    }

    private fun hideRating() {
        containerRating.visibility = View.GONE
    }

    private fun hideNumberReviews() {
        containerNumberReviews.visibility = View.GONE
    }

    /**
     * A duration of 0 or less hides the container; positive values are truncated before
     * formatting, so 2.9 becomes 2.
     */
    private fun setDuration(duration: Float) {
        if (duration > 0) {
            containerDuration.visible()
            tvDuration.text = duration.toInt().formattedDurationText()
        } else {
            containerDuration.gone()
        }
    }

    private fun setLanguageFlag(langId: Int, isLongImage: Boolean, showFlags: Boolean) {
        // Made visible first; if no branch of the mapper matches the code, nothing else changes,
        // so the view stays visible with whatever image it last had.
        imgLanguageFlag.visible()

        setImageByActivityType(imgLanguageFlag, langId, isLongImage, showFlags)
    }

    private fun setImageExtras(type: Int, isLongImage: Boolean, showFlags: Boolean) {
        setImageByActivityType(imgExtras, type, isLongImage, showFlags)
    }

    /**
     * Maps a language or extras type code to an icon, a tint and a visibility. Language codes, 50,
     * 60, 80 and 90 show only when isLongImage is false, while 51, 61 and 70 show only when it is
     * true. With showFlags, a language gets an untinted flag; without it, a grey bubble. Example:
     * code 51 is visible in imgExtras, which is mapped in long mode, and gone in imgLanguageFlag,
     * which is mapped in short mode.
     */
    private fun setImageByActivityType(imageView: ImageView, type: Int, isLongImage: Boolean, showFlags: Boolean) {
        // Grey tint for every non-flag icon; flags clear the tint with null so their own colours
        // show.
        val colorStateList = ContextCompat.getColorStateList(imageView.context, R.color.grey_06)

        if (type == 1 || type in 10..19) { // SPANISH
            imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
            if (showFlags) {
                imageView.setImageResource(R.drawable.ic_es)
                ImageViewCompat.setImageTintList(imageView, null)
            } else {
                imageView.setImageResource(R.drawable.ic_bubble)
                ImageViewCompat.setImageTintList(imageView, colorStateList)
            }
        } else if (type == 20 || type in 100..109) { // English
            imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
            if (showFlags) {
                // The flag follows the device's default locale country, not the activity: a US
                // country gets the US flag, any other country the British one.
                val isItOnTheStates = Locale.getDefault().country.equals("US", ignoreCase = true)
                val resImage = if (isItOnTheStates) R.drawable.ic_us else R.drawable.ic_gb
                imageView.setImageResource(resImage)
                ImageViewCompat.setImageTintList(imageView, null)
            } else {
                imageView.setImageResource(R.drawable.ic_bubble)
                ImageViewCompat.setImageTintList(imageView, colorStateList)
            }
        } else if (type in 200..209) { // Portuguese
            imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
            if (showFlags) {
                // Same locale rule: Brazil gets the Brazilian flag, any other country the
                // Portuguese one.
                val isItOnBrazil = Locale.getDefault().country.equals("BR", ignoreCase = true)
                val resImage = if (isItOnBrazil) R.drawable.ic_br else R.drawable.ic_pt
                imageView.setImageResource(resImage)
                ImageViewCompat.setImageTintList(imageView, null)
            } else {
                imageView.setImageResource(R.drawable.ic_bubble)
                ImageViewCompat.setImageTintList(imageView, colorStateList)
            }
        } else if (type in 300..309) { // French
            imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
            if (showFlags) {
                imageView.setImageResource(R.drawable.ic_fr)
                ImageViewCompat.setImageTintList(imageView, null)
            } else {
                imageView.setImageResource(R.drawable.ic_bubble)
                ImageViewCompat.setImageTintList(imageView, colorStateList)
            }
        } else if (type in 400..409) { // Italian
            imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
            if (showFlags) {
                imageView.setImageResource(R.drawable.ic_it)
                ImageViewCompat.setImageTintList(imageView, null)
            } else {
                imageView.setImageResource(R.drawable.ic_bubble)
                ImageViewCompat.setImageTintList(imageView, colorStateList)
            }
        } else if (type == 50) { // Lunch and dinner
            imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
            imageView.setImageResource(R.drawable.ic_meal)
            ImageViewCompat.setImageTintList(imageView, colorStateList)
        } else if (type == 51) { // Transport + Lunch and dinner
            imageView.visibility = if (isLongImage) View.VISIBLE else View.GONE
            imageView.setImageResource(R.drawable.ic_transport_meal)
            ImageViewCompat.setImageTintList(imageView, colorStateList)
        } else if (type == 60) { // Reservation required
            imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
            imageView.setImageResource(R.drawable.ic_reservas)
            ImageViewCompat.setImageTintList(imageView, colorStateList)
        } else if (type == 61) { // Transport + Reservation required
            imageView.visibility = if (isLongImage) View.VISIBLE else View.GONE
            imageView.setImageResource(R.drawable.ic_transport_ticket)
            ImageViewCompat.setImageTintList(imageView, colorStateList)
        } else if (type == 70) { // Transport + hotel
            imageView.visibility = if (isLongImage) View.VISIBLE else View.GONE
            imageView.setImageResource(R.drawable.ic_transport_accomodation)
            ImageViewCompat.setImageTintList(imageView, colorStateList)
        } else if (type == 80) { // Transport
            imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
            imageView.setImageResource(R.drawable.ic_bus)
            ImageViewCompat.setImageTintList(imageView, colorStateList)
        } else if (type == 90) { // Show
            imageView.visibility = if (isLongImage) View.GONE else View.VISIBLE
            imageView.setImageResource(R.drawable.ic_music)
            ImageViewCompat.setImageTintList(imageView, colorStateList)
        }
    }

    private fun showContainerDistance() {
        containerDistance.visible()
    }

    private fun setDistance(distanceInMeters: Int) {
        // Also re-shows the container, which hideDistance may have made invisible on an earlier
        // bind.
        showContainerDistance()
        tvDistance.text = distanceInMeters.formatDistance()
    }

    private fun hideDistance() {
        // Invisible rather than gone, so the row keeps the space the distance would take.
        containerDistance.invisible()
    }

    /**
     * isFavourite is read at click time from the model captured here; the icon flips at once, and
     * the lambda receives that same model cast to T.
     */
    private fun onClickFavourite(position: Int, braririoActivity: LocalActivityModel) {
        imgFavoriteBraririoActivity.setOnClickListener {
            (it as? ImageView)?.let { clickedImage ->
                showFavourite(!braririoActivity.isFavourite)
                onFavouriteClickLambda.invoke(braririoActivity as T)
            }
        }
    }

    /**
     * Each part is both shown and hidden across its branches so a recycled row drops the previous
     * item's state. The one exception is distance: when the model has a location but lastLocation
     * is null, the distance container is left as it was.
     */
    fun bind(position: Int, holder: CoreAbsBraririoActivitiesHolder<T>, activity: T, lastLocation: Location?, currentCurrency: Currency) {
        (activity as? CoreCloseLocalActivityModel)?.apply {
            holder.setCloseCityAndDistance(this.activity.cityName ?: "", this.nearDistance)
        } ?: run {
            containerCityAndDistance.gone()
        }

        holder.showFavourite(activity.isFavourite)
        holder.onClickFavourite(position, activity)

        // For transfers the image URL comes from the activity-based provider; when that yields
        // null, the URL utility is used instead, and a null from it becomes an empty string.
        val transferImageUrl = activity.isTransfer.then {
            ActivityImageUrlProvider(activity).getUrlImageTransferActivity()
        }

        holder.loadImageActivity(transferImageUrl ?: CoreManager.getUrlUtils().getUrlImageBraririoActivity(activity).orEmpty())

        showPromoText(holder, activity)

        holder.setName(activity.name)
        showOldPrice(holder, activity, currentCurrency)
        showNewPrice(holder, activity, currentCurrency)

        // The extras view is always mapped in long mode without flags, so language codes hide it
        // and codes 51, 61 and 70 show their combined icons.
        holder.setImageExtras(activity.langId, true, false)

        // Transfers hide both duration and the language flag; other activities map langId again,
        // this time in short mode with flags.
        if (!activity.isTransfer) {
            holder.setDuration(activity.duration.toFloat())
            holder.setLanguageFlag(activity.langId, false, true)
        } else {
            holder.hideDuration()
            holder.hideLanguageFlag()
        }

        // A rating needs 4 or more reviews or a score of at least 8: 3 reviews at 8.5 shows the
        // rating, while 3 reviews at 7.9 shows the novelty badge.
        if (activity.numReviews >= 4 || activity.rating >= 8) {
            holder.hideNovelty()
            holder.showRating(activity.rating)
            holder.showNumberComments(activity.numReviews)
        } else {
            holder.showNovelty()
            holder.hideRating()
            holder.hideNumberReviews()
        }

        holder.setOnClickListener(activity)
        
        CoreManager.getLogger().d("$activity")

        val hasLocation = activity.hasLocation()
        if (hasLocation) {
            if (lastLocation != null) {
                // A null latitude or longitude becomes 0.0 here.
                val activityLocation = Location("").apply {
                    latitude = activity.latitude ?: 0.0
                    longitude = activity.longitude ?: 0.0
                }
                // distanceTo gives metres as a float and toInt truncates it, so 1234.9 m is shown
                // as 1234.
                val distanceInMeters = lastLocation.distanceTo(activityLocation).toInt()
                holder.setDistance(distanceInMeters)
            }
        } else {
            holder.hideDistance()
        }
    }

    private fun hideLanguageFlag() {
        imgLanguageFlag.gone()
    }

    private fun hideDuration() {
        containerDuration.gone()
    }

    private fun setCloseCityAndDistance(cityName: String, nearDistance: Double) {
        containerCityAndDistance.visible()
        // An empty city shows only the km text; otherwise the city name is followed by the km text
        // in parentheses.
        tvCloseCityAndDistance.text = if (cityName.isEmpty()) {
            nearDistance.formatDistanceInKm().toString()
        } else {
            "$cityName (${nearDistance.formatDistanceInKm()})"
        }

    }

    private fun showPromoText(holder: CoreAbsBraririoActivitiesHolder<T>, braririoActivity: LocalActivityModel) {
        if (braririoActivity.hasPromoText()) {
            holder.showPromoText(braririoActivity.promoText)
        } else {
            holder.hidePromoText()
        }
    }

    private fun showOldPrice(holder: CoreAbsBraririoActivitiesHolder<T>, braririoActivity: LocalActivityModel,
                             currentCurrency: Currency) {
        // An official price above zero is drawn struck through as the old price; zero or less
        // hides it.
        val officialPrice = braririoActivity.getOfficialPriceByCurrency(currentCurrency.currencyCode)
        if (officialPrice > 0) {
            val officialPriceSpannable = officialPrice.formatPriceCurrencySpannable(currentCurrency)
            holder.setOldPrice(officialPriceSpannable)
        } else {
            holder.hideOldPrice()
        }
    }

    private fun showNewPrice(holder: CoreAbsBraririoActivitiesHolder<T>, braririoActivity: LocalActivityModel,
                             currentCurrency: Currency) {
        // The minimum price for the currency code; zero or less shows the free label instead of an
        // amount.
        val newPrice = braririoActivity.getMinPriceByCurrency(currentCurrency.currencyCode)
        if (newPrice > 0) {
            val newPriceSpannable = newPrice.formatPriceCurrencySpannable(currentCurrency)
            holder.setNewPrice(newPriceSpannable)
        } else {
            holder.setNewPriceFree()
        }
    }
}
