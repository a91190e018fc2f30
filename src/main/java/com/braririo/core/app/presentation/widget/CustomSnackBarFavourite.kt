package com.braririo.core.app.presentation.widget

import android.view.View
import com.braririo.core.R
import com.google.android.material.snackbar.Snackbar

/**
 * Tells the user that an item was added to or removed from the favourites.
 */
object CustomSnackBarFavourite {

    fun show(view: View, isFavourite: Boolean) {
        CustomSnackBar.make(
            view,
            if (isFavourite) R.string.snackbar_favourite_added else R.string.snackbar_favourite_removed,
            Snackbar.LENGTH_SHORT
        ).show()
    }
}
