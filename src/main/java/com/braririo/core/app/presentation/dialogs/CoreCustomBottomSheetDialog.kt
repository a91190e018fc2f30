/*
 * Contract for core bottom sheets that callers show, query and dismiss. setCancelable returns the
 * Material BottomSheetDialog.
 */
package com.braririo.core.app.presentation.dialogs

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet of the core that is shown and dismissed through its own object.
 */
interface CoreCustomBottomSheetDialog {

    fun show()

    fun isShowing(): Boolean

    fun dismiss()

    fun setCancelable(isCancelable: Boolean): BottomSheetDialog
}
