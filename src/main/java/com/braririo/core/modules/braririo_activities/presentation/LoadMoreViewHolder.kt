/*
 * The activities adapter creates this holder for LOADING_MORE_VIEW; both overrides are empty
 * because the inflated layout needs no data or lookups.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.view.View
import com.braririo.core.app.presentation.adapters.CViewHolder

/**
 * The loading row at the end of a list (item_loding_more): its layout shows the progress, so
 * nothing is bound.
 */
class LoadMoreViewHolder(itemView: View) : CViewHolder<CoreLoadMoreModel>(itemView) {

    override fun inflate(itemView: View) {}

    override fun bind(element: CoreLoadMoreModel, listener: (CoreLoadMoreModel) -> Unit) {}
}
