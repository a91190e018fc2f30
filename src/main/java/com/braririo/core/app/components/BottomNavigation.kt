/*
 * Keeps a bar of items and an optional ViewPager in step. When a pager is bound, a tap moves the
 * pager and its page listener does the selecting; without one, a tap selects directly. pageOf maps
 * each item to a page, and select fades every item whose page differs. The two builder calls may
 * come in either order, since each one selects again from the pager's current page, or from page
 * 0.
 */
package com.braririo.core.app.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * Row of ItemBottomNavigation of equal width. A tap on an item selects it and, once a pager is
 * bound, turns the pager to the item's page; turning the pager selects the item of that page.
 */
class BottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val items = mutableListOf<ItemBottomNavigation>()
    private var viewPager: ViewPager? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Replaces the items of the bar; with layoutShowText false only the icons are shown.
     */
    fun withItemsTypedFragment(layoutShowText: Boolean, vararg items: ItemBottomNavigation): BottomNavigation {
        removeAllViews()
        this.items.clear()
        items.forEach { item ->
            (item.parent as? LinearLayout)?.removeView(item)
            item.titleView?.visibility = if (layoutShowText) View.VISIBLE else View.GONE
            item.setOnClickListener { onItemClick(item) }
            addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            this.items += item
        }
        select(viewPager?.currentItem ?: 0)
        return this
    }

    fun withViewPager(viewPager: ViewPager): BottomNavigation {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        select(viewPager.currentItem)
        return this
    }

    /**
     * An item without a position uses its index in the bar, so the third item opens page 2. Items
     * that share a position are selected together.
     */
    private fun pageOf(item: ItemBottomNavigation) =
        if (item.position == ItemBottomNavigation.NO_POSITION) items.indexOf(item) else item.position

    private fun onItemClick(item: ItemBottomNavigation) {
        val page = pageOf(item)
        viewPager?.let { it.currentItem = page } ?: select(page)
    }

    // The selected item is drawn in full, the others faded.
    private fun select(page: Int) {
        items.forEach { item ->
            item.isSelected = pageOf(item) == page
            item.alpha = if (item.isSelected) 1f else UNSELECTED_ALPHA
        }
    }

    private companion object {
        const val UNSELECTED_ALPHA = 0.5f
    }
}
