/*
 * Contract for core dialogs that callers show and hide. setCancelable returns a Dialog.
 */
package com.braririo.core.app.presentation.dialogs

import android.app.Dialog

/**
 * A dialog of the core that is shown and hidden through its own object.
 */
interface CustomDialog {

    fun show()

    fun isShowing(): Boolean

    fun hide()

    fun setCancelable(isCancelable: Boolean): Dialog
}
