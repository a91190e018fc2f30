/*
 * A confirmation dialog for logging out. OK runs onLogOut and then calls hide(), while Cancel only
 * calls hide() and never runs the callback.
 */
package com.braririo.core.app.presentation.dialogs

import android.content.Context
import android.widget.Button
import com.braririo.core.R
import com.braririo.kosmo.of

class LogOutDialog(
    context: Context,
    val onLogOut: () -> Unit,
) : CoreAbsBaseDialog(context) {

    override fun style(): Int = R.style.CoreAppTheme_CustomDialog

    override fun contentView(): Int = R.layout.dialog_log_out

    override fun setup() {

        // onLogOut runs before hide(), and only when the clicked view is a Button.
        R.id.btnOk.of<Button>(view).setOnClickListener {
            if (it is Button) {
                onLogOut()
                hide()
            }

        }

        R.id.btnCancel.of<Button>(view).setOnClickListener {
            if (it is Button)
                hide()
        }
    }
}
