/*
 * Shows a success dialog after an add to cart that the user cannot cancel; each of its two buttons
 * runs its own callback and then closes the dialog.
 */
package com.braririo.core.app.presentation.dialogs

import android.content.Context
import android.widget.Button

import com.braririo.core.R
import com.braririo.kosmo.of

class AddToCartSuccessDialogFragment(
    context: Context,
    private val moreCallback: () -> Unit,
    private val finishCallback: () -> Unit,
) : CoreAbsBaseDialog(context) {
    override fun style() = R.style.CoreAppTheme_CustomDialog

    override fun contentView(): Int {
        return R.layout.dialog_fragment_success_add_to_cart
    }

    override fun setup() {
        setCancelable(false)
        // The callback runs before hide(), so any dismissListener set on the base dialog fires
        // only after the callback has finished.
        of<Button>(R.id.btnBookMore, view).setOnClickListener { btn ->
            if(btn is Button) {
                moreCallback.invoke()
                hide()
            }
        }

        of<Button>(R.id.btnFinishBooking, view).setOnClickListener { btn ->
            if(btn is Button) {
                finishCallback.invoke()
                hide()
            }
        }
    }
}
