/*
 * Shows the bookings of a completed cart in one list with two row layouts. getItemViewType picks
 * the transfer layout for transfer models and the activity layout for every other model.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the booking to the
 * type its holder expects. Each row fills its views and passes a click on its container to the
 * callback for its kind. setData replaces the whole list at once.
 */
package com.braririo.core.modules.bookings.booking_completed.presentation

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.extensions.buildImageType
import com.braririo.core.app.commons.extensions.getTextActivityType
import com.braririo.core.app.presentation.adapters.CoreBaseAdapter
import com.braririo.core.databinding.ItemDetailCompletedBookingActivityBinding
import com.braririo.core.databinding.ItemDetailCompletedBookingTransferBinding
import com.braririo.core.modules.bookings.booking_completed.data.CoreAbsBookingModel
import com.braririo.core.modules.bookings.booking_completed.data.CoreBookingCompletedActivityModel
import com.braririo.core.modules.bookings.booking_completed.data.CoreBookingCompletedTransferModel

/**
 * The bookings of a completed cart: a row per activity or transfer, each opening its booking
 * details when clicked.
 */
class CoreDetailsBookingAdapter(
    context: Context,
    private val onClickActivity: (CoreBookingCompletedActivityModel) -> Unit,
    private val onClickTransfer: (CoreBookingCompletedTransferModel) -> Unit
) : CoreBaseAdapter<RecyclerView.ViewHolder>(context) {

    companion object {
        /**
         * Each layout has its own id, so RecyclerView reuses a row only for another booking of the
         * same kind.
         */
        private const val VIEW_TYPE_ACTIVITY = 1
        private const val VIEW_TYPE_TRANSFER = 2
    }

    private val bookings = mutableListOf<CoreAbsBookingModel>()

    fun setData(bookings: List<CoreAbsBookingModel>) {
        this.bookings.clear()
        this.bookings.addAll(bookings)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) =
        if (bookings[position] is CoreBookingCompletedTransferModel) VIEW_TYPE_TRANSFER else VIEW_TYPE_ACTIVITY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_TRANSFER)
            TransferViewHolder(ItemDetailCompletedBookingTransferBinding.inflate(inflater, parent, false))
        else
            ActivityViewHolder(ItemDetailCompletedBookingActivityBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActivityViewHolder -> holder.bind(bookings[position] as CoreBookingCompletedActivityModel)
            is TransferViewHolder -> holder.bind(bookings[position] as CoreBookingCompletedTransferModel)
        }
    }

    override fun getItemCount() = bookings.size

    inner class ActivityViewHolder(private val binding: ItemDetailCompletedBookingActivityBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(booking: CoreBookingCompletedActivityModel) = with(binding) {
            // A missing image URL is passed on as an empty string.
            CoreManager.imageUtils.with(imgBookingActivity.context).load(booking.urlImg.orEmpty()).into(imgBookingActivity)
            tvBookingActivityName.text = booking.name.orEmpty()
            tvBookingTime.text = booking.time.orEmpty()
            // activityType arrives as text: "3" gives 3, while a missing or non-numeric value such
            // as "abc" becomes 0. The number picks both icons and the label.
            val type = booking.activityType?.toIntOrNull() ?: 0
            imgBookingActivityType.buildImageType(type)
            imgLongBookingActivityType.buildImageType(type, isLongImage = true)
            tvBookingActivityType.text = type.getTextActivityType(context)
            tvBookingDate.text = booking.date.orEmpty()
            // The word form follows the party size, so 1 and 4 people can take different plural
            // forms.
            tvPeopleLabel.text = context.resources.getQuantityString(R.plurals.people_lower, booking.totalPaxes)
            // The count is shown on its own, next to the plural label.
            tvTotalPeople.text = booking.totalPaxes.toString()
            container.setOnClickListener { onClickActivity(booking) }
        }
    }

    inner class TransferViewHolder(private val binding: ItemDetailCompletedBookingTransferBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(booking: CoreBookingCompletedTransferModel) = with(binding) {
            // Transfers show the vehicle's image; with no vehicle or no image URL, an empty URL is
            // loaded.
            CoreManager.imageUtils.with(imgBookingActivity.context).load(booking.vehicle?.imageUrl.orEmpty()).into(imgBookingActivity)
            tvBookingDate.text = booking.date.orEmpty()
            tvBookingTime.text = booking.time.orEmpty()
            // The pickup and drop-off zone names are shown as the API sent them.
            tvTransferFrom.text = booking.pickUpZoneNameTranslate
            tvTransferTo.text = booking.dropOffZoneNameTranslate
            // A click on the row passes the transfer to the caller's callback.
            container.setOnClickListener { onClickTransfer(booking) }
        }
    }
}
