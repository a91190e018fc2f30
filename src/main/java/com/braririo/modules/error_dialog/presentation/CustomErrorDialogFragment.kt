/*
 * Shows an error message in a dialog whose only button closes it. Callers build it through
 * newInstance, which stores the text in the arguments bundle under KEY_ERROR, and setup later
 * reads that text back into the message view, so the bundle must already be set when setup runs.
 */
package com.braririo.modules.error_dialog.presentation

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import com.braririo.R
import com.braririo.app.presentation.dialogs.BaseDialogFragment
import com.braririo.kosmo.of
import kotlin.LazyThreadSafetyMode

@Deprecated("")
class CustomErrorDialogFragment: BaseDialogFragment() {

    companion object{

        private const val KEY_ERROR = "KEY_ERROR"

        fun newInstance(error: String): CustomErrorDialogFragment {
            val fragment = CustomErrorDialogFragment()

            val arguments = Bundle()
            arguments.putString(KEY_ERROR, error)
            fragment.arguments = arguments

            return fragment
        }


        /**
         * Joins the entries with newlines, so ["a", "b"] is shown as "a" and "b" on two lines of
         * the same message.
         */
        fun newInstance(errors: Array<String?>): CustomErrorDialogFragment {
            return newInstance(TextUtils.join("\n", errors))
        }
    }

    //VISTAS
    private val tvErrorMessage: TextView? by lazy(LazyThreadSafetyMode.NONE) { R.id.tvErrorMessage of this }
    private val btnOk: Button by lazy(LazyThreadSafetyMode.NONE) { R.id.btnOk of this }

    override fun setup() {

        // Throws if the fragment was created without arguments, so always create it through
        // newInstance.
        tvErrorMessage!!.text = arguments!!.getString(KEY_ERROR)

        btnOk.setOnClickListener { view ->
            if (view is Button) {
                dismiss()
            }
        }
    }

    override fun getContentView(): Int = R.layout.dialog_fragment_error
}
