/*
 * Builds a tappable summary row with no bound data, whose only job is to reopen the same-transfer
 * part of the flow.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braririo.core.R

class TransferResumeSameTransfer(
    activity: CoreAbsBookTransferFlowActivity,
    progress: TransferProgress
) : TransferProgressViewBuilder(activity, progress) {


    override val layout: Int = R.layout.item_transfer_same_transfer

    override fun view(): ViewGroup {
        val view: ViewGroup = LayoutInflater.from(activity).inflate(layout, null) as ViewGroup

        view.setOnClickListener {
            (it as? ViewGroup)?.apply {
                // With pickupTime set the tap goes to SAME_CONFIRM, otherwise to SAME_TRANSFER;
                // the branch looks only at pickupTime.
                if (progress.pickupTime != null) {
                    progress.goStep(TransferState.SAME_CONFIRM)
                } else {
                    progress.goStep(TransferState.SAME_TRANSFER)
                }
            }
        }

        return view
    }
}
