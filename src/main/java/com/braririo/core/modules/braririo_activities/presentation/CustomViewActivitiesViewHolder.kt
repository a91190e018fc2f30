/*
 * Hosts a screen-supplied view in a recycled list row, and the activities adapter creates it for
 * CUSTOM_VIEW.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.braririo.core.R
import com.braririo.core.app.presentation.adapters.CViewHolder

/**
 * A row that shows a view built by the screen (the end of the list) inside item_custom_view.
 */
class CustomViewActivitiesViewHolder(itemView: View) : CViewHolder<ViewGroup>(itemView) {

    /**
     * Found in inflate, so calling bind before inflate would throw on this lateinit.
     */
    private lateinit var containerCustomView: LinearLayout

    override fun inflate(itemView: View) {
        containerCustomView = itemView.findViewById(R.id.containerCustomView)
    }

    override fun bind(element: ViewGroup, listener: (ViewGroup) -> Unit) {
        // Clears whatever view this recycled row held before, so the row never shows two end
        // views.
        containerCustomView.removeAllViews()
        // A view can have one parent only: it leaves the row that showed it before.
        (element.parent as? ViewGroup)?.removeView(element)
        containerCustomView.addView(element)
    }
}
