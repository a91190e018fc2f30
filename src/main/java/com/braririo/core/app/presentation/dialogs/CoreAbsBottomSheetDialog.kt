/*
 * Wraps a material BottomSheetDialog. The layout from contentView() is inflated once at
 * construction and set as the sheet's content, and dismiss and cancel go to the listener
 * properties. show() runs setup() before showing. Unlike the centred base dialog, setup() and
 * style() have defaults here, and no window size is applied.
 */
package com.braririo.core.app.presentation.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class CoreAbsBottomSheetDialog(val context: Context) : CoreCustomBottomSheetDialog {
    lateinit var view: View
    abstract fun contentView(): Int
    open fun setup() {}
    open fun style(): Int = 0
    /**
     * style() is called while this base is still being constructed, so an override cannot use
     * state from the subclass.
     */
    protected val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(context, style())

    open var dismissListener: () -> Unit = {}
    open var cancelListener: () -> Unit = {}

    private fun getViewInflated(): View {
        view = LayoutInflater.from(context).inflate(contentView(), null, false)
        return view
    }

    init {
        bottomSheetDialog.setContentView(getViewInflated())
        bottomSheetDialog.setOnDismissListener { dismissListener() }
        bottomSheetDialog.setOnCancelListener { cancelListener() }
    }

    override fun show() {
        setup()

        if (!bottomSheetDialog.isShowing) {
            bottomSheetDialog.show()
        }
    }

    override fun isShowing(): Boolean {
        return bottomSheetDialog.isShowing
    }

    override fun dismiss() {
        if (bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
    }

    final override fun setCancelable(isCancelable: Boolean): BottomSheetDialog {
        bottomSheetDialog.setCancelable(isCancelable)
        return bottomSheetDialog
    }
}
