/*
 * Works out the inserts, removals, moves and changes between an old and a new list with DiffUtil,
 * and sends them to the adapter. compare decides whether two entries are the same item, and equals
 * decides whether that item changed. The adapter's own data must already hold newList when this
 * runs.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets an adapter tell the RecyclerView exactly which items a new list added, removed, moved or
 * changed, instead of redrawing everything.
 */
interface CoreAutoUpdatableAdapter {

    /**
     * compare tells whether two entries are the same item; entries of the same item that are not
     * equal are redrawn.
     */
    fun <T> RecyclerView.Adapter<*>.autoNotify(oldList: List<T>, newList: List<T>, compare: (T, T) -> Boolean) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                compare(oldList[oldItemPosition], newList[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldList[oldItemPosition] == newList[newItemPosition]
        })
        // The dispatch must come after the data swap. calculateDiff runs on the calling thread,
        // and its cost grows with the size of both lists.
        diff.dispatchUpdatesTo(this)
    }
}
