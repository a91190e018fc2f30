/*
 * Reuses the default dialog but hides Cancel after the parent's setup(), leaving only OK, which
 * runs clickOk and closes the dialog.
 */
package com.braririo.core.app.presentation.dialogs

import android.content.Context

import com.braririo.kosmo.gone

open class CoreDefaultOneButtonDialog(
    context: Context, title: String? = null,
    description: String, clickOk: () -> Unit = {},
) : CoreDefaultDialog(context, title, description, clickOk) {

    override fun setup() {
        super.setup()
        gone(btnCancel)
    }
}
