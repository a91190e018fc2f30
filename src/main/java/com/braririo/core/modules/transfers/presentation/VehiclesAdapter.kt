/*
 * Shows transfer vehicles as rows in a RecyclerView, one row per CoreTransferVehicleModel. The
 * adapter keeps its own list, which setData replaces as a whole before asking for a full redraw.
 * onBindViewHolder passes each item and the adapter's onClick to the holder's bind, which fills
 * every view from the model and links the book button to that callback. Because holders are
 * recycled, bind must reset every view it sets, including visibility, on each call.
 */
package com.braririo.core.modules.transfers.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.adapters.CViewHolder
import com.braririo.core.app.presentation.adapters.CoreAbsAnimatedAdapter
import com.braririo.core.modules.transfers.data.api.CoreTransferVehicleModel
import com.braririo.core.newApp.extensions.formatPriceCurrencySpannable
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import com.braririo.kosmo.visible

class VehiclesAdapter(context: Context, private val onClick: ((CoreTransferVehicleModel) -> Unit)): CoreAbsAnimatedAdapter<VehiclesAdapter.VehiclesViewHolder>(context){

    /**
     * Owned by the adapter. setData copies the caller's items into it and keeps no reference to
     * the caller's list, so later changes to that list show up only after another setData call.
     */
    private var data: MutableList<CoreTransferVehicleModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehiclesViewHolder {
        return VehiclesViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_vehicle, parent, false))
    }

    override fun onBindViewHolder(holder: VehiclesViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The lambda only forwards the tapped model to the constructor's onClick, so the holder
        // never holds the adapter's callback field directly.
        holder.bind(data[position]){ vehicleModel: CoreTransferVehicleModel -> onClick(vehicleModel) }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Clears the list before adding, so this replaces the contents rather than appending. An empty
     * list leaves zero rows, and notifyDataSetChanged rebinds every visible row.
     */
    fun setData(items: List<CoreTransferVehicleModel>) {
        this.data.clear()
        this.data.addAll(items)
        notifyDataSetChanged()
    }

    inner class VehiclesViewHolder(itemView: View): CViewHolder<CoreTransferVehicleModel>(itemView){

        /**
         * Each view is looked up by id once per holder, on first use. Unsynchronized lazy is
         * enough because binding runs on the main thread.
         */
        private val imgVehicle by lazy(LazyThreadSafetyMode.NONE) { R.id.imgTransferVehicle.of<ImageView>(itemView) }
        private val tvVehicleTitle by lazy(LazyThreadSafetyMode.NONE) { R.id.tvVehicleName.of<TextView>(itemView) }
        private val tvNumPersons by lazy(LazyThreadSafetyMode.NONE) { R.id.tvNumPeople.of<TextView>(itemView) }
        private val tvTransferPrice by lazy(LazyThreadSafetyMode.NONE) { R.id.tvTransferPrice.of<TextView>(itemView) }

        private val containerLargeSuitcase by lazy(LazyThreadSafetyMode.NONE) { R.id.containerLargeSuitcase.of<ViewGroup>(itemView) }
        private val tvLargeSuitcase by lazy(LazyThreadSafetyMode.NONE) { R.id.tvNumLargeSuitcase.of<TextView>(itemView) }
        private val containerHandSuitcase by lazy(LazyThreadSafetyMode.NONE) { R.id.containerHandSuitcase.of<ViewGroup>(itemView) }
        private val tvHandSuitcase by lazy(LazyThreadSafetyMode.NONE) { R.id.tvNumHandSuitcase.of<TextView>(itemView) }
        private val tvBookTransfer by lazy(LazyThreadSafetyMode.NONE) { R.id.tvBookTransfer.of<TextView>(itemView) }

        private val tvCancellationInfo by lazy(LazyThreadSafetyMode.NONE) { R.id.tvCancellationInfo.of<TextView>(itemView) }

        override fun bind(element: CoreTransferVehicleModel, listener: ((CoreTransferVehicleModel) -> Unit)) {

            tvBookTransfer.setOnClickListener { listener(element) }

            CoreManager.imageUtils.with(context).load(element.image).into(imgVehicle)
            tvVehicleTitle.text = element.label
            tvNumPersons.text = element.places.toString()

            // A count of 0 or less hides the whole container. For example, 2 shows "2 " followed
            // by the lowercased label.
            if(element.largeSuitcase > 0){
                containerLargeSuitcase.visible()
                val unitsNum = element.largeSuitcase
                val units = string(context, R.string.transfer_flow_vehicle_large_suitcase).lowercase()
                tvLargeSuitcase.text = "$unitsNum $units"
            }else{
                containerLargeSuitcase.gone()
            }

            // Made visible before the check because a recycled holder may still be hidden from a
            // previous item that had no hand luggage.
            containerHandSuitcase.visible()
            if(element.handSuitcase > 0){

                val unitsNum = element.handSuitcase
                val units = string(context, R.string.transfer_flow_vehicle_hand_suitcase).lowercase()
                tvHandSuitcase.text = "$unitsNum $units"
            }else{
                containerHandSuitcase.gone()
            }

            // The hours are passed as text into the format resource, so 24 fills the placeholder
            // with "24".
            tvCancellationInfo.text = string(
                context,
                R.string.transfer_flow_vehicle_cancellation_info,
                element.cancellationHours.toString()
                )

            // The formatted value is a spannable, so it is assigned as styled text rather than a
            // plain string.
            tvTransferPrice.text = element.prices.currentPrice.formatPriceCurrencySpannable()
        }

        override fun inflate(itemView: View) {
            // Views are resolved lazily by id, nothing to inflate here
        }
    }

}
