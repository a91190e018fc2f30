/*
 * Full-screen viewer that shows one image attachment passed in the launching intent. It loads that
 * attachment's URL into a single ImageView and closes when the close icon is tapped.
 */
package com.braririo.core.modules.gallery.presentation

import android.widget.ImageView

import com.braririo.core.app.commons.extensions.load
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreImageAttachmentUiModel
import com.braririo.core.R
import com.braririo.kosmo.of

abstract class CoreAbsGalleryActivity : DefaultActivity() {
    override val activityLayout: Int = R.layout.activity_gallery_2

    private val imgClose by of<ImageView>(id = R.id.imgClose)
    private val imgGallery by of<ImageView>(id = R.id.imgGallery)

    companion object {
        const val KEY_IMG = "KEY_IMG"
    }

    override fun setup() {
        setLoading(true)

        // finish runs only when the clicked view is an ImageView, which imgClose is.
        imgClose.setOnClickListener { view -> if (view is ImageView) finish() }

        val model = obtainImageFromArgs()
        imgGallery.load(model)

        setLoading(false)
    }

    private fun obtainImageFromArgs(): String {
        // The KEY_IMG extra must hold a CoreImageAttachmentUiModel; a missing extra or one of
        // another type makes this cast throw, and setup fails.
        val model = getExtra(KEY_IMG) as CoreImageAttachmentUiModel
        return model.imageUrl
    }

}
