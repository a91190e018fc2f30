/*
 * Builds the summary row that shows how many persons the transfer is for. It uses the fixed
 * "Persons" icon style rather than one picked from the data, and tapping the row returns the flow
 * to the NUM_PERSONS step.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braririo.core.R
import com.braririo.kosmo.drawableSVGColored
import com.braririo.kosmo.of
import com.braririo.kosmo.on
import org.jetbrains.anko.backgroundResource

class TransferResumeNumPersons(
    activity: CoreAbsBookTransferFlowActivity,
    progress: TransferProgress
) : TransferProgressViewBuilder(activity, progress) {


    override val layout: Int = R.layout.item_transfer_num_persons

    override fun view(): ViewGroup {
        val view: ViewGroup = LayoutInflater.from(activity).inflate(layout, null) as ViewGroup
        val style = getTransferIconStyle("Persons")

        R.id.containerImg.of<View>(view).backgroundResource = style.background
        val imgType = R.id.imgType.of(view) as ImageView
        imgType.setImageDrawable(style.icon.drawableSVGColored(style.iconColor))

        val tv = R.id.tvNum.on(view) as TextView
        // The count is shown through toString only, with no extra formatting or pluralisation.
        tv.text = progress.numPersons.toString()
        // The cast to ViewGroup succeeds for the inflated root, so each tap reaches goStep.
        view.setOnClickListener {
            (it as? ViewGroup)?.apply {
                progress.goStep(TransferState.NUM_PERSONS)
            }
        }

        return view
    }
}
