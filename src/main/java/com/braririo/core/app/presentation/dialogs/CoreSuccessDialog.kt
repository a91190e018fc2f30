/*
 * A dismissible confirmation dialog. Its OK button runs the onClick callback, which does nothing
 * by default, and then calls hide(). setBody writes the message text into tvMessage.
 */
package com.braririo.core.app.presentation.dialogs

import android.content.Context
import android.widget.TextView
import com.braririo.core.R
import com.braririo.kosmo.of
import com.google.android.material.button.MaterialButton

class CoreSuccessDialog(
    context: Context,
    val onClick: () -> Unit = {},
) : CoreAbsBaseDialog(context) {

    override fun contentView(): Int = R.layout.dialog_fragment_success

    override fun style(): Int  = R.style.CoreAppTheme_CustomDialog

    override fun setup() {
        setCancelable(true)

        R.id.btnOk.of<MaterialButton>(view).setOnClickListener {
          if(it is MaterialButton) {
                onClick()
                hide()
            }
        }
    }

    // tvMessage is looked up in view on every call, so view must already hold the
    // dialog_fragment_success layout.
    fun setBody(body: String) {
        R.id.tvMessage.of<TextView>(view).text = body
    }
}
