/*
 * Shows one row per passenger price type, each with a label, a unit price, a people count, a total
 * and minus/plus buttons. The adapter draws rows from the list handed to setData and redraws them
 * all on every call. Clicks are not handled here: each holder forwards the row's model and
 * position to the onClickMinus or onClickPlus lambda given to the adapter. The separate items
 * property runs autoNotify on every assignment, comparing rows by their people count.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.presentation.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.commons.price.CorePriceUtilsImpl
import com.braririo.core.app.presentation.adapters.CoreBaseAdapter
import com.braririo.core.modules.bookings.booking_process_passenger_type.presentation.models.BookingPassengerPriceTypeAdapterModel
import com.braririo.kosmo.of
import kotlin.properties.Delegates

class BookingPricesAdapter(
    context: Context,
    private val onClickMinus: (bookingPassengerPriceTypeAdapterModel: BookingPassengerPriceTypeAdapterModel, position: Int) -> Unit,
    private val onClickPlus: (bookingPassengerPriceTypeAdapterModel: BookingPassengerPriceTypeAdapterModel, position: Int) -> Unit
) : CoreBaseAdapter<BookingPricesAdapter.BookingPricesViewHolder>(context),
    CoreAutoUpdatableAdapter {

    /**
     * This is the only list that getItemCount and onBindViewHolder read.
     */
    private var productsTypes: List<BookingPassengerPriceTypeAdapterModel> = arrayListOf()

    /**
     * On each assignment, the observable delegate passes the old and new lists to autoNotify,
     * treating two rows as having the same content when their people values are equal.
     */
    var items: List<BookingPassengerPriceTypeAdapterModel> by Delegates.observable(listOf()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue) { a, b -> a.people == b.people }
    }

    //region METODOS SOBREESCRITOS
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingPricesViewHolder {
        // Every holder receives the same two click lambdas that the adapter was built with.
        return BookingPricesViewHolder(
            inflater.inflate(R.layout.item_booking_process_passenger_type, parent, false),
            onClickMinus,
            onClickPlus
        )
    }

    override fun onBindViewHolder(holder: BookingPricesViewHolder, position: Int) {
        holder.bind(productsTypes[position], position)
    }

    override fun getItemCount(): Int {
        return productsTypes.size
    }
    //endregion

    //region METODOS PUBLICOS
    fun setData(items: List<BookingPassengerPriceTypeAdapterModel>) {
        // toMutableList copies the caller's list, so later changes to that list do not alter the
        // rows until setData is called again. notifyDataSetChanged then rebinds every visible row.
        this.productsTypes = items.toMutableList()
        notifyDataSetChanged()
    }
    //endregion

    class BookingPricesViewHolder(
        val containerView: View,
        private val onClickMinus: (bookingPassengerPriceTypeAdapterModel: BookingPassengerPriceTypeAdapterModel, position: Int) -> Unit,
        private val onClickPlus: (bookingPassengerPriceTypeAdapterModel: BookingPassengerPriceTypeAdapterModel, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(containerView) {

        //region PROPIEDADES DE TIPO COMPONENT
        private val tvTypePassenger: TextView by lazy { of<TextView>(R.id.tvTypePassenger, containerView) }
        /**
         * Each view is looked up in containerView on first access and cached for the holder's
         * lifetime.
         */
        private val tvPrice: TextView by lazy { of<TextView>(R.id.tvPrice, containerView) }
        private val tvPeople: TextView by lazy { of<TextView>(R.id.tvPeople, containerView) }
        private val tvTotalPrice: TextView by lazy { of<TextView>(R.id.tvTotalPrice, containerView) }
        private val btnMinus: Button by lazy { of<Button>(R.id.btnMinus, containerView) }
        private val btnPlus: Button by lazy { of<Button>(R.id.btnPlus, containerView) }
        //endregion

        //region METODOS PUBLICOS
        fun bind(passengerPriceType: BookingPassengerPriceTypeAdapterModel, position: Int) {

            tvTypePassenger.text = passengerPriceType.label
            // goodPrice is the per-person amount shown, while totalPrice below is the row total.
            // Both are formatted with the currency symbol that is current at bind time.
            tvPrice.text = CorePriceUtilsImpl().formatPriceWithCurrencySymbol(passengerPriceType.goodPrice, coreCurrencyUtils.getCurrentCurrencySymbol())
            tvPeople.text = passengerPriceType.people.toString()
            tvTotalPrice.text = CorePriceUtilsImpl().formatPriceWithCurrencySymbol(passengerPriceType.totalPrice, coreCurrencyUtils.getCurrentCurrencySymbol())

            // The canSubtract and canAdd flags come from the model, so limits such as a minimum or
            // maximum of people are decided before binding.
            btnMinus.isEnabled = passengerPriceType.canSubtract
            // Listeners are replaced on every bind so that they capture this row's current model
            // and the position passed to bind.
            btnMinus.setOnClickListener {
                if (it is Button) {
                    onClickMinus(passengerPriceType, position)
                }
            }

            btnPlus.isEnabled = passengerPriceType.canAdd
            // The plus button passes the same model and position as the minus button, and it is
            // the callback that decides how the count changes.
            btnPlus.setOnClickListener {
                if (it is Button) {
                    onClickPlus(passengerPriceType, position)
                }
            }
        }
        //endregion
    }
}
