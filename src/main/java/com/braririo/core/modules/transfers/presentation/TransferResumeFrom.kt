/*
 * Builds the summary row for the chosen origin of a transfer, inflating its layout and filling it
 * from the shared TransferProgress. The icon, icon background and joiner color all come from the
 * style matched to the origin's type. Tapping the row sends the flow back to the FROM step so the
 * origin can be changed.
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

class TransferResumeFrom(
    activity: CoreAbsBookTransferFlowActivity,
    progress: TransferProgress
) : TransferProgressViewBuilder(activity, progress) {


    override val layout: Int = R.layout.item_transfer_from

    override fun view(): ViewGroup {
        // Inflated without a parent, so the root's XML layout params are not applied here.
        val view: ViewGroup = LayoutInflater.from(activity).inflate(layout, null) as ViewGroup
        // Throws a NullPointerException when no origin has been chosen yet.
        val fromSelected = progress.fromSelected!!
        val style = getTransferIconStyle(fromSelected.type)

        R.id.label_from.of<View>(view).visibilityBy { true }

        val viewJoiner = R.id.view_joiner.of<View>(view)
        viewJoiner.backgroundColor = style.backgroundColor.color()
        viewJoiner.visibilityBy { progress.fromSelected != null && progress.toSelected != null }
        // Reads the joiner's visibility set just above, so it must stay after that line; the
        // separator takes the joiner's place when the joiner is not visible.
        R.id.viewSeparator.of<View>(view).visibilityBy { viewJoiner.visibility != View.VISIBLE }

        R.id.icon_container.of<View>(view).backgroundResource = style.background
        val imageType = R.id.icon_type.of(view) as ImageView
        imageType.setImageDrawable(style.icon.drawableSVGColored(style.iconColor))

        val tvName = R.id.tvFromName.on(view) as TextView
        tvName.setText(progress.fromSelected!!.label)

        view.setOnClickListener {
            ((it as? ViewGroup))?.apply {
                progress.goStep(TransferState.FROM)
            }
        }
        return view
    }

}
