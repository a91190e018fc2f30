/*
 * Builds the step view that asks whether the transfer starts and ends at the same place, and
 * stores the answer in the shared progress object. Checking the box sets sameTransfers to true and
 * calls nextStep right away. Unchecking sets it to false and clears any pickup date or time. The
 * OK button calls nextStep only when areDatesValid passes. Otherwise it stays on this view and
 * shows a short toast.
 */
package com.braririo.core.modules.transfers.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import com.braririo.core.R
import com.braririo.kosmo.on
import com.google.android.material.button.MaterialButton
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick

class TransferProgressSameStartEnd(activity: CoreAbsBookTransferFlowActivity, progress: TransferProgress) : TransferProgressViewBuilder(activity, progress) {
    override val layout = R.layout.content_transfer_state_same_start_end

    override fun view(): ViewGroup? {
        val view = LayoutInflater.from(activity).inflate(layout, null) as ViewGroup
        val checkSamePlace = R.id.checkSameStartEnd.on<AppCompatCheckBox>(view)
        // This is set before the listener is attached, so restoring the stored value does not run
        // the handler or advance the flow. A null value shows as unchecked.
        checkSamePlace.isChecked = progress.sameTransfers ?: false
        checkSamePlace.onCheckedChange { _, isChecked ->
            progress.sameTransfers = isChecked
            if(!isChecked) {
                // refreshResume runs only when something was actually cleared, so unchecking with
                // no pickup data does not refresh.
                if(progress.pickupDate!=null || progress.pickupTime!=null ) {
                    progress.pickupDate = null
                    progress.pickupTime = null
                    progress.refreshResume()
                }
            }
            else {
                progress.nextStep()
            }
        }

        val btnOk = R.id.btnOk.on<MaterialButton>(view)
        btnOk.onClick {
            if(progress.areDatesValid()) {
                // An unanswered choice becomes an explicit false, so advancing never leaves
                // sameTransfers null.
                if(progress.sameTransfers==null) {
                    progress.sameTransfers = false
                }
                progress.nextStep()
            }
            else {
                Toast.makeText(activity, R.string.book_transfer_incorrect_date, Toast.LENGTH_SHORT).show()
            }
        }

        return view
    }
}
