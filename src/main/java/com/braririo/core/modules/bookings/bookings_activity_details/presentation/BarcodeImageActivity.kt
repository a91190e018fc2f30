/*
 * Shows a gallery image full screen through the inherited image screen, using its own layout, and
 * keeps the display awake at full brightness for as long as this activity's window is shown.
 */
package com.braririo.core.modules.bookings.bookings_activity_details.presentation

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.braririo.core.R
import com.braririo.core.app.presentation.gallery.BigImageActivity

internal class BarcodeImageActivity : BigImageActivity() {

    companion object {
        fun getCallingIntent(
            context: Context,
            galleryImage: GalleryImageModel
        ): Intent {
            val callingIntent = Intent(context, BarcodeImageActivity::class.java)
            callingIntent.putExtra("KEY_IMAGE", galleryImage)
            return callingIntent
        }
    }

    override val activityLayout = R.layout.activity_barcode_image

    override fun setup() {
        super.setup()

        // Keep the screen on at full brightness while the barcode is shown
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The attributes object is changed in place and then assigned back, because the window
        // applies layout parameter changes only when they are set again.
        window.attributes =
            window.attributes
                .apply {
                    screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                }
    }
}
