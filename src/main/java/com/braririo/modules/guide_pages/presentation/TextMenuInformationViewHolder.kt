/*
 * Binds one menu option row. The adapter sets its title, background colour and click target, and
 * the two views are looked up once when the holder is built.
 */
package com.braririo.modules.guide_pages.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.kosmo.on
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel

/**
 * A text row of a menu's options; a tap reports the row's entry through onClickItem.
 */
class TextMenuInformationViewHolder(
    itemView: View,
    private val onClickItem: (MenuGuidePageModel) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val containerTextMenuItem: ViewGroup = on(R.id.containerTextMenuItem, itemView)
    private val tvMenuInformation: TextView = on(R.id.tvMenuInformation, itemView)

    fun setTitle(title: String) {
        tvMenuInformation.text = title
    }

    fun setBackground(colorRes: Int) {
        // colorRes is a colour resource id, resolved against the row's own context; it is not a
        // packed colour value.
        containerTextMenuItem.setBackgroundColor(ContextCompat.getColor(itemView.context, colorRes))
    }

    fun setOnClickListener(item: MenuGuidePageModel) {
        // Replaces any earlier listener, so call this on every bind or a recycled row will still
        // open its old entry.
        containerTextMenuItem.setOnClickListener { onClickItem(item) }
    }
}
