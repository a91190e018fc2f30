/*
 * Shows a supplier contact dialog with the supplier's name, a list of phone numbers and a button
 * that runs a caller-supplied chat callback. setup() fills the views in order: name, then phones,
 * then the button listener. Each section's visibility depends on the data passed to the
 * constructor.
 */
package com.braririo.core.modules.booking_activity_detail.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.kosmo.of
import kotlin.LazyThreadSafetyMode

class ContactSupplierDialog(
    context: Context,
    private val providerName: String,
    private val providerPhones: List<String>,
    private val onClickOpenContactChat: () -> Unit
) : CoreAbsBaseDialog(context) {

    /**
     * Assigned only when at least one phone is non-empty, so reading it after an all-empty list
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var phonesAdapter: ContactPhonesAdapter

    // The dialog's root view is taken once at construction; the child views are looked up lazily in it.
    private val dialogView: View = view

    /**
     * NONE skips locking, so these lookups assume only one thread reads the views.
     */
    private val containerProvider by lazy(LazyThreadSafetyMode.NONE) {
        R.id.containerProvider.of<ViewGroup>(dialogView)
    }

    private val tvProvider by lazy(LazyThreadSafetyMode.NONE) {
        R.id.tvProvider.of<TextView>(dialogView)
    }

    private val btnOpenContactChat by lazy(LazyThreadSafetyMode.NONE) {
        R.id.btnOpenContactChat.of<Button>(dialogView)
    }

    private val containerPhones by lazy(LazyThreadSafetyMode.NONE) {
        R.id.containerPhones.of<ViewGroup>(dialogView)
    }

    private val recyclerPhones by lazy(LazyThreadSafetyMode.NONE) {
        R.id.recyclerPhones.of<RecyclerView>(dialogView)
    }

    override fun style(): Int {
        return R.style.CoreAppTheme_CustomDialog
    }

    override fun contentView(): Int {
        return R.layout.dialog_contact_supplier
    }

    private fun setupProviderName(providerName: String) {
        // An empty name leaves the container at whatever visibility the layout gives it.
        if (providerName.isNotEmpty()) {
            containerProvider.visibility = View.VISIBLE
            tvProvider.text = providerName
        }
    }

    private fun setupBtnAddToContacts() {
        btnOpenContactChat.setOnClickListener {
            if (it is Button) {
                onClickOpenContactChat()
            }
        }
    }

    override fun setup() {
        setupProviderName(providerName)
        setupProviderPhones(providerPhones)
        setupBtnAddToContacts()
    }

    private fun setupProviderPhones(providerPhones: List<String>) {
        // The whole list goes to the adapter, empty entries included: ["", "555"] shows two rows,
        // while ["", ""] hides the section.
        if (providerPhones.any { it.isNotEmpty() }) {
            phonesAdapter = ContactPhonesAdapter(context)
            phonesAdapter.setData(providerPhones)
            containerPhones.visibility = View.VISIBLE
            // A vertical, non-reversed list, so numbers appear top to bottom in list order.
            recyclerPhones.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            recyclerPhones.adapter = phonesAdapter
        } else {
            containerPhones.visibility = View.GONE
        }
    }

}
