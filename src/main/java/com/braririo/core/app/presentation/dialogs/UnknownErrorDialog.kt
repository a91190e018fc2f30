/*
 * An error dialog on the core base dialog. It holds a message that starts as the unknown-error
 * text, writes it into its layout in setup, and wires OK to run the callback and then hide.
 */
package com.braririo.core.app.presentation.dialogs

import android.content.Context
import android.widget.TextView
import com.braririo.core.R
import com.braririo.kosmo.of
import com.google.android.material.button.MaterialButton

/**
 * Shows an error message, the generic unknown error until another one is set; OK runs onClickOk
 * and closes the dialog.
 */
class UnknownErrorDialog(
    context: Context,
    private val onClickOk: () -> Unit = {},
) : CoreAbsBaseDialog(context) {

    override fun style() = R.style.CoreAppTheme_CustomDialog

    override fun contentView() = R.layout.dialog_fragment_error

    // The setter gets its own JVM name because the generated setErrorMessage(String) would clash
    // with the chainable function of the same signature below.
    @set:JvmName("assignErrorMessage")
    var errorMessage: String = context.getString(R.string.error_unknown)

    fun setErrorMessage(message: String): UnknownErrorDialog {
        errorMessage = message
        return this
    }

    override fun setup() {
        // The message is copied into the text view only here, so changing it after setup has run
        // leaves the view as it was.
        of<TextView>(R.id.tvErrorMessage, view).text = errorMessage
        of<MaterialButton>(R.id.btnOk, view).setOnClickListener {
            onClickOk()
            hide()
        }
    }
}
