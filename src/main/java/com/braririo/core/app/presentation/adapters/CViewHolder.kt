/*
 * Base RecyclerView holder that calls inflate on the item view during construction, before any
 * bind call supplies an element and click listener.
 */
package com.braririo.core.app.presentation.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Deprecated("")
abstract class CViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        inflate(itemView)
    }

    abstract fun inflate(itemView: View)

    abstract fun bind(element: T, listener: (T) -> Unit = {})
}
