/*
 * Wraps an Android Dialog for subclasses that supply a layout through getContentView. Construction
 * inflates that layout, builds an untitled dialog around it, hooks the dismiss and cancel
 * callbacks, then calls setup. show and hide check the current showing state first. The listener
 * fields are read only when the dialog fires, so they can be set at any time after construction.
 */
package com.braririo.app.presentation.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import com.braririo.R

@Deprecated("Use CoreBaseDialog.kt")
abstract class BaseDialog(context: Context) : CustomDialog
{
    var context: Context
    var dialog: Dialog? = null
    private var viewInflated: View? = null
    private var dismissListener: CustomDialog.DismissListener? = null
    private var cancelListener: CustomDialog.CancelListener? = null

    // This runs from the base constructor, so a subclass's getContentView and setup execute before
    // that subclass's own property initializers.
    init {
        this.context = context
        init()
        setup()
    }

    // Order matters: injectDialog needs viewInflated, and the listener setup needs dialog, and
    // both are dereferenced with !!.
    private fun init() {
        injectView()
        injectDialog()
        initListeners()
    }

    protected abstract fun setup()

    override fun injectView() {
        viewInflated = getViewInflated()
    }

    override fun injectDialog() {
        dialog = Dialog(context, R.style.CoreAppTheme_CustomDialog)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(viewInflated!!)
    }

    private fun initListeners() {
        initDismissListeners()
        initCancelListeners()
    }

    // The wrapper field is read when the event fires, so a listener set later, or cleared with
    // null, still takes effect.
    private fun initDismissListeners() {
        dialog!!.setOnDismissListener {
            dismissListener?.dismissed()
        }
    }

    private fun initCancelListeners() {
        dialog!!.setOnCancelListener {
            cancelListener?.canceled()
        }
    }

    // With no parent, the layout root's XML layout params are dropped, so show sizes the window
    // instead.
    protected fun getViewInflated(): View {
        return LayoutInflater.from(context).inflate(getContentView(), null, false)
    }

    // Width fills the parent and height wraps the content on each show; a call while already
    // showing does nothing.
    override fun show() {
        if (!isShowing()) {
            if (dialog!!.window != null) {
                dialog!!.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            dialog!!.show()
        }
    }

    // This uses dismiss, so the dismiss listener also fires for hides made in code.
    override fun hide() {
        if (isShowing()) {
            dialog!!.dismiss()
        }
    }

    override fun setCancelable(isCancelable: Boolean) {
        if (hasBeenInitialized()) {
            dialog!!.setCancelable(isCancelable)
        }
    }

    override fun isShowing(): Boolean {
        return hasBeenInitialized() && dialog!!.isShowing
    }

    override fun setDismissListener(dismissListener: CustomDialog.DismissListener?) {
        this.dismissListener = dismissListener
    }

    override fun setCancelListener(cancelListener: CustomDialog.CancelListener?) {
        this.cancelListener = cancelListener
    }

    private fun hasBeenInitialized(): Boolean {
        return dialog != null
    }
}
