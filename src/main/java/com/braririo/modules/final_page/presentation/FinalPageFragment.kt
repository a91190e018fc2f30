/*
 * Shows a menu entry's final pages in a ViewPager, one ItemFinalPageFragment each, with a footer
 * to step back and forth. newInstance stores the parent and selected entries as serializable
 * arguments. setupLayout reads them back, takes the parent's children as the pages, opens on the
 * selected page and keeps the footer's titles in step through a page-change listener.
 */
package com.braririo.modules.final_page.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.braririo.R
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.kosmo.on
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel

/**
 * The final pages under one menu entry, swiped side by side and opened on the selected one.
 */
class FinalPageFragment : CoreBaseFragment() {

    companion object {
        private const val KEY_ITEM_PARENT = "KEY_ITEM_PARENT"
        private const val KEY_ITEM_SELECTED = "KEY_ITEM_SELECTED"

        /**
         * setupLayout casts both arguments back as non-null, so the fragment must be created
         * through here.
         */
        fun newInstance(itemParent: MenuGuidePageModel, itemSelected: MenuGuidePageModel) = FinalPageFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_ITEM_PARENT, itemParent)
                putSerializable(KEY_ITEM_SELECTED, itemSelected)
            }
        }
    }

    override fun onCreateFragment() {
        withViews(R.layout.fragment_final_page)
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        val itemParent = requireArguments().getSerializable(KEY_ITEM_PARENT) as MenuGuidePageModel
        val itemSelected = requireArguments().getSerializable(KEY_ITEM_SELECTED) as MenuGuidePageModel
        // A parent without children still shows the selected page alone.
        val pages = itemParent.children?.takeIf { it.isNotEmpty() } ?: listOf(itemSelected)

        val viewPager: ViewPager = on(R.id.viewPagerItemsFinalPage, view)
        // The state adapter may destroy off-screen pages while keeping their saved state, and with
        // this behaviour only the page shown is resumed.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size

            // Called only when no page fragment exists yet for the position.
            override fun getItem(position: Int): Fragment = ItemFinalPageFragment.newInstance(pages[position])
        }

        val containerPrevious: View = on(R.id.containerPreviousItemFinalPage, view)
        val containerNext: View = on(R.id.containerNextItemFinalPage, view)
        val tvPrevious: TextView = on(R.id.tvPreviousItemFinalPage, view)
        val tvNext: TextView = on(R.id.tvNextItemFinalPage, view)
        // At either end ViewPager clamps the index, so a tap there leaves the page as it is.
        containerPrevious.setOnClickListener { viewPager.currentItem = viewPager.currentItem - 1 }
        containerNext.setOnClickListener { viewPager.currentItem = viewPager.currentItem + 1 }

        // The footer names the pages on either side of the one shown, and hides a side with none.
        val showNeighbours = { position: Int ->
            pages.getOrNull(position - 1).let { previous ->
                containerPrevious.visibility = if (previous == null) View.INVISIBLE else View.VISIBLE
                tvPrevious.text = previous?.title
            }
            pages.getOrNull(position + 1).let { next ->
                containerNext.visibility = if (next == null) View.INVISIBLE else View.VISIBLE
                tvNext.text = next?.title
            }
        }
        // Swipes and footer taps both land here; the direct call below covers the starting page.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showNeighbours(position)
        })

        // A slug not among the pages gives -1, which is coerced to 0. With pages A, B, C and B
        // selected, the index is 1 and the footer shows A and C.
        val selected = pages.indexOfFirst { it.slug == itemSelected.slug }.coerceAtLeast(0)
        viewPager.currentItem = selected
        showNeighbours(selected)
    }
}
