/*
 * Holds one text reference row, putting the item's label text in one view and its value in the
 * other.
 */
package com.braririo.core.modules.bookings.bookings_activity_details.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.modules.booking_activity_detail.data.model.VoucherOtherReferencesModel
import com.braririo.kosmo.of
import kotlin.LazyThreadSafetyMode

class TextCodeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Each lookup runs once per holder without locking, since binding happens on the main thread.
     */
    val tvReference by lazy(LazyThreadSafetyMode.NONE) { of(R.id.tvReference, itemView) as TextView }
    val tvTextCode by lazy(LazyThreadSafetyMode.NONE) { of(R.id.tvTextCode, itemView) as TextView }

    fun bind(item: VoucherOtherReferencesModel) {
        tvReference.text = item.text
        tvTextCode.text = item.valueText
    }

}
