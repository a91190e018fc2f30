/*
 * Opens the gallery screen on one chat image stored under KEY_IMG. Its base class comes from a
 * different package than the one GalleryActivity extends.
 */
package com.braririo.modules.gallery.presentation

import android.content.Context
import android.content.Intent
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreImageAttachmentUiModel
import com.braririo.core.modules.gallery.presentation.CoreAbsGalleryActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Shows one image attached to a booking chat.
 */
@AndroidEntryPoint
class NewGalleryActivity : CoreAbsGalleryActivity() {

    companion object {
        fun getCallingIntent(context: Context, image: CoreImageAttachmentUiModel): Intent =
            Intent(context, NewGalleryActivity::class.java).putExtra(KEY_IMG, image as Serializable)
    }
}
