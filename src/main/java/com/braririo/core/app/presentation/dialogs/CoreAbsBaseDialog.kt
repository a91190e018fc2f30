/*
 * Wraps a platform Dialog that subclasses shape through style(), contentView() and setup().
 * Construction builds the dialog, inflates the layout once into view, and routes dismiss and
 * cancel to the overridable listener properties. show() then runs setup() and sizes the window to
 * width by height before showing it.
 */
package com.braririo.core.app.presentation.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window

abstract class CoreAbsBaseDialog(val context: Context) : CustomDialog {
    lateinit var view:View
    abstract fun contentView(): Int
    protected abstract fun setup()

    open var dismissListener: () -> Unit = {}
    open var cancelListener: () -> Unit = {}

    /** Sets what runs when the dialog closes; named apart on the JVM from the property's setter. */
    @JvmName("assignDismissListener")
    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }
    protected val dialog: Dialog = Dialog(context, style())
    open var width = MATCH_PARENT
    open var height = WRAP_CONTENT

    private fun getViewInflated(): View {
        view = LayoutInflater.from(context).inflate(contentView(), null, false)
        return view
    }

    abstract fun style(): Int

    /**
     * This runs during base construction, so the overrides of style() and contentView() are called
     * before any subclass fields are set and must not rely on them.
     */
    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(getViewInflated())
        dialog.setOnDismissListener { dismissListener() }
        dialog.setOnCancelListener { cancelListener() }
    }

    override fun show() {
        // setup() runs on every call to show(), even while the dialog is already showing, so
        // subclasses must tolerate it being called more than once.
        setup()

        if (!dialog.isShowing) {
            val window = dialog.window
            window?.setLayout(width, height)
            dialog.show()
        }
    }

    override fun isShowing(): Boolean {
        return  dialog.isShowing
    }

    override fun hide() {
        if (dialog.isShowing) dialog.dismiss()
    }

    final override fun setCancelable(isCancelable: Boolean): Dialog {
        dialog.setCancelable(isCancelable)
        return dialog
    }
}
