/*
 * ViewPager adapter that shows one ImageView per URL, loading each image through
 * CoreManager.imageUtils with the configured scale type. setData replaces the list and notifies
 * the pager. Because getItemPosition returns POSITION_NONE, the pager destroys and re-creates all
 * its pages after that, so no page keeps an old image. destroyItem cancels the pending load before
 * removing the view.
 */
package com.braririo.core.app.presentation.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.braririo.core.app.CoreManager

class GalleryImagesAdapter(
    private val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
) : PagerAdapter() {

    private var urls: MutableList<String> = mutableListOf()

    override fun getCount() = urls.size

    /**
     * Pages are keyed by the ImageView that instantiateItem returns, so the key object and the
     * page view are the same instance.
     */
    override fun isViewFromObject(view: View, element: Any) = view === element

    override fun getItemPosition(element: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ImageView(container.context)
        view.scaleType = scaleType
        CoreManager.imageUtils.with(view.context).load(urls[position]).into(view)
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, element: Any) {
        val view = element as ImageView
        CoreManager.imageUtils.with(view.context).cancelRequest(view)
        container.removeView(element as View)
    }

    fun setData(newData: List<String>){
        this.urls.clear()
        this.urls.addAll(newData)
        notifyDataSetChanged()
    }
}
