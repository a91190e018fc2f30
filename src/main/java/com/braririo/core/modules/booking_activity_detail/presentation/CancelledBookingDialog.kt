/*
 * Shows a dialog that reports a cancelled booking by its id. The back key and outside taps can't
 * close it, so the accept button, which runs the callback the caller passes, is the only way out.
 */
package com.braririo.core.modules.booking_activity_detail.presentation

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.braririo.core.R
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.kosmo.lazyOn

/**
 * Tells that the booking bookingId is cancelled; its single accept button runs onClickAccept.
 */
class CancelledBookingDialog(context: Context, private val bookingId: Long, val onClickAccept: () -> Unit) : CoreAbsBaseDialog(context) {

    private val tvMessageSuccessful: TextView by R.id.tvMessageSuccessful.lazyOn(view)
    private val btnAccept: Button by R.id.btnAccept.lazyOn(view)

    override fun style(): Int = R.style.CoreAppTheme_CustomDialog

    override fun contentView(): Int = R.layout.dialog_cancelled_booking

    override fun setup() {
        // The click listener only calls onClickAccept, so closing the dialog is up to that
        // callback.
        setCancelable(false)
        // The id is turned into text for the message's format string, e.g. 4521 becomes "4521".
        tvMessageSuccessful.text = context.getString(R.string.booking_cancelled_message, bookingId.toString())
        btnAccept.setOnClickListener { onClickAccept() }
    }
}
