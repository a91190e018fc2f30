/*
 * Builds the summary row for the pickup moment, with separate date and time sub-rows. Each sub-row
 * gets a fixed icon style ("Calendar" or "Time") and is shown only when its value exists in
 * TransferProgress. A missing date or time hides just that sub-row, so the row can show either,
 * both or neither. Tapping anywhere on the row sends the flow back to PICKUP_TIME.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.braririo.core.R
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.date.formatDateText
import com.braririo.core.app.commons.date.formatTimeText
import com.braririo.kosmo.drawableSVGColored
import com.braririo.kosmo.of
import com.braririo.kosmo.on
import com.braririo.kosmo.visibilityBy
import org.jetbrains.anko.backgroundResource

class TransferResumePickupTime(
    activity: CoreAbsBookTransferFlowActivity,
    progress: TransferProgress
) : TransferProgressViewBuilder(activity, progress) {


    override val layout: Int = R.layout.item_transfer_pickup_time

    override fun view(): ViewGroup {
        val view: ViewGroup = LayoutInflater.from(activity).inflate(layout, null) as ViewGroup

        (R.id.containerPickUpDate.on(view) as LinearLayout).let {
            val style = getTransferIconStyle("Calendar")

            R.id.containerImgPickUpDate.of<View>(view)
                .backgroundResource = style.background

            val imgType = R.id.imgTypePickUpDate.of(view) as ImageView
            imgType.setImageDrawable(style.icon.drawableSVGColored(style.iconColor))

            // Looked up from the root view rather than from the date container, so the ID must
            // stay unique within this layout.
            val tv = R.id.tvDate.on(view) as TextView
            // When pickupDate is null the text keeps its inflated value, and the container is
            // hidden below instead.
            progress.pickupDate?.apply {
                tv.text = toLocalDate().formatDateText(CoreDateUtils.DD_MMM_YYYY_FORMAT)
            }
            it.visibilityBy { progress.pickupDate != null }

        }
        (R.id.containerPickUpTime.on(view) as LinearLayout).let {
            val style = getTransferIconStyle("Time")

            R.id.containerImgPickUpTime.of<View>(view)
                .backgroundResource = style.background

            val imgType = R.id.imgTypePickUpTime.of(view) as ImageView
            imgType.setImageDrawable(style.icon.drawableSVGColored(style.iconColor))

            val tv = R.id.tvTime.on(view) as TextView
            // Only the time-of-day part is formatted here, after toLocalTime, in the same way the
            // date sub-row uses toLocalDate.
            progress.pickupTime?.apply {
                tv.text = toLocalTime().formatTimeText(CoreDateUtils.HH_MM_FORMAT)
            }
            it.visibilityBy { progress.pickupTime != null }
        }

        // Both sub-rows share this single click target on the root.
        view.setOnClickListener {
            (it as? ViewGroup)?.apply {
                progress.goStep(TransferState.PICKUP_TIME)
            }
        }
        return view
    }

}
