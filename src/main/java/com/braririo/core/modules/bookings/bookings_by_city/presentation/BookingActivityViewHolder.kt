/*
 * Renders one booking as a list row. inflate looks up each child view once and stores it in a
 * field. bind then maps a CoreBookingModel onto those views, choosing visibility, text, stars,
 * icons and buttons from the booking's status, cancellation flag, review and price. Most toggles
 * have both a show and a hide path, so a reused holder is reset for the next booking. Button
 * clicks are not handled here but are forwarded with the bound model to the current
 * BookingActions. inflate must run before bind, because bind and its helpers read the lateinit
 * view fields.
 */
package com.braririo.core.modules.bookings.bookings_by_city.presentation

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.currency.CoreCurrenciesSymbols
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.extensions.buildImageType
import com.braririo.core.app.commons.extensions.getTextActivityType
import com.braririo.core.app.presentation.adapters.CViewHolder
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.bookings.old_data.models.CoreBookingReviewModel
import com.braririo.core.modules.bookings_by_city.presentation.BookingActions
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.optional
import com.braririo.kosmo.string
import com.braririo.kosmo.visible

/**
 * Declared open, so it can be subclassed; its CViewHolder type argument ties bind to
 * CoreBookingModel.
 */
open class BookingActivityViewHolder(itemView: View) : CViewHolder<CoreBookingModel>(itemView) {

    private lateinit var container: ViewGroup
    private lateinit var imgBookingActivity: ImageView
    /**
     * imgInfo and imgDelete are nullable, and every use of them goes through a safe call, so a
     * null lookup leaves those parts of the row untouched.
     */
    private var imgInfo: AppCompatImageView? = null
    private lateinit var tvBookingActivityName: AppCompatTextView
    private lateinit var tvBookingActivityType: AppCompatTextView
    private lateinit var imgBookingActivityType: ImageView
    private lateinit var imgLongBookingActivityType: ImageView
    private lateinit var tvBookingDate: TextView
    private lateinit var containerBookingTime: ViewGroup
    private lateinit var tvBookingTime: TextView
    private lateinit var containerBookingCancelled: ViewGroup
    private lateinit var containerTotalPeopleActivityType: ViewGroup
    private lateinit var tvTotalPeople: TextView
    private lateinit var tvPeopleLabel: TextView
    private lateinit var ratingActivity: AppCompatRatingBar
    private lateinit var btnReview: Button
    private lateinit var btnPay: Button
    private var imgDelete: ImageView? = null


    /**
     * Starts as BookingActions.default() until setBookingActions replaces it. The click lambdas
     * read this field when clicked, not when bound, so a later replacement still reaches rows
     * bound earlier.
     */
    private var bookingActions = BookingActions.default()

    override fun inflate(itemView: View) {
        container = `of`(R.id.container, itemView)
        imgBookingActivity = `of`(R.id.imgBookingActivity, itemView)
        imgInfo = `of`(R.id.imgInfo, itemView)
        tvBookingActivityName = `of`(R.id.tvBookingActivityName, itemView)
        tvBookingActivityType = `of`(R.id.tvBookingActivityType, itemView)
        imgBookingActivityType = `of`(R.id.imgBookingActivityType, itemView)
        imgLongBookingActivityType = `of`(R.id.imgLongBookingActivityType, itemView)
        tvBookingDate = `of`(R.id.tvBookingDate, itemView)
        containerBookingTime = `of`(R.id.containerBookingTime, itemView)
        tvBookingTime = `of`(R.id.tvBookingTime, itemView)
        containerBookingCancelled = `of`(R.id.containerBookingCancelled, itemView)
        containerTotalPeopleActivityType =
            `of`(R.id.containerTotalPeopleActivityType, itemView)
        tvTotalPeople = `of`(R.id.tvTotalPeople, itemView)
        tvPeopleLabel= `of`(R.id.tvPeopleLabel, itemView)
        ratingActivity = `of`(R.id.ratingActivity, itemView)
        btnReview = `of`(R.id.btnReview, itemView)
        btnPay = `of`(R.id.btnPay, itemView)
        imgDelete = optional(R.id.imgDelete, itemView)
    }

    override fun bind(element: CoreBookingModel, listener: (CoreBookingModel) -> Unit) {

        // A null image URL is passed on as an empty string rather than skipping the load, so the
        // image call runs on every bind.
        loadImageBookingActivity(element.activityImageUrl ?: "")

        // The order of branches matters: the approved and pending checks must come before the bare
        // review-requested case. For example, a review-requested booking whose rating is null gets
        // a null statusInt, matches neither of the first two branches, and shows the rejected
        // icon.
        when {

            element.status == CoreBookingModel.STATUS_REVIEW_REQUESTED && element.rating?.statusInt == CoreBookingReviewModel.STATUS_APPROVED -> hideImgInfo()

            element.status == CoreBookingModel.STATUS_REVIEW_REQUESTED && element.rating?.statusInt == CoreBookingReviewModel.STATUS_PENDING -> {
                showInfoIcon()
            }

            element.status == CoreBookingModel.STATUS_REVIEW_REQUESTED -> showRejectedIcon()

            else -> hideImgInfo()
        }


        // hasTime decides alone; if it returns true while time is null, the time container is
        // still shown, with empty text.
        if (element.hasTime()) {
            setTime(element.time ?: "")
        } else {
            hideContainerTime()
        }

        setActivityName(element.activityName ?: "")

        if (element.isCancelled) showViewCancelled() else hideViewCancelled()

        element.date?.let {
            setDate(CoreManager.dateUtils.transform(it, CoreDateUtils.DD_MMMM_YYYY_FORMAT))
        }

        // Only fully paid or confirmed bookings show the people count. For example, totalPaxes 3
        // shows "3" next to the plural form that the resources pick for a quantity of 3.
        if (element.status == CoreBookingModel.STATUS_TOTALLY_PAID || element.status == CoreBookingModel.STATUS_CONFIRMED) {

            showContainer()

            val totalPeopleLabel = element.totalPaxes.toString()
            // getQuantityString selects the plural variant by count only, with no format
            // arguments, so the number itself appears in the separate tvTotalPeople view.
            val people = CoreManager.contextLambda().resources.getQuantityString(
                R.plurals.people_lower,
                element.totalPaxes
            )

            showTotalPeople(totalPeopleLabel, people)

        } else {
            hideContainer()
        }

        // A review whose activity rating is null shows zero stars instead of hiding the bar.
        if (element.hasReview()) {
            setRating(element.rating?.activityRatingInt ?: 0)
        } else {
            hideRating()
        }

        // Cancellation wins over status. A cancelled unpaid booking shows neither pay nor delete,
        // and a cancelled review-requested booking shows no review button.
        if (!element.isCancelled) {
            when (element.status) {
                CoreBookingModel.STATUS_UNPAID -> {
                    hideBtnReview()
                    showBtnPay(element)
                    showDelete(element)
                }
                CoreBookingModel.STATUS_REVIEW_REQUESTED -> {
                    showBtnReview(element)
                    hideBtnPay()
                    hideDelete()
                }
                else -> hidePayDeleteReview()
            }
        } else {
            hidePayDeleteReview()
        }

        setActivityType(element)
        setActivityName(element.activityName ?: "")

        // Unpaid rows get no row click listener here. A recycled holder has the listener from an
        // earlier non-zero booking cleared.
        if (element.status != CoreBookingModel.STATUS_UNPAID) setOnClickListener(element, listener) else container.setOnClickListener(null)
    }

    private fun hidePayDeleteReview() {
        hideBtnPay()
        hideDelete()
        hideBtnReview()
    }

    fun setBookingActions(actions: BookingActions) {
        bookingActions = actions
    }

    private fun loadImageBookingActivity(imgUrl: String) {
        CoreManager.imageUtils.with(imgBookingActivity.context)
            .load(imgUrl)
            .into(imgBookingActivity)
    }

    private fun setActivityName(activityName: String) {
        tvBookingActivityName.text = activityName
    }

    private fun showViewCancelled() {
        containerBookingCancelled.visibility = View.VISIBLE
    }

    private fun hideViewCancelled() {
        containerBookingCancelled.visibility = View.GONE
    }

    private fun setDate(date: String) {
        tvBookingDate.text = date
    }

    private fun showContainerTime() {
        containerBookingTime.visibility = View.VISIBLE
    }

    private fun hideContainerTime() {
        containerBookingTime.visibility = View.GONE
    }

    private fun setTime(time: String) {
        showContainerTime()
        tvBookingTime.text = time
    }

    private fun showImgInfo() {
        imgInfo?.visibility = View.VISIBLE
    }

    private fun hideImgInfo() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the row does not
        // shift between bookings with and without the icon.
        imgInfo?.visibility = View.INVISIBLE
    }

    private fun showInfoIcon() {
        showImgInfo()
        imgInfo?.setBackgroundResource(R.drawable.ic_info)
    }

    private fun showRejectedIcon() {
        showImgInfo()
        imgInfo?.setBackgroundResource(R.drawable.ic_rejected)
    }

    private fun showContainer() {
        containerTotalPeopleActivityType.visible()
    }

    private fun hideContainer() {
        containerTotalPeopleActivityType.gone()
    }

    /**
     * Both views are made visible on each call; nothing in this class hides them one by one, since
     * hideContainer acts on containerTotalPeopleActivityType instead.
     */
    private fun showTotalPeople(totalPeople: String, peopleLabel: String) {
        tvTotalPeople.visibility = View.VISIBLE
        tvTotalPeople.text = totalPeople

        tvPeopleLabel.visibility = View.VISIBLE
        tvPeopleLabel.text = peopleLabel
    }

    private fun setRating(rating: Int) {
        ratingActivity.visibility = View.VISIBLE
        ratingActivity.rating = rating.toFloat()
    }

    private fun hideRating() {
        ratingActivity.visibility = View.GONE
    }

    private fun setOnClickListener(model: CoreBookingModel, listener: (CoreBookingModel) -> Unit) {
        // The lambda captures the model from this bind call. Each bind either replaces or clears
        // the container listener, so a click reports the booking currently shown.
        container.setOnClickListener { listener(model) }
    }

    private fun setActivityType(model: CoreBookingModel) {
        // The short type image, the long type image and the label all derive from the same
        // activityTypeInt, through the buildImageType and getTextActivityType extensions.
        imgBookingActivityType.buildImageType(model.activityTypeInt)
        imgLongBookingActivityType.buildImageType(model.activityTypeInt, isLongImage = true)
        tvBookingActivityType.text =
            model.activityTypeInt.getTextActivityType(tvBookingActivityType.context)
    }

    /**
     * Reached only from the review-requested, not-cancelled branch of bind. The click passes the
     * bound model to bookingActions.onClickReview.
     */
    private fun showBtnReview(model: CoreBookingModel) {
        btnReview.visibility = View.VISIBLE
        btnReview.setOnClickListener {
            when (it) {
                is Button -> bookingActions.onClickReview(model)
            }
        }
    }

    private fun hideBtnReview() {
        btnReview.visibility = View.GONE
    }

    private fun showBtnPay(model: CoreBookingModel) {

        // A price of zero or less turns the button into a plain confirm label with no currency
        // text; the click still goes to onClickPay.
        if (model.totalPrice > 0) {

            val symbol = model.currencySymbol
            val text = string(
                R.string.bookings_pay_now,
                *arrayOf(
                    CoreManager.priceUtils.formatPrice(model.totalPrice),
                    symbol
                )
            )
            val priceWithCurrency = SpannableString(text)
            // Only the first occurrence of the symbol is spanned. For example, if the formatted
            // text contains "CHF" starting at index 8, start is 8 and end is 8 + 3 = 11, and those
            // three letters are drawn at 75 percent size.
            val start = text.indexOf(symbol ?: "")
            val end = text.indexOf(symbol ?: "") + (symbol?.length ?: 0)
            // The currency symbol is shrunk, except for euro and pound
            if (!symbol.equals(CoreCurrenciesSymbols.EUR_SYMBOL.value, true) && !symbol.equals(CoreCurrenciesSymbols.GBP_SYMBOL.value, true))
                priceWithCurrency.setSpan(RelativeSizeSpan(0.75f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            btnPay.text = priceWithCurrency

        } else {
            btnPay.text = btnPay.resources.getString(R.string.confirm)
        }
        btnPay.visibility = View.VISIBLE

        btnPay.setOnClickListener {
            when (it) {
                is Button -> bookingActions.onClickPay(model)
            }
        }
    }

    private fun hideBtnPay() {
        btnPay.visibility = View.GONE
    }

    /**
     * Reached only for unpaid, not-cancelled bookings; the delete click forwards the bound model
     * to onClickDelete.
     */
    private fun showDelete(model: CoreBookingModel) {
        imgDelete?.let {
            it.visibility = View.VISIBLE

            it.setOnClickListener { delete ->
                when (delete) {
                    is ImageView -> bookingActions.onClickDelete(model)
                }
            }
        }
    }

    private fun hideDelete() {
        imgDelete?.visibility = View.GONE
    }

}
