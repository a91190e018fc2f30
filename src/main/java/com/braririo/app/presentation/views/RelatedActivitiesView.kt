/*
 * Builds a list of related-activity cards inside an inflated container, one card for each
 * LocalActivityModel passed to setData. Each call clears the container, then inflates a fresh item
 * layout per model. It fills that layout with the name, image, favourite icon, promo text, old and
 * new prices with a discount percentage, a rating or novelty label, the duration and the language,
 * and appends it. Prices are read in the currently selected currency symbol. Taps on a card or on
 * its favourite icon are forwarded to the two callback properties, which receive the tapped model.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.braririo.R
import com.braririo.app.commons.currencyUtils
import com.braririo.app.commons.urlUtils
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.commons.currency.CoreCurrenciesSymbols
import com.braririo.core.app.commons.extensions.formatRating
import com.braririo.core.app.commons.extensions.formattedDurationText
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.kosmo.gone
import com.braririo.kosmo.on
import com.braririo.kosmo.visible
import com.braririo.kosmo.visibilityBy

import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

/**
 * Every constructor ends by calling setup, so the layout is inflated before any lazy view lookup
 * or setData call can run.
 */
class RelatedActivitiesView : FrameLayout {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }

    /**
     * The property is read at click time, not when a card is built, so assigning a new lambda also
     * affects cards that already exist; the default does nothing.
     */
    var onActivityRelatedClick: (LocalActivityModel) -> Unit = {}

    /**
     * The lookup runs on first use, which comes after setup has inflated the layout; NONE mode
     * means no locking, so the view should only be touched from one thread.
     */
    private val relatedActivitiesView: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LinearLayout>(R.id.relatedActivitiesView)
    }

    private fun setup() {
        // Inflating with this view as the parent makes the layout's views children of this
        // FrameLayout, so findViewById on this view can reach them.
        View.inflate(context, R.layout.view_related_activities, this)
    }

    /**
     * The same click-time lookup as onActivityRelatedClick, but fired only from the favourite
     * icon; this view never changes the icon after binding, so a new look needs another setData
     * call.
     */
    var onActivityRelatedFavoriteClick: (LocalActivityModel) -> Unit = {}

    fun setData(data: List<LocalActivityModel>) {

        // Rebinding replaces every card, so an empty list leaves the container empty and repeated
        // calls never duplicate cards.
        if (relatedActivitiesView.childCount > 0) relatedActivitiesView.removeAllViews()

        data.forEach { relatedActivity ->
            val itemBraririoActivity = View.inflate(context, R.layout.item_related_braririo_activity, null)

            val imgBraririoActivity: ImageView =
                on(R.id.imgBraririoActivity, itemBraririoActivity)
            val imgFavoriteBraririoActivity: AppCompatImageView =
                on(R.id.imgFavoriteBraririoActivity, itemBraririoActivity)
            val tvPromo: TextView = on(R.id.tvPromo, itemBraririoActivity)
            val tvName: TextView = on(R.id.tvName, itemBraririoActivity)
            val tvNewPrice: TextView = on(R.id.tvNewPrice, itemBraririoActivity)
            val tvNewPriceCurrency: TextView =
                on(R.id.tvNewPriceCurrency, itemBraririoActivity)
            val tvOldPrice: TextView = on(R.id.tvOldPrice, itemBraririoActivity)
            val tvOldPriceCurrency: TextView =
                on(R.id.tvOldPriceCurrency, itemBraririoActivity)
            val tvDiscount: TextView = on(R.id.tvDiscount, itemBraririoActivity)
            val tvNovelty: TextView = on(R.id.tvNovelty, itemBraririoActivity)
            val tvRating: TextView = on(R.id.tvRating, itemBraririoActivity)
            val tvNumberComments: TextView =
                on(R.id.tvNumberComments, itemBraririoActivity)
            val containerDuration: LinearLayout = on(R.id.containerDuration, itemBraririoActivity)
            val tvDuration: TextView = on(R.id.tvDuration, itemBraririoActivity)
            val containerLang: LinearLayout = on(R.id.containerLang, itemBraririoActivity)
            val tvLangInfo: TextView =
                on(R.id.tvLangInfo, itemBraririoActivity)
            val tvService: TextView = on(R.id.tvService, itemBraririoActivity)
            val imgExtras: ImageView = on(R.id.imgExtras, itemBraririoActivity)
            val containerDistance: ViewGroup = on(R.id.containerDistance, itemBraririoActivity)
            val tvDistance: TextView = on(R.id.tvDistance, itemBraririoActivity)

            tvService.visibilityBy {
                !relatedActivity.services.isNullOrEmpty()
            }

            // Only the first service's name is shown; the null-or-empty check guards first(),
            // which throws on an empty list.
            if (!relatedActivity.services.isNullOrEmpty()) {
                tvService.text = relatedActivity.services?.first()?.name
            }

            tvName.text = relatedActivity.name

            val urlActivity = urlUtils.getUrlImageBraririoActivity(relatedActivity)

            CoreManager.imageUtils.with(imgBraririoActivity.context)
                .load(urlActivity.orEmpty())
                .into(imgBraririoActivity)

            // The icon reflects the favourite flag only as it was at bind time.
            if (relatedActivity.isFavourite) {
                imgFavoriteBraririoActivity.setImageDrawable(
                    ContextCompat.getDrawable(
                        imgBraririoActivity.context,
                        R.drawable.ic_favourite_on
                    )
                )
            } else {
                imgFavoriteBraririoActivity.setImageDrawable(
                    ContextCompat.getDrawable(
                        imgBraririoActivity.context,
                        R.drawable.ic_favourite_off
                    )
                )
            }

            kotlin.run {
                if (relatedActivity.hasPromoText()) {
                    tvPromo.text = relatedActivity.promoText
                    tvPromo.visibility = View.VISIBLE
                } else {
                    tvPromo.gone()
                }
            }

            // The old price, strike-through and discount appear only when the official price is
            // non-zero and differs from the minimum price in the same currency; official 50.0 with
            // minimum 40.0 shows 50.0 struck through and "(-20%)", while equal prices take the
            // else branch for all three views.
            val officialPrice =
                relatedActivity.getOfficialPriceByCurrency(CoreManager.currencyUtils.currentCurrencySymbol)
            if (officialPrice != 0.0 && officialPrice != relatedActivity.getMinPriceByCurrency(
                    CoreManager.currencyUtils.currentCurrencySymbol
                )
            ) {
                // Symbols are matched case-insensitively; the EUR and GBP symbols get 11sp, and
                // every other currency gets 9sp.
                if (coreCurrencyUtils.currentCurrencySymbol.equals(CoreCurrenciesSymbols.EUR_SYMBOL.value, true) || coreCurrencyUtils.currentCurrencySymbol.equals(CoreCurrenciesSymbols.GBP_SYMBOL.value, true)) {
                    tvOldPriceCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                } else {
                    tvOldPriceCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                }
                val formattedOldPrice = CoreManager.priceUtils.formatPrice(officialPrice)
                tvOldPrice.visibility = View.VISIBLE
                tvOldPrice.text = formattedOldPrice
                // The OR keeps any flags already on the paint and adds strike-through; each card
                // is freshly inflated, so flags from an earlier bind never carry over.
                tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                tvOldPriceCurrency.visibility = View.VISIBLE
                tvOldPriceCurrency.text = coreCurrencyUtils.currentCurrencySymbol
                tvOldPriceCurrency.paintFlags = tvOldPriceCurrency.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                tvDiscount.setVisibility(View.VISIBLE)
                // The discount is (official - minimum) * 100 / official, rounded to the nearest
                // int, and the non-zero check above keeps the division defined; official 30.0 with
                // minimum 20.0 gives 33.33, which is shown as "(-33%)".
                tvDiscount.text = "(-" + ((officialPrice - relatedActivity.getMinPriceByCurrency(
                    CoreManager.currencyUtils.currentCurrencySymbol
                )) * 100 / officialPrice).roundToInt() + "%)"

            } else {
                tvOldPrice.setVisibility(View.GONE)
                tvOldPriceCurrency.setVisibility(View.GONE)
                tvDiscount.setVisibility(View.GONE)
            }

            //region New Price
            val actualPrice =
                relatedActivity.getMinPriceByCurrency(CoreManager.currencyUtils.currentCurrencySymbol)
            // A minimum price of zero or below is shown as the free string with no currency
            // symbol.
            if (actualPrice > 0) {
                // This follows the same EUR/GBP rule as the old price, but at 18sp against 11sp
                // for other currencies.
                if (coreCurrencyUtils.currentCurrencySymbol.equals(CoreCurrenciesSymbols.EUR_SYMBOL.value, true) || coreCurrencyUtils.currentCurrencySymbol.equals(CoreCurrenciesSymbols.GBP_SYMBOL.value, true)) {
                    tvNewPriceCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                } else {
                    tvNewPriceCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                }

                tvNewPrice.text = CoreManager.priceUtils.formatPrice(actualPrice)

                tvNewPriceCurrency.visibility = View.VISIBLE
                tvNewPriceCurrency.text = currencyUtils.currentCurrencySymbol
            } else {
                tvNewPrice.setText(R.string.free)

                tvNewPriceCurrency.visibility = View.GONE
            }
            //endregion

            //region Reviews
            if (relatedActivity.numReviews < 4 && relatedActivity.rating < 8) {
                tvNovelty.visibility = View.VISIBLE
                tvRating.visibility = View.GONE
                tvNumberComments.visibility = View.GONE
            } else {
                tvNovelty.visibility = View.GONE

                tvRating.text = relatedActivity.rating.formatRating()
                tvRating.visibility = View.VISIBLE

                tvNumberComments.visibility = View.VISIBLE
                // numReviews both picks the plural form and fills its placeholder, so a count of 1
                // and a count of 5 can use different wording.
                tvNumberComments.text =
                    tvNumberComments.resources.getQuantityString(
                        R.plurals.reviews,
                        relatedActivity.numReviews,
                        relatedActivity.numReviews
                    )
            }
            //endregion

            // region Duration
            setDuration(containerDuration, tvDuration, relatedActivity.duration.toFloat())
            // endregion

            kotlin.run {
                // The row's visibility depends only on whether this text is non-empty, and
                // buildLang returns an empty string for unrecognised ids.
                val langText = relatedActivity.langId.buildLang()
                containerLang.visibilityBy { langText.isNotEmpty() }
                tvLangInfo.text = langText
            }

            // Cards are appended in list order, so the first model becomes the container's first
            // child.
            relatedActivitiesView.addView(itemBraririoActivity)

            // Each listener captures this iteration's model, so a tap reports the card's own
            // activity rather than the last one in the list.
            imgFavoriteBraririoActivity.setOnClickListener { clickedView ->
                if (clickedView is AppCompatImageView) {
                    onActivityRelatedFavoriteClick.invoke(relatedActivity)
                }
            }

            itemBraririoActivity.setOnClickListener {
                onActivityRelatedClick.invoke(relatedActivity)
            }
        }
    }

    /**
     * The duration is truncated toward zero before the check, so 0.9 becomes 0 and takes the else
     * branch, while 90.7 shows the text for 90.
     */
    fun setDuration(containerDuration: ViewGroup, tvDuration: TextView, duration: Float) {
        val durationIntMinutes = duration.toInt()
        if (durationIntMinutes > 0) {
            containerDuration.visible()
            tvDuration.text = durationIntMinutes.formattedDurationText()
        } else {
            containerDuration.gone()
        }
    }
}
