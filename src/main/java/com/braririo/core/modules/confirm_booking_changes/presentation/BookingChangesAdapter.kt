/*
 * Shows booking changes in a RecyclerView, one row per BookingChangeModel: the field name, the old
 * value struck through, and the new value. Rows are inflated from item_booking_change, and their
 * TextViews are found lazily on first access. setData replaces the whole list and redraws every
 * row.
 */
package com.braririo.core.modules.confirm_booking_changes.presentation

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braririo.core.R
import com.braririo.kosmo.lazyOn

class BookingChangesAdapter(context: Context): RecyclerView.Adapter<BookingChangesAdapter.ContactEmailViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var changes: List<BookingChangeModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactEmailViewHolder {
        return ContactEmailViewHolder(
            inflater.inflate(
                R.layout.item_booking_change,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = changes.size

    override fun onBindViewHolder(holder: ContactEmailViewHolder, position: Int){
        val model = changes[position]
        holder.tvField.text = model.field
        holder.tvOriginalChange.text = model.originalValue
        // The flag is assigned on every bind, so a recycled row always draws its old value struck
        // through.
        holder.tvOriginalChange.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        holder.tvNewChange.text = model.newValue
    }


    internal fun setData(changes: List<BookingChangeModel>){
        this.changes = changes
        // The new list is not compared with the old one, so every row is rebound.
        notifyDataSetChanged()
    }

    inner class ContactEmailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvField: TextView by R.id.tvField.lazyOn(itemView)
        val tvOriginalChange: TextView by R.id.tvOriginalChange.lazyOn(itemView)
        val tvNewChange: TextView by R.id.tvNewChange.lazyOn(itemView)
    }
}
