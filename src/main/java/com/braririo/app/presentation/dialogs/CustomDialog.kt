/*
 * Contract for a dialog that builds itself. It offers setters for cancelability and listeners, and
 * show and hide to toggle it.
 */
package com.braririo.app.presentation.dialogs

/**
 * A dialog that builds its view and platform dialog itself and is shown and hidden through this
 * object; the listeners hear the platform dialog's dismiss and cancel.
 */
interface CustomDialog {

    /** The layout inflated as the dialog's content. */
    fun getContentView(): Int

    fun injectView()

    fun injectDialog()

    fun show()

    fun hide()

    fun setCancelable(isCancelable: Boolean)

    fun isShowing(): Boolean

    fun setDismissListener(dismissListener: DismissListener?)

    fun setCancelListener(cancelListener: CancelListener?)

    /**
     * Dismiss and cancel have separate callbacks, so a caller can listen for just one of them.
     */
    interface DismissListener {
        fun dismissed()
    }

    interface CancelListener {
        fun canceled()
    }
}
