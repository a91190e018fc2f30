/*
 * Narrows CoreBaseAdapter to the favourites lists and gives onBindViewHolder an empty body.
 */
package com.braririo.core.modules.favourites.presentation

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.app.presentation.adapters.CoreBaseAdapter

/**
 * Base of the favourites and nearby lists: keeps the context and inflater the rows load their
 * texts and images with. Subclasses bind their rows and may call super from onBindViewHolder.
 */
abstract class CoreAbsFavouritesAdapter<VH : RecyclerView.ViewHolder>(context: Context) :
    CoreBaseAdapter<VH>(context) {

    /**
     * Does nothing, so a subclass calling super gets no extra binding; each row's binding lives
     * wholly in the subclass.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
    }
}
