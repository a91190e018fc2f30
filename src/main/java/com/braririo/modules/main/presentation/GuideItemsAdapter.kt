/*
 * Shows guide page models as tappable rows, each with a title and a text-drawn icon, and reports
 * taps to one callback as the row position. setData replaces the backing list and redraws every
 * row. onBindViewHolder reads the model at the bound position and fills the holder. The inner
 * holder reads the adapter's current action only when clicked, so the callback can be set before
 * or after the data.
 */
package com.braririo.modules.main.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.presentation.adapters.BaseAdapter
import com.braririo.app.presentation.icon_match.IconMatch
import com.braririo.app.presentation.icon_match.IconMatchImpl
import com.braririo.kosmo.on
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel

class GuideItemsAdapter(context: Context) : BaseAdapter<GuideItemsAdapter.GuideItemHolder>(context) {


    /**
     * Starts as a no-op, so taps before setOnClickListener do nothing.
     */
    private var action: (Int) -> Unit = {}

    private val guideItemList = mutableListOf<MenuGuidePageModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideItemHolder =
        inflater.inflate(R.layout.item_guide, parent, false).run {
            GuideItemHolder(this)
        }

    override fun onBindViewHolder(holder: GuideItemHolder, position: Int) {
        val guideItem = guideItemList[position]
        holder.setGuideItemName(guideItem.title)
        // A null icon name is looked up as an empty string.
        holder.setIcon(guideItem.iconName.orEmpty())
        // The position is captured at bind time. It stays valid because setData rebinds every row.
        holder.setOnClickListener(position)
    }

    fun setData(data: List<MenuGuidePageModel>) {
        guideItemList.apply {
            clear()
            addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = guideItemList.size

    fun setOnClickListener(action: (Int) -> Unit = {}) {
        this.action = action
    }

    inner class GuideItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var containerItemGuide: ViewGroup = on(R.id.containerItemGuide, itemView)
        var tvImgGuideItem: TextView = on(R.id.tvImgGuideItem, itemView)
        var tvGuideItemName: TextView = on(R.id.tvGuideItemName, itemView)

        /**
         * Each holder creates its own IconMatchImpl.
         */
        private val iconMatch: IconMatch = IconMatchImpl()

        fun setGuideItemName(name: String) {
            tvGuideItemName.text = name
        }

        fun setOnClickListener(position: Int) {
            containerItemGuide.setOnClickListener { action(position) }
        }

        fun setIcon(iconName: String){
            // The icon is drawn as text from whatever getResIcon returns for the name.
            tvImgGuideItem.setText(iconMatch.getResIcon(iconName))
        }
    }

}
