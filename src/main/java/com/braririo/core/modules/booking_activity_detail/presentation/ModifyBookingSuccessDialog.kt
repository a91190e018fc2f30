/*
 * Shows a dialog built from a fixed layout and theme, whose only shown action runs the caller's
 * onClickAccept when the accept button is tapped; setup looks the button up lazily and wires that
 * callback.
 */
package com.braririo.core.modules.booking_activity_detail.presentation

import android.content.Context
import android.widget.Button
import com.braririo.core.R
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.kosmo.of

class ModifyBookingSuccessDialog(context: Context,
                                 val onClickAccept: () -> Unit
                                 ) : CoreAbsBaseDialog(context) {

    // View; the dialog's root view is captured at construction
    val btnAccept: Button by view.let { view ->
        lazy(LazyThreadSafetyMode.NONE) { of<Button>(R.id.btnAccept, view) }
    }

    override fun style(): Int {
        return R.style.CoreAppTheme_CustomDialog
    }

    override fun contentView(): Int {
        return R.layout.dialog_modify_booking_success
    }

    override fun setup() {
        // Blocks back press and outside touches, so the dialog cannot be closed without going
        // through the button path.
        setCancelable(false)

        btnAccept.setOnClickListener {
            if (it is Button) {
                onClickAccept()
            }
        }
    }
}
