/*
 * Binds one expandable menu section: a MenuExpandableView header above a nested vertical list of
 * child MenuGuidePageModel rows. Taps on child rows and on the header all reach the single
 * onClickItem callback given to the constructor.
 */
package com.braririo.modules.guide_pages.presentation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.presentation.views.MenuExpandableView
import com.braririo.kosmo.on
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel

class ExpandableMenuInformationViewHolder(itemView: View, private val onClickItem: (MenuGuidePageModel) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    var expandableMenuInformation: MenuExpandableView = on(R.id.expandableMenuInformation, itemView)
    var recyclerExpandableMenuInformation: RecyclerView = on(R.id.recyclerExpandableMenuInformation, itemView)

    /**
     * The nested list gets its vertical layout manager once, when the holder is created, so it is
     * in place before setData attaches any adapter.
     */
    init {
        setLayoutManager()
    }

    private fun setLayoutManager() {
        val linearLayoutManager = LinearLayoutManager(recyclerExpandableMenuInformation.context, RecyclerView.VERTICAL, false)
        recyclerExpandableMenuInformation.layoutManager = linearLayoutManager
    }

    fun setTitle(title: String) {
        expandableMenuInformation.setTitle(title)
    }

    /**
     * Each call attaches a new adapter instead of updating the old one.
     */
    fun setData(values: List<MenuGuidePageModel>) {

        val adapter = TextMenuItemAdapter(recyclerExpandableMenuInformation.context, values) {
            onClickItem(it)
        }

        recyclerExpandableMenuInformation.setAdapter(adapter)
    }

    /**
     * A title tap forwards item only while the section is expanded. An arrow tap only toggles
     * expansion. A tap elsewhere on the row always forwards item.
     */
    fun setOnClickListener(item: MenuGuidePageModel) {
        expandableMenuInformation.setOnClickListener(object : MenuExpandableView.HeaderListener {
            override fun onClickTitle(view: MenuExpandableView) {
                if (expandableMenuInformation.isExpanded) {
                    onClickItem(item)
                }
            }

            override fun onClickArrow(view: MenuExpandableView) {
                expandableMenuInformation.toggleState()
            }

        })

        itemView.setOnClickListener {
            onClickItem(item)
        }
    }
}
