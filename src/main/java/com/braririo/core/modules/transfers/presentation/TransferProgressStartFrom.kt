/*
 * Builds the origin-selection step, with one tappable row for each entry in
 * progress.startFromList. Each row shows the icon style from getTransferIconStyle for the item's
 * type, plus its label. A tap records the row's item as fromSelected and replaces startToList with
 * that item's relatedZones. It then calls nextStep. TransferProgressStartTo builds its rows from
 * startToList, so that list must be filled before nextStep runs.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.braririo.core.R
import com.braririo.kosmo.drawableSVGColored
import com.braririo.kosmo.of
import com.braririo.kosmo.on
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick

class TransferProgressStartFrom(activity: CoreAbsBookTransferFlowActivity, progress: TransferProgress): TransferProgressViewBuilder(activity, progress) {
    override val layout = R.layout.content_transfer_state_start_from

    override fun view(): ViewGroup? {
        val view = LayoutInflater.from(activity).inflate(layout, null) as ViewGroup
        val contentItems = R.id.contentItems.on<LinearLayout>(view)
        val startFrom = progress.startFromList
        // An empty list leaves contentItems with no rows, so nothing on this view can advance the
        // flow.
        startFrom.forEach { item ->
            val type = getTransferIconStyle(item.type)
            val row = LayoutInflater.from(activity).inflate(R.layout.item_transfer_from, null)
            R.id.icon_container.of<View>(row).backgroundResource = type.background

            val icon = R.id.icon_type.of<View>(row) as ImageView
            icon.setImageDrawable(drawableSVGColored(type.icon, type.iconColor))

            val tvName = R.id.tvFromName.on<TextView>(row)
            tvName.text = item.label
            contentItems.addView(row)
            row.onClick {
                progress.fromSelected = item
                // A null relatedZones becomes an empty list. toMutableList copies the zones, so
                // later edits to startToList do not change the item.
                progress.startToList = item.relatedZones?.toMutableList() ?: mutableListOf()
                progress.nextStep()
            }
        }

        return view
    }
}
