package com.braririo.core.app.presentation.widget

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * The app's snack bars: Material's, shown at the bottom of the given view's screen.
 */
object CustomSnackBar {

    /**
     * A duration of 0 or less shows it for the short time.
     */
    fun make(view: View, @StringRes message: Int, duration: Int): Snackbar =
        Snackbar.make(view, message, if (duration > 0) duration else Snackbar.LENGTH_SHORT)
}
