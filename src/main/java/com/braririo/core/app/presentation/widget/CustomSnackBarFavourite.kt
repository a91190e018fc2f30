/*
 * Shows a short snack bar whose text depends only on the favourite state before the tap.
 */
package com.braririo.core.app.presentation.widget

import android.view.View
import com.braririo.core.R
import com.google.android.material.snackbar.Snackbar

/**
 * Tells the user that an item was added to or removed from the favourites; its callers hand on
 * whether the item was a favourite before the tap.
 */
object CustomSnackBarFavourite {

    fun show(view: View, wasFavourite: Boolean) {
        // wasFavourite true shows the removed text and false shows the added one.
        CustomSnackBar.make(
            view,
            if (wasFavourite) R.string.snackbar_favourite_removed else R.string.snackbar_favourite_added,
            Snackbar.LENGTH_SHORT
        ).show()
    }
}
