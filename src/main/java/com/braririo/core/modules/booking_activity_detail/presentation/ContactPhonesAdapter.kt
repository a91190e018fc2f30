/*
 * Lists phone numbers as rows, and tapping a row opens the phone dialer with that number filled
 * in. setData replaces the whole list at once.
 */
package com.braririo.core.modules.booking_activity_detail.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.app.presentation.adapters.CoreBaseAdapter
import com.braririo.core.databinding.ItemPhoneContactSupplierBinding

/**
 * The provider's phone numbers; tapping one opens the dialer with it.
 */
class ContactPhonesAdapter(context: Context) : CoreBaseAdapter<ContactPhonesAdapter.PhoneViewHolder>(context) {

    private val phones = mutableListOf<String>()

    fun setData(phones: List<String>) {
        // Copies the given numbers into the adapter's own list, so later changes to the caller's
        // list don't reach the rows until setData is called again.
        this.phones.clear()
        this.phones.addAll(phones)
        // Every call redraws all rows, since the new list can differ at any position.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhoneViewHolder(ItemPhoneContactSupplierBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        val phone = phones[position]
        holder.binding.tvPhone.text = phone
        holder.binding.root.setOnClickListener {
            // ACTION_DIAL only fills in the dialer and doesn't place the call.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }

    override fun getItemCount() = phones.size

    class PhoneViewHolder(val binding: ItemPhoneContactSupplierBinding) : RecyclerView.ViewHolder(binding.root)
}
