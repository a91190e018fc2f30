/*
 * Shows a yes/no dialog on the base dialog's style and layout and wires its two buttons in setup.
 * The caller supplies the removal as onClickOk, so the dialog itself touches no data.
 */
package com.braririo.core.modules.bookings.bookings_by_city.presentation.dialogs

import android.content.Context
import android.widget.Button
import com.braririo.core.R
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.kosmo.lazyOn

/**
 * Asks before a booking is removed from the list: OK runs onClickOk and closes, cancel only closes.
 */
class DeleteBookingConfirmationDialog(context: Context, private val onClickOk: () -> Unit) : CoreAbsBaseDialog(context) {

    /**
     * Both buttons are found lazily, on first use, from the dialog's view rather than when the
     * dialog is built.
     */
    private val btnOk: Button by R.id.btnOk.lazyOn(view)
    private val btnCancel: Button by R.id.btnCancel.lazyOn(view)

    override fun style(): Int = R.style.CoreAppTheme_CustomDialog

    override fun contentView(): Int = R.layout.dialog_delete_booking_confirmation

    override fun setup() {
        // onClickOk runs before hide, so the callback still sees the dialog on screen.
        btnOk.setOnClickListener {
            onClickOk()
            hide()
        }
        btnCancel.setOnClickListener { hide() }
    }
}
