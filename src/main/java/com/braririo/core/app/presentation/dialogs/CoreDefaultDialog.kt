/*
 * Fills a standard dialog layout with an optional title, a description, and OK and Cancel buttons.
 * Each button runs its callback and then closes the dialog. The views are resolved lazily through
 * of() on view the first time setup() touches them.
 */
package com.braririo.core.app.presentation.dialogs

import android.content.Context
import android.widget.Button
import android.widget.TextView

import com.braririo.core.R
import com.braririo.kosmo.gone
import com.braririo.kosmo.of
import com.braririo.kosmo.visible

open class CoreDefaultDialog(
    context: Context,
    val title: String? = null,
    val description: String,
    private val clickOk: () -> Unit = {},
    private val clickCancel: () -> Unit = {},
) : CoreAbsBaseDialog(context) {

    override fun style() = R.style.CoreAppTheme_CustomDialog
    override fun contentView() = R.layout.dialog_default

    // These lazy properties are unsynchronized. First access must come after view is inflated, and
    // the base constructor guarantees that before setup() can run.
    private val tvTitleDialog by lazy(LazyThreadSafetyMode.NONE) {
        of(R.id.tvTitleDialog, view) as TextView
    }

    private val tvDescriptionDialog by lazy(LazyThreadSafetyMode.NONE) {
        of(R.id.tvDescriptionDialog, view) as TextView
    }

    protected val btnOk by lazy(LazyThreadSafetyMode.NONE) {
        of(R.id.btnOk, view) as Button
    }

    protected val btnCancel by lazy(LazyThreadSafetyMode.NONE) {
        of(R.id.btnCancel, view) as Button
    }

    override fun setup() {

        // A null title hides the title view. A non-null title, even an empty one, is shown and
        // made visible again, which matters because setup() reruns on each show.
        when {
            title == null -> gone(tvTitleDialog)
            else -> {
                tvTitleDialog.text = title
                visible(tvTitleDialog)
            }
        }

        tvDescriptionDialog.text = description

        btnOk.setOnClickListener { btn ->
            if (btn is Button) {
                clickOk()
                hide()
            }
        }

        btnCancel.setOnClickListener { btn ->
            if (btn is Button) {
                clickCancel()
                hide()
            }
        }
    }
}
