package com.braririo.app.presentation.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.app.presentation.adapters.CoreBaseAdapter

/**
 * Base of the app's list adapters.
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder>(context: Context) : CoreBaseAdapter<VH>(context)
