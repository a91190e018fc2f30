/*
 * Adapter that shows a list of menu guide pages as text rows. Each row is inflated from a single
 * text-item layout, labelled with the page's title on a fixed light background, and forwards taps
 * to the onClickItem callback passed in the constructor. A null list is treated as empty.
 */
package com.braririo.modules.guide_pages.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braririo.R
import com.braririo.app.presentation.adapters.BaseAdapter
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel

class TextMenuItemAdapter(
    context: Context,
    private val items: List<MenuGuidePageModel>?,
    private val onClickItem: (MenuGuidePageModel) -> Unit
) : BaseAdapter<TextMenuInformationViewHolder>(context) {

    interface Listener{
        fun onClick(braririoActivity: MenuGuidePageModel)
    }


    /**
     * Each holder receives a lambda that forwards the tapped model to onClickItem, so the click
     * target is decided when the row is bound, not when the holder is created.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TextMenuInformationViewHolder {
        return TextMenuInformationViewHolder(
            inflater.inflate(
                R.layout.item_menu_information_text,
                parent,
                false
            )
        ) { item -> onClickItem(item) }
    }

    override fun getItemCount(): Int {
       // A null list yields 0 rows (three items yield 3), and no position is bound then.
       return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: TextMenuInformationViewHolder, position: Int) {
        // items!! relies on getItemCount returning 0 for a null list, so binding happens only when
        // the list exists.
        holder.setTitle(items!![position].title)
        holder.setBackground(R.color.light_white)
        holder.setOnClickListener(items[position])
    }
}
