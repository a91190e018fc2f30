/*
 * Builds the transfer-booking step that asks how many persons travel, using minus and plus
 * controls around a count label. The count lives in numPersons and starts at 1. It reaches
 * progress.numPersons only when OK is tapped with a positive value, after which the flow advances
 * and the button is hidden.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.braririo.core.R
import com.braririo.kosmo.gone
import com.braririo.kosmo.on
import com.braririo.kosmo.visible
import org.jetbrains.anko.sdk27.coroutines.onClick

class TransferProgressNumPersons(
    activity: CoreAbsBookTransferFlowActivity,
    progress: TransferProgress
) : TransferProgressViewBuilder(activity, progress) {

    override val layout = com.braririo.core.R.layout.content_transfer_state_num_persons

    /**
     * This never goes below 0, because minus stops there, while plus has no upper bound.
     */
    var numPersons = 1

    override fun view(): ViewGroup {
        activity.btnOk.gone()

        val viewMatchupRoot = LayoutInflater.from(activity).inflate(layout, null)
        val viewRoot = viewMatchupRoot as ViewGroup

        val tvPersonCount = R.id.tvPersonCount.on<TextView>(viewRoot)
        tvPersonCount.text = numPersons.toString()

        R.id.containerPersonMinus.on<RelativeLayout>(viewRoot)
            .onClick {
                if (numPersons > 0) {
                    numPersons--
                }
                tvPersonCount.text = numPersons.toString()
            }


        R.id.containerPersonPlus.on<RelativeLayout>(viewRoot)
            .onClick {
                numPersons++
                tvPersonCount.text = numPersons.toString()
            }

        activity.btnOk.visible()

        // With a count of 0 the tap does nothing, so the user must press plus first; this handler
        // also replaces any earlier step's handler on the shared button.
        activity.btnOk.onClick {
            if (numPersons > 0) {
                progress.numPersons = numPersons
                progress.nextStep()
                activity.btnOk.gone()
            }
        }

        return viewRoot
    }
}
