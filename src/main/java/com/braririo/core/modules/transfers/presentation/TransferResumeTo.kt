/*
 * Builds the summary row for the chosen destination, following the same pattern as the origin row.
 * The icon and joiner color come from the style for the destination's type, and a tap sends the
 * flow back to the TO step. Unlike the origin row, it has no separator to toggle.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braririo.core.R
import com.braririo.kosmo.color
import com.braririo.kosmo.drawableSVGColored
import com.braririo.kosmo.of
import com.braririo.kosmo.on
import com.braririo.kosmo.visibilityBy
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource

class TransferResumeTo(
    activity: CoreAbsBookTransferFlowActivity,
    progress: TransferProgress
) : TransferProgressViewBuilder(activity, progress) {


    override val layout: Int = R.layout.item_transfer_to

    override fun view(): ViewGroup {
        val view: ViewGroup = LayoutInflater.from(activity).inflate(layout, null) as ViewGroup
        // Throws when no destination is chosen, so this builder must run only after toSelected is
        // set.
        val style = getTransferIconStyle(progress.toSelected!!.type)

        R.id.label_to.of<View>(view).visibilityBy { true }

        val viewJoiner = R.id.view_joiner.of<View>(view)
        viewJoiner.backgroundColor = style.backgroundColor.color()
        viewJoiner.visibilityBy { progress.fromSelected != null && progress.toSelected != null }

        R.id.icon_container.of<View>(view).backgroundResource = style.background
        val imageType = R.id.icon_type.of(view) as ImageView
        imageType.setImageDrawable(style.icon.drawableSVGColored(style.iconColor))

        // The name field keeps the tvFromName ID in this layout, but it shows the destination
        // label.
        val tvName = R.id.tvFromName.on(view) as TextView
        tvName.setText(progress.toSelected!!.label)

        view.setOnClickListener {
            ((it as? ViewGroup))?.apply {
                progress.goStep(TransferState.TO)
            }
        }
        return view
    }


}
