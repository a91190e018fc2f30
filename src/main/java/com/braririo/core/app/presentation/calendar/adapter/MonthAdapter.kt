/*
 * Feeds the calendar's horizontal month pager. Each page is a ViewMonthBinding: its header gets
 * the month name and year in the settings' colours, and its MonthView receives the month's first
 * day. CalendarView assigns selectionManager first and then months. Each MonthView is handed the
 * calendar and this adapter when its holder is created.
 */
package com.braririo.core.app.presentation.calendar.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.app.presentation.calendar.selection.BaseSelectionManager
import com.braririo.core.app.presentation.calendar.view.CalendarView
import com.braririo.core.databinding.ViewMonthBinding
import org.joda.time.LocalDate
import java.util.Locale

/**
 * The calendar's months, one page each (the first day of each month), with the selection that
 * their days share.
 */
class MonthAdapter(private val calendarView: CalendarView) : RecyclerView.Adapter<MonthAdapter.MonthHolder>() {

    var selectionManager: BaseSelectionManager? = null

    /**
     * Any new list, even an equal one, redraws every page.
     */
    var months: List<LocalDate> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class MonthHolder(val binding: ViewMonthBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
        val binding = ViewMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * This is done once per holder, not on every bind, because the MonthView keeps the
         * calendar and the adapter across months.
         */
        binding.monthView.init(calendarView, this)
        return MonthHolder(binding)
    }

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        val month = months[position]
        val settings = calendarView.settingsManager
        holder.binding.tvMonthName.apply {
            // The month name comes from Joda in the device locale with its first letter
            // title-cased, so "marzo" becomes "Marzo".
            text = month.monthOfYear().getAsText(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
            setTextColor(settings.colorTextHeader)
            // A null, zero or negative size keeps the layout's text size.
            settings.monthTextSize?.takeIf { it > 0 }?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        }
        holder.binding.tvYear.apply {
            text = month.year.toString()
            setTextColor(settings.colorTextHeader)
        }
        holder.binding.viewLeftLine.visibility = View.GONE
        holder.binding.viewRightLine.visibility = View.GONE
        holder.binding.monthView.setMonth(month)
    }

    override fun getItemCount(): Int = months.size
}
