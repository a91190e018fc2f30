/*
 * Confirmation dialog for cancelling a booking: Accept runs the supplied callback and Cancel hides
 * the dialog.
 */
package com.braririo.core.modules.cancel_bookings.presentation

import android.content.Context
import android.widget.Button

import com.braririo.core.R
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.kosmo.lazyOn

import org.jetbrains.anko.sdk27.coroutines.onClick

class ConfirmCancelBookingDialog(context: Context, val onClickAccept: () -> Unit) : CoreAbsBaseDialog(context) {

    //region Views
    val btnAccept: Button by R.id.btnAccept.lazyOn(view)
    val btnCancel: Button by R.id.btnCancel.lazyOn(view)
    //endregion

    //region Setup
    override fun style(): Int = R.style.CoreAppTheme_CustomDialog

    override fun contentView(): Int = R.layout.dialog_confirm_cancel_booking

    override fun setup() {
        // Back press and outside taps cannot dismiss it, so closing is left to the buttons.
        setCancelable(false)
        // Accept does not hide the dialog here; the callback must close it if needed.
        btnAccept.onClick { onClickAccept.invoke() }
        btnCancel.onClick { hide() }
    }
    //endregion
}
