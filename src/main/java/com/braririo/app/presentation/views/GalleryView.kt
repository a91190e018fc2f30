/*
 * Shows a gallery as a horizontal strip of images: it inflates a layout holding a RecyclerView,
 * attaches a GuideImagesAdapter, and reports image taps through onGalleryClickListener. setData
 * stores the GalleryModel and feeds the adapter full URLs built from each item's relative path and
 * the translated country and city strings.
 */
package com.braririo.app.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.commons.urlUtils
import com.braririo.core.modules.bookings.bookings_activity_details.presentation.GalleryImageModel
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import com.braririo.kosmo.visibilityBy
import com.braririo.modules.gallery.domain.GalleryModel
import com.braririo.modules.guide_pages.presentation.GuideImagesAdapter

class GalleryView: FrameLayout {
    private lateinit var guideImagesAdapter: GuideImagesAdapter
    private lateinit var gallery: GalleryModel
    /**
     * Starts as a no-op, so taps are harmless until a caller assigns a handler.
     */
    var onGalleryClickListener: (Int, String, List<GalleryImageModel>) -> Unit = { _, _, _ -> }



    /**
     * The view is found lazily, so it must first be read after inflate in setup has added it to
     * this layout.
     */
    private val recycler: RecyclerView by lazy { of<RecyclerView>(R.id.rvImagesToShowDown, this) }
    private var city: String? = null
    private var country: String? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.view_gallery_compact_collection, this)
        recycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter supplies (url, index), and these are forwarded as (index, url, items).
            // gallery is read when a tap happens, so a tap before setData throws
            // UninitializedPropertyAccessException.
            guideImagesAdapter = GuideImagesAdapter(context, false) { url, i -> onGalleryClickListener(i,url,gallery.galleryItems)}
            setNestedScrollingEnabled(true);
            adapter = guideImagesAdapter
        }
    }

    fun setData(gallery: GalleryModel){
        this.gallery = gallery
        recycler.visibilityBy { gallery.galleryItems.isNotEmpty() }
        // Each item's urlRelative is combined with the translated country and city resource
        // strings, giving one URL per item in the same order as galleryItems.
        guideImagesAdapter.setData(gallery.galleryItems.map {
            urlUtils.getFullUrlGalleryImage(
                country = string(R.string.country_name_translated_image),
                city = string(R.string.city_name_translated_image),
                relativePath = it.urlRelative)
        })

        obtainCountry()
        obtainCity()
    }

    private fun obtainCountry() {
        country = context.getString(R.string.country_name_translated_image)
    }

    private fun obtainCity() {
        city = context.getString(R.string.city_name_translated_image)
    }


}
