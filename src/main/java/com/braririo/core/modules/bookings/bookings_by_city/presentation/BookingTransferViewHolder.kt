/*
 * Renders one transfer booking as a list row. inflate looks up each child view once. bind then
 * maps a CoreBookingModel onto those views: it fills in the route, date, time and vehicle image,
 * and decides which of the status icon, rating bar, review button, pay button and delete icon are
 * visible. The status icon and the delete icon share imgInfo, so bind picks the status icon first
 * and the unpaid branch then adds or clears the delete image on top of it. Button and icon clicks
 * go to bookingActions, while a row click goes to the listener passed to bind.
 */
package com.braririo.core.modules.bookings.bookings_by_city.presentation

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.currency.CoreCurrenciesSymbols
import com.braririo.core.app.commons.price.CorePriceUtilsImpl
import com.braririo.core.app.presentation.adapters.CViewHolder
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingReviewModel
import com.braririo.core.modules.bookings_by_city.presentation.BookingActions
import com.braririo.kosmo.of

/**
 * Each bind sets the visibility of the time container, cancelled container, rating bar, review
 * button and pay button in both branches. A recycled holder therefore never keeps those from the
 * booking it showed before.
 */
open class BookingTransferViewHolder(itemView: View) :
    CViewHolder<CoreBookingModel>(itemView) {

    private lateinit var container: ViewGroup
    private lateinit var imgBookingActivity: ImageView
    private lateinit var imgInfo: AppCompatImageView
    private lateinit var tvTransferFrom: AppCompatTextView
    private lateinit var tvTransferTo: AppCompatTextView
    private lateinit var tvBookingDate: TextView
    private lateinit var containerBookingTime: ViewGroup
    private lateinit var tvBookingTime: TextView
    private lateinit var containerBookingCancelled: ViewGroup
    private lateinit var ratingTransfer: RatingBar
    private lateinit var btnReview: Button
    private lateinit var btnPay: Button

    /**
     * Starts as BookingActions.default() so clicks still have a target before setBookingActions
     * runs. The click lambdas read this field when tapped, not when bound, so replacing it after
     * bind still affects rows already bound.
     */
    private var bookingActions: BookingActions = BookingActions.default()

    /**
     * Assigns every lateinit view field. Reading any of them before this runs throws
     * UninitializedPropertyAccessException, so this must come before bind.
     */
    override fun inflate(itemView: View) {
        container = of(R.id.container, itemView)
        imgBookingActivity = of(R.id.imgBookingActivity, itemView)
        imgInfo = of(R.id.imgInfo, itemView)
        tvTransferFrom = of(R.id.tvTransferFrom, itemView)
        tvTransferTo = of(R.id.tvTransferTo, itemView)
        tvBookingDate = of(R.id.tvBookingDate, itemView)
        containerBookingTime = of(R.id.containerBookingTime, itemView)
        tvBookingTime = of(R.id.tvBookingTime, itemView)
        containerBookingCancelled = of(R.id.containerBookingCancelled, itemView)
        ratingTransfer = of(R.id.ratingTransfer, itemView)
        btnReview = of(R.id.btnReview, itemView)
        btnPay = of(R.id.btnPay, itemView)
    }

    override fun bind(element: CoreBookingModel, listener: (CoreBookingModel) -> Unit) {
        // A booking with no vehicle or no image URL passes an empty string to the image loader.
        loadImageBookingActivity(element.transferVehicle?.imageUrl.orEmpty())
        // Only a review-requested booking shows a status icon. An approved rating hides it, a
        // pending rating shows the info icon, and any other state, including having no rating
        // object, shows the rejected icon.
        if (element.status == CoreBookingModel.STATUS_REVIEW_REQUESTED) {
            if (element.rating?.statusInt == CoreBookingReviewModel.STATUS_APPROVED) {
                hideImgInfo()
            } else {
                if (element.status == CoreBookingModel.STATUS_REVIEW_REQUESTED && element.rating?.statusInt == CoreBookingReviewModel.STATUS_PENDING)
                    showInfoIcon()
                else
                    showRejectedIcon()
            }
        } else {
            hideImgInfo()
        }
        // setTime also makes the container visible again, undoing a hide left by an earlier bind
        // of this recycled holder.
        if (element.hasTime()) setTime(element.time.orEmpty())
        else hideContainerTime()

        setTransferFrom(element.transferFrom.orEmpty())
        setTransferTo(element.transferTo.orEmpty())

        if (element.isCancelled) showViewCancelled() else hideViewCancelled()

        // The date is formatted with CoreManager.dateUtils.getFullDateFormat only when the booking
        // has one.
        element.date?.let { setDate(CoreManager.dateUtils.getFullDateFormat(it)) }
        // && binds tighter than ||. So the rating bar shows for a review-requested booking that
        // has a review, or for any booking whose review is approved. A missing rating object is
        // drawn as 0 stars.
        if (element.isReviewRequested() && element.hasReview() || element.isStatusReviewApproved()) {
            showContainerTransferReview()
            setRatingTransfer(element.rating?.activityRatingInt ?: 0)
        } else {
            hideContainerTransferReview()
        }

        // The review button appears only while a review is requested and no rating object exists
        // yet.
        if (element.rating == null && element.status == CoreBookingModel.STATUS_REVIEW_REQUESTED) {
            showBtnReview(element)
        } else {
            hideBtnReview()
        }

        // This runs after the icon choice above. For an unpaid booking, showDelete makes imgInfo
        // visible and sets its image and click to delete. Otherwise hideDelete strips only those
        // two, leaving the status background chosen earlier.
        if (element.status == CoreBookingModel.STATUS_UNPAID) {
            showBtnPay(element)
            showDelete(element)
        } else {
            hideDelete()
            hideBtnPay()
        }
        setOnClickListener(element, listener)
    }

    private fun loadImageBookingActivity(imgUrl: String) {
        CoreManager.imageUtils
            .with(imgBookingActivity.context)
            .load(imgUrl)
            .into(imgBookingActivity)
    }

    private fun setTransferFrom(transferFrom: String) {
        tvTransferFrom.text = transferFrom
    }

    private fun setTransferTo(transferTo: String) {
        tvTransferTo.text = transferTo
    }

    private fun showViewCancelled() {
        containerBookingCancelled.visibility = ViewGroup.VISIBLE
    }

    private fun hideViewCancelled() {
        containerBookingCancelled.visibility = ViewGroup.GONE
    }

    private fun setDate(dateText: String) {
        tvBookingDate.text = dateText
    }

    private fun showContainerTime() {
        containerBookingTime.visibility = ViewGroup.VISIBLE
    }

    private fun hideContainerTime() {
        containerBookingTime.visibility = ViewGroup.GONE
    }

    private fun setTime(time: String) {
        showContainerTime()
        tvBookingTime.text = time
    }

    private fun showImgInfo() {
        imgInfo.visibility = ViewGroup.VISIBLE
    }

    private fun hideImgInfo() {
        // INVISIBLE keeps the icon's layout space; hideDelete may later collapse it to GONE.
        imgInfo.visibility = ViewGroup.INVISIBLE
    }

    private fun showInfoIcon() {
        showImgInfo()
        // Status icons go into the background while the delete icon is set as the image, so both
        // can sit on imgInfo at once.
        imgInfo.setBackgroundResource(R.drawable.ic_info)
    }

    private fun showRejectedIcon() {
        showImgInfo()
        imgInfo.setBackgroundResource(R.drawable.ic_rejected)
    }

    private fun showContainerTransferReview() {
        ratingTransfer.visibility = ViewGroup.VISIBLE
    }

    private fun hideContainerTransferReview() {
        ratingTransfer.visibility = ViewGroup.GONE
    }

    private fun setRatingTransfer(rating: Int) {
        ratingTransfer.rating = rating.toFloat()
    }

    /**
     * Called by the adapter on every bind with its shared actions.
     */
    fun setBookingActions(actions: BookingActions) {
        this.bookingActions = actions
    }

    private fun setOnClickListener(model: CoreBookingModel, listener: (CoreBookingModel) -> Unit) {
        // A tap anywhere on the row passes the model from this bind to the listener, and each bind
        // replaces the previous click handler.
        container.setOnClickListener { listener(model) }
    }

    private fun showBtnReview(model: CoreBookingModel) {
        btnReview.visibility = View.VISIBLE
        // The safe cast always succeeds because the listener is attached to a Button.
        btnReview.setOnClickListener {
            (it as? Button)?.let {
                bookingActions.onClickReview(model)
            }
        }
    }

    private fun hideBtnReview() {
        btnReview.visibility = View.GONE
    }

    private fun showBtnPay(model: CoreBookingModel) {
        val currencySymbol = model.currencySymbol

        // The formatted total price and the currency symbol are filled into the bookings_pay_now
        // string.
        val pay = btnPay.resources.getString(R.string.bookings_pay_now).format(
            CorePriceUtilsImpl().formatPrice(model.totalPrice),
            currencySymbol
        )
        val ss = SpannableString(pay)
        // Only the first occurrence of the symbol is located. For "Pay 12.50 $" with symbol "$",
        // start is 10 and end is 11, so the span covers just the symbol character.
        val startSymbol = pay.indexOf(currencySymbol ?: "")
        val endSymbol = pay.indexOf(currencySymbol ?: "") + (currencySymbol?.length ?: 0)
        // Shrinks the symbol to 75% of the text size, except for the euro and pound symbols, which
        // are compared ignoring case.
        if (!currencySymbol.equals(CoreCurrenciesSymbols.EUR_SYMBOL.value, true)
            && !currencySymbol.equals(CoreCurrenciesSymbols.GBP_SYMBOL.value, true)
        ) {
            ss.setSpan(RelativeSizeSpan(0.75f), startSymbol, endSymbol, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The SpannableString is assigned, not the plain pay string, so the size span is kept.
        btnPay.text = ss
        btnPay.visibility = View.VISIBLE
        btnPay.setOnClickListener {
            (it as? Button)?.let {
                bookingActions.onClickPay(model)
            }
        }
    }

    private fun hideBtnPay() {
        btnPay.visibility = View.GONE
    }

    private fun showDelete(model: CoreBookingModel) {
        showImgInfo()
        imgInfo.setImageResource(R.drawable.ic_rounded_close)
        imgInfo.setOnClickListener {
            (it as? AppCompatImageView)?.let {
                // Delete is reported with the model captured by this bind.
                bookingActions.onClickDelete(model)
            }
        }
    }

    private fun hideDelete() {
        // Only the delete image and its click are removed; an info icon chosen earlier stays
        // visible, while a hidden icon takes no space at all.
        imgInfo.setImageDrawable(null)
        imgInfo.setOnClickListener(null)
        if (imgInfo.visibility != View.VISIBLE) imgInfo.visibility = View.GONE
    }
}
