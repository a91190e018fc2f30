/*
 * Shows a swipeable pager of gallery images, built from a serialized image list and a start index
 * that newInstance stores in the arguments. setupLayout sets up the pager first, then attaches the
 * page indicator to it, then sets the first title, then makes the close area finish the host
 * activity. Each image URL joins the model's relative path with two translated resource strings,
 * and the title text follows the pager as pages change.
 */
package com.braririo.core.modules.bookings.bookings_activity_details.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.braririo.core.R
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.components.ExtensiblePageIndicator
import com.braririo.core.app.presentation.BaseFragment
import com.braririo.core.app.presentation.adapters.GalleryImagesAdapter
import com.braririo.kosmo.of
import com.braririo.kosmo.onPageChange
import java.io.Serializable
import java.util.ArrayList

class GalleryFragment : BaseFragment() {

    // Arguments are only attached after construction, so they are read on first use
    private val galleryImages: List<GalleryImageModel> by lazy { arguments!!.getSerializable(KEY_LIST_GALLERY_IMAGES) as List<GalleryImageModel> }
    /**
     * Must be a valid index into galleryImages, or initTitleImage throws when it reads the title.
     */
    private val imgPosition: Int by lazy { arguments!!.getInt(KEY_IMG_POSITION) }

    /**
     * View lookups need the fragment's view, so they must not be touched before setupLayout runs.
     * Each reads the current view, so a view created again gets its own.
     */
    private val viewPagerGallery get() = of(R.id.viewPagerGallery, this.view!!) as ViewPager
    private val containerClose get() = of(R.id.containerClose, this.view!!) as ViewGroup
    private val flexibleIndicatorGallery get() = of(R.id.flexibleIndicatorGallery, this.view!!) as ExtensiblePageIndicator
    private val tvImageTitle get() = of(R.id.tvImageTitle, this.view!!) as TextView

    override fun onCreateFragment() {
        withViews(R.layout.fragment_gallery)
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        initGalleryViewPager()
        initGalleryIndicator()
        initTitleImage()
        // Close ends the whole host activity, not just this fragment.
        containerClose.setOnClickListener { if (it is ViewGroup) activity!!.finish() }
    }

    private fun getGalleryImagesAdapter(): GalleryImagesAdapter {
        return GalleryImagesAdapter().apply {
            setData(getUrlGalleryImages())
        }
    }

    private fun getUrlGalleryImages(): List<String> {
        return ArrayList<String>().apply {
            galleryImages.forEach {
                // Each relative path is combined with the translated country and city strings, so
                // a list of 3 images gives 3 URLs in the same order.
                add(coreUrlUtils.getFullUrlGalleryImage(getString(R.string.country_name_translated_image), getString(R.string.city_name_translated_image), it.urlRelative))
            }
        }
    }

    private fun initGalleryViewPager() {
        viewPagerGallery.apply {
            // A limit equal to the list size keeps every page loaded, so swiping back never
            // reloads an image.
            offscreenPageLimit = galleryImages.size
            adapter = getGalleryImagesAdapter()
            // Set after the adapter so the start index refers to pages that exist.
            currentItem = imgPosition

            onPageChange {
                // The page index from the callback picks the matching model's title.
                tvImageTitle.text = galleryImages[it].title
            }
        }
    }

    private fun initGalleryIndicator() {
        if (galleryImages.size > 1) {
            flexibleIndicatorGallery.initViewPager(viewPagerGallery)
        } else {
            // INVISIBLE hides the indicator for a single image but keeps its space in the layout.
            flexibleIndicatorGallery.visibility = View.INVISIBLE
        }
    }

    private fun initTitleImage() {
        tvImageTitle.text = galleryImages[imgPosition].title
    }

    companion object {

        private const val KEY_LIST_GALLERY_IMAGES = "KEY_LIST_GALLERY_IMAGES"
        private const val KEY_IMG_POSITION = "KEY_IMG_POSITION"

        fun newInstance(galleryImages: List<GalleryImageModel>, imgPosition: Int) = GalleryFragment().apply {
            arguments = Bundle().apply {
                // The cast throws at runtime if the list passed in is not Serializable.
                putSerializable(KEY_LIST_GALLERY_IMAGES, galleryImages as Serializable)
                putSerializable(KEY_IMG_POSITION, imgPosition)
            }
        }

    }
}
