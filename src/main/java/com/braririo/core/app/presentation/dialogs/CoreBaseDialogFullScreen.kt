/*
 * Makes a core dialog fill the screen: width and height are both MATCH_PARENT and the style is the
 * full-screen dialog theme. Subclasses supply the layout and the setup.
 */
package com.braririo.core.app.presentation.dialogs

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.braririo.core.R

/**
 * A dialog that covers the whole screen; subclasses give its layout and set it up.
 */
abstract class CoreBaseDialogFullScreen(context: Context) : CoreAbsBaseDialog(context) {

    override var width = MATCH_PARENT
    override var height = MATCH_PARENT

    override fun style(): Int = R.style.CoreAppTheme_FullScreenDialog
}
