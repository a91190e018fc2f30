/*
 * Binds one voucher reference to a list row: a title, a reference text and, when the model has an
 * image value, a barcode image loaded from it. A tap on the row is passed to the caller's
 * callback, and the views are looked up once per holder and reused on every bind.
 */
package com.braririo.core.modules.bookings.bookings_activity_details.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.modules.booking_activity_detail.data.model.VoucherOtherReferencesModel
import com.braririo.kosmo.of

internal class BarcodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvReference: TextView by lazy(LazyThreadSafetyMode.NONE) { of(R.id.tvReference, itemView) }
    private val tvTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { of(R.id.tvTitle, itemView) }
    private val imgBarcode: ImageView by lazy(LazyThreadSafetyMode.NONE) { of(R.id.imgBarcode, itemView) }

    fun bind(
        item: VoucherOtherReferencesModel,
        onClickBarcode: (VoucherOtherReferencesModel) -> Unit
    ) {
        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows.
        itemView.setOnClickListener {
            if (it is View) onClickBarcode(item)
        }

        tvTitle.text = item.text

        // Visibility is set in both branches because recycled rows may have been hidden before; a
        // null or empty value hides the image without keeping its space.
        if (!item.valueImage.isNullOrEmpty()) {
            imgBarcode.visibility = View.VISIBLE
            CoreManager.imageUtils
                .with(imgBarcode.context)
                .load(item.valueImage!!)
                .into(imgBarcode)
        } else
            imgBarcode.visibility = View.GONE

        tvReference.text = item.valueText
    }

}
