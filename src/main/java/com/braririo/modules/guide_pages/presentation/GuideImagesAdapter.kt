/*
 * Shows a list of image sources, loading each string through CoreManager.imageUtils into an
 * ImageView. setData replaces the whole list and redraws it. Each bound row reports taps to
 * onClick with its string and adapter position. pagerMode chooses between a pager-style layout and
 * a plain item layout when rows are created.
 */
package com.braririo.modules.guide_pages.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.braririo.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.presentation.adapters.CViewHolder
import com.braririo.core.app.presentation.adapters.CoreAbsAnimatedAdapter
import com.braririo.kosmo.lazyOn

class GuideImagesAdapter(
    context: Context,
    val pagerMode: Boolean = true,
    private val onClick: (String, Int) -> Unit,
) : CoreAbsAnimatedAdapter<GuideImagesAdapter.GuideImageViewHolder>(context) {

    private var data: MutableList<String> = ArrayList()

    inner class GuideImageViewHolder(itemView: View) : CViewHolder<String>(itemView) {
        private val imgGuideImage: ImageView by lazyOn(R.id.imgGuideImage, itemView)

        override fun bind(element: String, listener: (String) -> Unit) {
            imgGuideImage.setOnClickListener { listener(element) }

            CoreManager.imageUtils.with(context)
                .load(element)
                .into(imgGuideImage)
        }

        override fun inflate(itemView: View) {}
    }


    /**
     * The same holder class serves both layouts and looks up imgGuideImage in either one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideImageViewHolder =
        if (pagerMode) {
            val v = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_guide_image_pager, parent, false)

            GuideImageViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_guide_image,
                parent,
                false
            )

            GuideImageViewHolder(v)
        }


    /**
     * position is captured when the row is bound, so a tap reports the index from that bind.
     * Because setData refreshes the whole list, the rows are rebound and the index stays current.
     */
    override fun onBindViewHolder(holder: GuideImageViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(data[position]) {
            onClick(it, position)
        }
    }

    override fun getItemCount() = data.size

    fun setData(items: List<String>) {
        this.data.clear()
        this.data.addAll(items)
        notifyDataSetChanged()
    }
}
