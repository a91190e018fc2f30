/*
 * Shows the year header in the bookings list: the text view is found once when the holder is
 * built, and binding only sets its text.
 */
package com.braririo.core.modules.bookings.bookings_by_city.presentation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.kosmo.of

/**
 * The header row that opens the bookings of one year.
 */
class YearSeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvYear: TextView = of(R.id.tvYear, itemView)

    /**
     * The year comes already formatted as text and is shown exactly as given.
     */
    fun bind(year: String) {
        tvYear.text = year
    }
}
