/*
 * Lists voucher references in a RecyclerView, as text rows for TEXT references and as barcode rows
 * for every other type. getItemViewType turns each item's type into one of two constants,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back by
 * that same constant. Only barcode rows get the click callback from the constructor. setData swaps
 * the whole list and redraws every row.
 */
package com.braririo.core.modules.bookings.bookings_activity_details.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.modules.booking_activity_detail.data.model.TypesVoucherOtherReferences
import com.braririo.core.modules.booking_activity_detail.data.model.VoucherOtherReferencesModel

class OthersReferencesAdapter(
    context: Context,
    private val onClickBarcode: (VoucherOtherReferencesModel) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var voucherOtherReferences: List<VoucherOtherReferencesModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any type other than TYPE_TEXT_CODE becomes a barcode row, so this mapping must match
        // getItemViewType.
        return when (viewType) {
            TYPE_TEXT_CODE -> {
               TextCodeViewHolder(
                    inflater.inflate(
                        R.layout.item_text_code,
                        parent,
                        false
                    )
                )
            }
            else -> {
               BarcodeViewHolder(
                    inflater.inflate(
                        R.layout.item_barcode,
                        parent,
                        false
                    )
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder.itemViewType == TYPE_TEXT_CODE){
            // The cast holds because the holder was created for this same view type.
            val viewHolder = holder as TextCodeViewHolder
            viewHolder.bind(voucherOtherReferences[position])
        }else{
            val viewHolder = holder as BarcodeViewHolder
            viewHolder.bind(voucherOtherReferences[position], onClickBarcode)
        }

    }

    override fun getItemCount(): Int {
        return voucherOtherReferences.size
    }

    override fun getItemViewType(position: Int): Int {

        // Types other than TEXT, including new ones, fall back to barcode rows.
        return when(voucherOtherReferences[position].type){
            TypesVoucherOtherReferences.TEXT -> TYPE_TEXT_CODE
            else -> TYPE_BARCODE
        }

    }

    internal fun setData(othersReferences: List<VoucherOtherReferencesModel>) {
        this.voucherOtherReferences = othersReferences
        // Redraws all rows without item animations, since no finer change is reported.
        notifyDataSetChanged()
    }

    companion object {
        const val TYPE_BARCODE = 0
        const val TYPE_TEXT_CODE = 1
    }

}
