/*
 * A full-screen dialog that shows one image from imageUrl, with a close icon. setup binds both
 * views, makes the close icon dismiss the dialog, and passes the URL and its target view to
 * CoreManager.imageUtils.
 */
package com.braririo.core.app.presentation.dialogs

import android.content.Context
import android.widget.ImageView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.kosmo.of

class ImageDialogFragment(
    context: Context,
    val imageUrl: String
) : CoreBaseDialogFullScreen(context) {

    companion object {
        fun newInstance(context: Context, imageUrl: String) = ImageDialogFragment(context, imageUrl)
    }

    lateinit var mbClose: ImageView
    lateinit var ivShown: ImageView

    override fun contentView(): Int = R.layout.dialog_image

    override fun setup() {
        mbClose = R.id.mbClose.of(view)
        ivShown = R.id.image_shown.of(view)

        mbClose.setOnClickListener {
            if (it is ImageView)
                dialog.dismiss()
        }

        // The chain runs through imageUtils in this order: the context, then the URL, then ivShown
        // as the target.
        CoreManager.imageUtils.apply {
            with(context)
                .load(imageUrl)
                .into(ivShown)
        }
    }
}
