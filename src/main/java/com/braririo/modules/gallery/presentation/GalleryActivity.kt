/*
 * Opens the shared gallery screen on a list of guide-page images. getCallingIntent passes the
 * images and the index to start on, and buildImageUrl turns each relative path into a full URL,
 * built from the translated country name, the translated city name and the path, in that order.
 */
package com.braririo.modules.gallery.presentation

import android.content.Context
import android.content.Intent
import com.braririo.R
import com.braririo.app.commons.urlUtils
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.CoreAbsGalleryActivity
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.GalleryImageModel
import com.braririo.kosmo.string
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Full screen gallery of a guide page's images, opened on the tapped one.
 */
@AndroidEntryPoint
class GalleryActivity : CoreAbsGalleryActivity() {

    companion object {
        /**
         * The list is copied into an ArrayList, which is Serializable, so it can travel as an
         * extra.
         */
        fun getCallingIntent(context: Context, galleryItems: List<GalleryImageModel>, imgPosition: Int): Intent =
            Intent(context, GalleryActivity::class.java)
                .putExtra(KEY_LIST_GALLERY_IMAGES, ArrayList(galleryItems) as Serializable)
                .putExtra(KEY_IMG_POSITION, imgPosition)
    }

    override fun buildImageUrl(urlRelative: String): String = urlUtils.getFullUrlGalleryImage(
        string(R.string.country_name_translated_image),
        string(R.string.city_name_translated_image),
        urlRelative
    )
}
