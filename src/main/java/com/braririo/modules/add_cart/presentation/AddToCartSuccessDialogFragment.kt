/*
 * Shows a non-cancelable dialog with a message and two buttons. newInstance stores the message in
 * the fragment arguments, and onActivityCreated reads it back once the view exists. Each button
 * calls the optional callback and then dismisses. setCallback is the only way to attach the
 * callback.
 */
package com.braririo.modules.add_cart.presentation

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.braririo.R
import com.braririo.kosmo.of

@Deprecated("")
class AddToCartSuccessDialogFragment: DialogFragment() {

    private var callback: Callback? = null

    /**
     * The views are looked up lazily through view!!, so they must not be read before onCreateView
     * has returned a view; onActivityCreated is the first place they are used.
     */
    private val tvBody: TextView by lazy { R.id.tvBody.of(view!!) }
    private val btnBookMore: Button by lazy { R.id.btnBookMore.of(view!!) }
    private val btnFinishBooking: Button by lazy { R.id.btnFinishBooking.of(view!!) }

    companion object {
        private const val KEY_MESSAGE = "KEY_MESSAGE"

        fun newInstance(message: String): AddToCartSuccessDialogFragment {
            val dialog = AddToCartSuccessDialogFragment()
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog)
            // Back presses and outside taps do not close the dialog, so it closes only through
            // dismiss in the two button listeners.
            dialog.isCancelable = false

            val args = Bundle()
            args.putString(KEY_MESSAGE, message)

            dialog.arguments = args

            return dialog
        }

        fun newInstance(messages: Array<String>): AddToCartSuccessDialogFragment {
            // For example, ["A", "B"] becomes "A\nB", so each message shows on its own line in
            // tvBody.
            return newInstance(TextUtils.join("\n", messages))
        }
    }

    interface Callback {
        fun onClickBookMore()
        fun onClickFinishBooking()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_success_add_to_cart, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initBody()
        initBtnBookMore()
        initBtnFinishBooking()

    }

    private fun initBody() {
        // arguments!! throws if the fragment was built without a newInstance factory.
        tvBody.text = arguments!!.getString(KEY_MESSAGE)
    }

    private fun initBtnBookMore() {
        btnBookMore.setOnClickListener {
            if (it is Button) {
                // When no callback is set, the click still dismisses the dialog.
                callback?.onClickBookMore()
                dismiss()
            }
        }
    }

    private fun initBtnFinishBooking() {
        btnFinishBooking.setOnClickListener {
            if (it is Button) {
                callback?.onClickFinishBooking()
                dismiss()
            }
        }
    }
}
