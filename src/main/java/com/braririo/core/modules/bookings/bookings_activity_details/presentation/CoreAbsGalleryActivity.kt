/*
 * Shows a full-screen image gallery from a list of GalleryImageModel and a start position passed
 * as intent extras. Each image's relative URL goes through the subclass's buildImageUrl to feed
 * the pager adapter, and the caption follows the selected page. setup must load the list and read
 * the position before building the pager and title, because both index galleryImages by
 * imgPosition. The page indicator is attached only when there is more than one image.
 */
package com.braririo.core.modules.bookings.bookings_activity_details.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.braririo.core.R
import com.braririo.core.app.components.ExtensiblePageIndicator
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.adapters.GalleryImagesAdapter
import com.braririo.kosmo.of
import com.braririo.kosmo.onPageChange

import kotlin.LazyThreadSafetyMode

abstract class CoreAbsGalleryActivity : DefaultActivity() {

    /**
     * Read from the extras once in setup; it sets both the first page and the first caption.
     */
    private var imgPosition = 0

    companion object {
        const val KEY_LIST_GALLERY_IMAGES = "KEY_LIST_GALLERY_IMAGES"
        const val KEY_IMG_POSITION = "KEY_IMG_POSITION"
    }

    private val viewPagerGallery by lazy(LazyThreadSafetyMode.NONE) { R.id.viewPagerGallery.of<ViewPager>(this) }
    private val containerClose by lazy(LazyThreadSafetyMode.NONE) { R.id.containerClose.of<ViewGroup>(this) }
    private val flexibleIndicatorGallery by lazy(LazyThreadSafetyMode.NONE) { R.id.flexibleIndicatorGallery.of<ExtensiblePageIndicator>(this) }
    private val tvImageTitle by lazy(LazyThreadSafetyMode.NONE) { R.id.tvImageTitle.of<TextView>(this) }

    /**
     * Kept in the same order as the adapter's URL list, so a page index picks the matching model's
     * title.
     */
    private var galleryImages: MutableList<GalleryImageModel> = ArrayList()

    override val activityLayout: Int
        get() = R.layout.activity_gallery

    private fun getGalleryImagesAdapter(): GalleryImagesAdapter {
        // The URLs are built from galleryImages in order, so page i shows image i.
        return GalleryImagesAdapter().apply { setData(getUrlGalleryImages()) }
    }


    private fun getUrlGalleryImages(): MutableList<String> {
        return ArrayList<String>().apply {
            galleryImages.forEach {
                add(buildImageUrl(it.urlRelative))
            }
        }
    }

    override fun setup() {
        obtainGalleryFromArguments()
        obtainImgPosition()
        initGalleryViewPager()
        initGalleryIndicator()
        initTitleImage()

        containerClose.setOnClickListener { view -> if (view is ViewGroup) finish() }

        viewPagerGallery.onPageChange {
            // it is the newly selected page index, which lines up with galleryImages because the
            // adapter was built in the same order.
            tvImageTitle.text = galleryImages[it].title
        }
    }

    private fun obtainImgPosition() {
        imgPosition = getExtraInt(KEY_IMG_POSITION)
    }

    private fun obtainGalleryFromArguments() {
        // Cleared first so a repeated setup does not duplicate images; a missing extra yields an
        // empty list.
        galleryImages.clear()
        galleryImages.addAll(getExtra(KEY_LIST_GALLERY_IMAGES) as MutableList<GalleryImageModel>? ?: emptyList())
    }

    private fun initGalleryViewPager() {
        // With a limit equal to the image count, every page stays loaded on either side of the
        // current one.
        viewPagerGallery.offscreenPageLimit = galleryImages.size
        viewPagerGallery.adapter = getGalleryImagesAdapter()
        viewPagerGallery.currentItem = imgPosition
    }

    private fun initGalleryIndicator() {
        if (galleryImages.size > 1) {
            flexibleIndicatorGallery.initViewPager(viewPagerGallery)
        } else {
            flexibleIndicatorGallery.visibility = View.INVISIBLE
        }
    }

    private fun initTitleImage() {
        // imgPosition must be a valid index into galleryImages; an empty list fails here.
        tvImageTitle.text = galleryImages[imgPosition].title
    }

    /**
     * Called once per image while the adapter is built, turning a stored relative path into a
     * loadable URL.
     */
    abstract fun buildImageUrl(urlRelative: String): String
}
