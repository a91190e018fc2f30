package com.braririo.core.modules.favourites.presentation

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the favourites and nearby lists: keeps the context the rows load their texts and images
 * with. Subclasses bind their rows and may call super from onBindViewHolder.
 */
abstract class CoreAbsFavouritesAdapter<VH : RecyclerView.ViewHolder>(val context: Context) :
    RecyclerView.Adapter<VH>() {

    override fun onBindViewHolder(holder: VH, position: Int) {
    }
}
