/*
 * Feeds a RecyclerView from one flat list that mixes year headers and bookings. setData replaces
 * the whole list, and getItemViewType picks a row type from each element. onCreateViewHolder then
 * inflates the matching holder, and onBindViewHolder binds it and hands it the shared actions and
 * row listener. Subclasses can swap the activity and transfer layouts through the open layout
 * methods.
 */
package com.braririo.core.modules.bookings.bookings_by_city.presentation

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.presentation.adapters.CoreAbsAnimatedAdapter
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.bookings_by_city.presentation.BookingActions

open class CoreBookingsAdapter(
    context: Context,
    private var actions: BookingActions,
    open val listener: (CoreBookingModel) -> Unit
) : CoreAbsAnimatedAdapter<RecyclerView.ViewHolder>(context) {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM_ACTIVITY = 1
        private const val VIEW_TYPE_ITEM_TRANSFER = 2
    }

    /**
     * Holds Int elements for year headers and CoreBookingModel elements for bookings. Any other
     * element type makes getItemViewType throw ClassCastException.
     */
    private val items: MutableList<Any> = mutableListOf()

    protected open fun activityLayout(): Int {
        return R.layout.item_booking_activity
    }

    protected open fun transferLayout(): Int {
        return R.layout.item_booking_transfer
    }

    private fun separatorLayout(): Int {
        return R.layout.item_year_separator
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than header or transfer, which includes VIEW_TYPE_ITEM_ACTIVITY,
        // gets an activity holder.
        return when (viewType) {
            VIEW_TYPE_HEADER -> YearSeparatorViewHolder(inflater.inflate(separatorLayout(), parent, false))
            VIEW_TYPE_ITEM_TRANSFER -> BookingTransferViewHolder(
                inflater.inflate(
                    transferLayout(),
                    parent,
                    false
                )
            )
            else -> BookingActivityViewHolder(inflater.inflate(activityLayout(), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The casts rely on onCreateViewHolder having built the holder for this same view type.
        // For the transfer holder, calling bind before setBookingActions still works because its
        // click lambdas read the actions field at click time.
        when (getItemViewType(position)) {
            // The header Int is shown through its toString text.
            VIEW_TYPE_HEADER -> {
                (holder as YearSeparatorViewHolder).bind(items[position].toString())
            }
            VIEW_TYPE_ITEM_ACTIVITY -> {
                (holder as BookingActivityViewHolder).bind(items[position] as CoreBookingModel, listener)
                (holder as BookingActivityViewHolder).setBookingActions(actions)
            }
            VIEW_TYPE_ITEM_TRANSFER -> {
                (holder as BookingTransferViewHolder).bind(items[position] as CoreBookingModel, listener)
                (holder as BookingTransferViewHolder).setBookingActions(actions)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Int is checked first, so header elements are never cast to CoreBookingModel;
            // bookings are then split on isActivity.
            items[position] is Int -> VIEW_TYPE_HEADER
            (items[position] as CoreBookingModel).isActivity -> VIEW_TYPE_ITEM_ACTIVITY
            else -> VIEW_TYPE_ITEM_TRANSFER
        }
    }

    fun setData(data: List<Any>) {
        items.clear()
        items.addAll(data)
        // No finer change notification is sent, so every visible row is rebound after a data
        // change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
