/*
 * Builds the summary row for the arrival moment in the same way as the pickup row, with a date
 * sub-row and a time sub-row. Each sub-row has a fixed icon style and is hidden when
 * TransferProgress lacks the matching reachDate or reachTime value. The date passes through
 * toLocalDate and the time through toLocalTime before formatting, so only the relevant part of
 * each value is shown. Tapping the row returns the flow to REACH_TIME.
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

class TransferResumeReachTime(
    activity: CoreAbsBookTransferFlowActivity,
    progress: TransferProgress
) : TransferProgressViewBuilder(activity, progress) {


    override val layout: Int = R.layout.item_transfer_reach_time

    override fun view(): ViewGroup {
        val view: ViewGroup = LayoutInflater.from(activity).inflate(layout, null) as ViewGroup

        (R.id.containerReachDate.on(view) as LinearLayout).let { itemContainer ->
            val style = getTransferIconStyle("Calendar")

            R.id.containerIconReachDate.of<View>(view)
                .backgroundResource = style.background

            val imgType = R.id.imgTypeReachDate.of(view) as ImageView
            imgType.setImageDrawable(style.icon.drawableSVGColored(style.iconColor))

            // Found from the root, not from itemContainer, so tvDate must be unique within
            // item_transfer_reach_time.
            val tv = R.id.tvDate.on(view) as TextView
            progress.reachDate?.apply {
                tv.text = toLocalDate().formatDateText(CoreDateUtils.DD_MMM_YYYY_FORMAT)
            }
            // With reachDate null the text keeps its inflated value, and the whole date sub-row is
            // hidden instead.
            itemContainer.visibilityBy {progress.reachDate != null  }
        }
        (R.id.containerReachTime.on(view) as LinearLayout).let { itemContainer ->
            val style = getTransferIconStyle("Time")

            R.id.containerIconReachTime.of<View>(view)
                .backgroundResource = style.background

            val imgType = R.id.imgTypeReachTime.of(view) as ImageView
            imgType.setImageDrawable(style.icon.drawableSVGColored(style.iconColor))

            val tv = R.id.tvTime.on(view) as TextView
            progress.reachTime?.apply {
                tv.text = toLocalTime().formatTimeText(CoreDateUtils.HH_MM_FORMAT)
            }
            // Hidden independently of the date sub-row, so a reach time can be shown with no date.
            itemContainer.visibilityBy { progress.reachTime != null }
        }

        view.setOnClickListener {
            (it as? ViewGroup)?.apply {
                progress.goStep(TransferState.REACH_TIME)
            }
        }
        return view
    }

}
