/*
 * Shows transfer promos in a RecyclerView, each row with a formatted price and the from and to
 * zone labels. setData replaces the list and redraws all rows. For each row, onBindViewHolder
 * reads the promo at that position, fills the holder and sends a tap on the whole row to onClick
 * with that promo.
 */
package com.braririo.core.modules.transfers.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.adapters.CoreBaseAdapter
import com.braririo.core.modules.prices.CorePriceModel
import com.braririo.core.modules.transfers.data.api.CoreTransferPromoModel
import com.braririo.kosmo.of

class CoreTransferPromosAdapter(
    context: Context,
    private val onClick: (CoreTransferPromoModel) -> Unit,
) : CoreBaseAdapter<CoreTransferPromosAdapter.TransferPromosViewHolder>(context) {

    private var promos: List<CoreTransferPromoModel> = listOf()
    /**
     * Rewritten on every bind, so it holds the promo bound most recently, not one the user picked.
     */
    private var currentPromo: CoreTransferPromoModel? = null


    class TransferPromosViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        /**
         * The lazy block runs once per holder, on its first bind, and its result is reused when
         * the holder is recycled.
         */
        private val tvTransferPromoPrice: TextView by lazy {
            of(R.id.tvTransferPromoPrice, containerView) as TextView
        }

        private val tvFromPromo: TextView by lazy {
            of(R.id.tvFromPromo, containerView) as TextView
        }

        private val tvToPromo: TextView by lazy {
            of(R.id.tvToPromo, containerView) as TextView
        }

        fun bind(priceFormatted: String, fromDestination: String, toDestination: String) {
            this.tvTransferPromoPrice.text = priceFormatted
            this.tvFromPromo.text = fromDestination
            this.tvToPromo.text = toDestination
        }

        /**
         * Each call replaces the earlier listener, so a recycled holder reports only the promo it
         * was last bound to.
         */
        fun setOnClickListener(currentPromo: CoreTransferPromoModel, function: (CoreTransferPromoModel) -> Unit) {
            this.containerView.setOnClickListener { function(currentPromo) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferPromosViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = this.inflater.inflate(R.layout.item_transfer_promo, parent,false)
        return TransferPromosViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransferPromosViewHolder, position: Int) {
        this.currentPromo = this.promos[position]
        this.currentPromo?.let { promo ->
            holder.bind(promo.prices.getPriceFormatted(), promo.from.label, promo.to.label)
            holder.setOnClickListener(promo, onClick)
        }


    }

    /**
     * Only currentPrice is shown, formatted by CoreManager.priceUtils with the current currency
     * symbol.
     */
    private fun CorePriceModel.getPriceFormatted() =
        CoreManager.priceUtils.formatPriceWithCurrentCurrencySymbol(this.currentPrice)

    override fun getItemCount(): Int = this.promos.size

    /**
     * notifyDataSetChanged rebinds every visible row, even when most promos are unchanged.
     */
    fun setData(data: List<CoreTransferPromoModel>) {
        this.promos = data
        this.notifyDataSetChanged()
    }
}
