/*
 * Non-cancelable, wrap-content loading dialog that shows an optional message. The message is kept
 * in a field, so it can be set before or after setup. Each setMessage call stores the message and
 * binds the text view again.
 */
package com.braririo.core.newApp.presentation.loading

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.braririo.core.R
import com.braririo.core.app.commons.extensions.withTextOrGone
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.kosmo.string

abstract class CoreLoadingDialog(context: Context): CoreAbsBaseDialog(context) {

    override var width = WindowManager.LayoutParams.WRAP_CONTENT

    override var height: Int = WindowManager.LayoutParams.WRAP_CONTENT

    private val tvMessage by view<TextView>(R.id.tvMessage)

    /**
     * Stays null until setMessage is called, so setup binds null in that case.
     */
    private var message: String? = null

    override fun style() = R.style.CoreAppTheme_CustomDialog

    override fun contentView() = R.layout.dialog_loading

    override fun setup() {
        setCancelable(false)
        bindText()
    }

    private fun bindText() {
        tvMessage.withTextOrGone(message)
    }

    /**
     * Resolves the string resource through the dialog's context, then follows the String path.
     */
    fun setMessage(resMessage: Int) {
        setMessage(context.string(resMessage))
    }

    fun setMessage(message: String) {
        this.message = message
        bindText()
    }

    fun dismiss() {
        this.dialog.dismiss()
    }

}

/**
 * Looks the view up in the dialog's content on first use and keeps it.
 */
private fun <T : View> CoreAbsBaseDialog.view(id: Int): Lazy<T> = lazy { view.findViewById<T>(id) }
