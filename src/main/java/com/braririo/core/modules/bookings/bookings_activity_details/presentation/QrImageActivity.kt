/*
 * Shows one image full screen by reusing BigImageActivity with its own layout, and while it is
 * open keeps the screen awake at full brightness. getCallingIntent puts the image model in the
 * intent as a Serializable under "KEY_IMAGE".
 */
package com.braririo.core.modules.bookings.bookings_activity_details.presentation

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.braririo.core.R
import com.braririo.core.app.presentation.gallery.BigImageActivity
import java.io.Serializable

class QrImageActivity : BigImageActivity() {

    override val activityLayout = R.layout.activity_qr_image

    override fun setup() {
        super.setup()

        // Keep the screen on at full brightness while the code is shown
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Window attributes are edited on a copy and only take effect once set back; 1f is the
        // highest brightness and applies to this window only.
        val attributes = window.attributes
        attributes.screenBrightness = 1f
        window.attributes = attributes
    }

    companion object {

       fun getCallingIntent(context: Context, galleryImage: GalleryImageModel) =
           Intent(context, QrImageActivity::class.java).apply {
               putExtra("KEY_IMAGE", galleryImage as Serializable)
           }

    }

}
