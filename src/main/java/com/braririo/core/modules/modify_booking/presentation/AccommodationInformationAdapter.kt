/*
 * Binds a list of accommodation models to rows that each hold one text field, and writes every
 * edit straight back into the bound model's value. The edited values can then be read from the
 * same list passed to setData. Each row's TextInputLayout is also added to inputs as the row is
 * bound. Recycled holders keep a single text listener that follows whichever model the holder
 * currently shows.
 */
package com.braririo.core.modules.modify_booking.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.presentation.input_texts.onChanged
import com.braririo.core.app.presentation.input_texts.showErrorIfIsEmpty
import com.braririo.core.modules.booking_activity_detail.data.model.AccommodationModel
import com.braririo.kosmo.of
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.LazyThreadSafetyMode

class AccommodationInformationAdapter(context: Context) :
    RecyclerView.Adapter<AccommodationInformationAdapter.AccommodationInformationViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var accommodations: List<AccommodationModel> = emptyList()

    /**
     * This list gets one entry per bind, so a recycled holder's layout is added again each time it
     * is rebound. It is never cleared here.
     */
    var inputs: MutableList<TextInputLayout> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccommodationInformationViewHolder {
        val itemView = inflater.inflate(R.layout.item_accommodation_information, parent, false)
        return AccommodationInformationViewHolder(itemView)
    }


    /**
     * For example, binding position 2 sets the hint from that model's textField and the text from
     * its value, then points the holder at that model.
     */
    override fun onBindViewHolder(holder: AccommodationInformationViewHolder, position: Int) {
        val accommodation = accommodations[position]
        inputs.add(holder.inputAccommodationInformation)
        holder.apply {
            inputAccommodationInformation.apply {
                hint = accommodation.textField
            }
            // The holder is unlinked before setText, so a text change caused by loading the new
            // value is not written into the model it showed before.
            boundAccommodation = null
            edtAccommodationInformation.setText(accommodation.value)

            // Shows an error on the field when the loaded value is empty.
            edtAccommodationInformation.showErrorIfIsEmpty()

            boundAccommodation = accommodation
            // The listener is added only once per holder; later binds just swap
            // boundAccommodation, so listeners never stack on a reused row.
            if (!isListening) {
                edtAccommodationInformation.onChanged { boundAccommodation?.value = it }
                isListening = true
            }
        }
    }

    override fun getItemCount(): Int = accommodations.size

    /**
     * This replaces the list reference and rebinds every row, which appends more entries to
     * inputs.
     */
    internal fun setData(accommodations: List<AccommodationModel>) {
        this.accommodations = accommodations
        notifyDataSetChanged()
    }

    inner class AccommodationInformationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val inputAccommodationInformation by lazy(LazyThreadSafetyMode.NONE) {
            R.id.inputAccommodationInformation.of<TextInputLayout>(itemView)
        }
        val edtAccommodationInformation by lazy(LazyThreadSafetyMode.NONE) {
            R.id.edtAccommodationInformation.of<TextInputEditText>(itemView)
        }
        /**
         * This is the model that edits write into, or null while a new value is being loaded.
         */
        var boundAccommodation: AccommodationModel? = null
        var isListening = false

    }

}
