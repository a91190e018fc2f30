/*
 * Builds the destination-selection step from progress.startToList, which the origin step fills
 * from the chosen item's relatedZones. Rows reuse the origin row layout and its view ids, with the
 * same icon styling. Tapping a row stores that item as toSelected and then calls nextStep.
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

class TransferProgressStartTo(activity: CoreAbsBookTransferFlowActivity, progress: TransferProgress): TransferProgressViewBuilder(activity, progress) {
    override val layout: Int = R.layout.content_transfer_state_start_to

    override fun view(): ViewGroup? {
        val view = LayoutInflater.from(activity).inflate(layout, null) as ViewGroup
        val contentItems = R.id.contentItems.on<LinearLayout>(view)
        // The list is read once when the view is built. If it is empty, for example when the
        // chosen origin had no related zones, no rows appear.
        progress.startToList.forEach { item ->
            val type = getTransferIconStyle(item.type)
            val row = LayoutInflater.from(activity).inflate(R.layout.item_transfer_from, null)
            R.id.icon_container.of<View>(row).backgroundResource = type.background

            val icon = R.id.icon_type.of<View>(row) as ImageView
            icon.setImageDrawable(drawableSVGColored(type.icon, type.iconColor))

            val tvName = R.id.tvFromName.on<TextView>(row)
            tvName.text = item.label
            contentItems.addView(row)
            // Each handler captures its own loop item, so every row selects the zone it displays.
            row.onClick {
                progress.toSelected = item
                progress.nextStep()
            }
        }
        return view
    }
}
