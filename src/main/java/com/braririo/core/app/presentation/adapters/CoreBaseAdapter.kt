/*
 * Base RecyclerView adapter that gives subclasses a layout inflater built once from the context
 * and an extension for inflating item layouts into a parent. It also exposes the current currency
 * and its symbol, both read from coreCurrencyUtils.
 */
package com.braririo.core.app.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.modules.bookings.booking_process_passenger_type.presentation.adapters.CoreAutoUpdatableAdapter
import java.util.Currency

/**
 * Base adapter used to inflate item view
 */
abstract class CoreBaseAdapter<VH : RecyclerView.ViewHolder>( protected val context: Context) : RecyclerView.Adapter<VH>(), CoreAutoUpdatableAdapter {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Passes false for attachToRoot so the parent only supplies layout params; RecyclerView
     * attaches the returned view itself.
     */
    protected fun ViewGroup.inflate(@LayoutRes layoutId: Int): View = inflater.inflate(layoutId, this,false)

    @Deprecated("")
    protected val currentCurrencySymbol: String get() = coreCurrencyUtils.getCurrentCurrencySymbol()

    /**
     * A getter, so each access queries coreCurrencyUtils again rather than caching a value.
     */
    protected val currentCurrency: Currency get() = coreCurrencyUtils.getCurrentCurrency()
}
