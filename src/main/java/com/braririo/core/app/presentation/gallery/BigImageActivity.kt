/*
 * Shows one gallery image full screen with its title and a close control. A caller builds the
 * launch intent through getCallingIntent, which stores the model under KEY_IMAGE. setup then reads
 * the model back, loads its relative URL into the image view, sets the title and makes the close
 * container finish the activity.
 */
package com.braririo.core.app.presentation.gallery

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.GalleryImageModel
import com.braririo.kosmo.of

open class BigImageActivity : DefaultActivity() {

    private var galleryImage: GalleryImageModel? = null
    private val tvImageTitle: TextView by lazy { of(R.id.tvImageTitle, this) as TextView }
    private val img: ImageView by lazy { of(R.id.img, this) as ImageView }
    private val containerClose: RelativeLayout by lazy {
        of(
            R.id.containerClose,
            this
        ) as RelativeLayout
    }

    override val activityLayout: Int = R.layout.activity_big_image

    override fun setup() {
        // This must run first, because the following steps dereference galleryImage with !!, so it
        // has to be set before them.
        obtainGalleryImageFromExtras()
        initBigImg()
        initTitleImage()
        setupClose()
    }

    private fun obtainGalleryImageFromExtras() {
        // The cast is to a non-nullable type, so a launch without this extra, or with another type
        // under the key, throws here.
        galleryImage = getExtra(KEY_IMAGE) as GalleryImageModel
    }

    private fun initBigImg() {
        CoreManager.getImageUtils().with(this)
            .load(galleryImage!!.urlRelative)
            .into(img)
    }

    private fun initTitleImage() {
        tvImageTitle.text = galleryImage!!.title
    }

    private fun setupClose() {
        containerClose.setOnClickListener { view -> if (view is RelativeLayout) finish() }
    }

    companion object {

        const val KEY_IMAGE = "KEY_IMAGE"

        fun getCallingIntent(context: Context, galleryImage: GalleryImageModel): Intent {
            val intent = Intent(context, BigImageActivity::class.java)
            intent.putExtra(KEY_IMAGE, galleryImage)
            return intent
        }
    }
}
