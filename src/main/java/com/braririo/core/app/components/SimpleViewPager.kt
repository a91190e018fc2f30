/*
 * Builds a ViewPager that is set up by chained calls after construction. withFragments sets the
 * adapter, and withScroll and withDrag set the two flags that setCurrentItem and the touch
 * handlers read at each call. withDots inserts the indicator layout, and withViewPageChange hands
 * that layout to its listener. withDots needs the pager to sit in a ViewGroup parent already, and
 * the page listener fires only while a dots view exists.
 */
package com.braririo.core.app.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.braririo.core.app.presentation.fragments.CoreBaseFragment

/**
 * A ViewPager set up by chained calls. Unless withDrag is called the pages turn only from code,
 * and unless withScroll is called they turn without animation. withDots lays a layout over the
 * pager (beside it in its parent) whose ExtensiblePageIndicator follows the pages.
 */
class SimpleViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Read by setCurrentItem(Int); while false, every page change made from code jumps without
     * animation.
     */
    private var smoothScroll = false
    /**
     * While false, both touch handlers return false, so swipes pass through and the page changes
     * only through setCurrentItem.
     */
    private var dragEnabled = false
    /**
     * Kept so that a later withDots call removes the old layout first, and so that page changes
     * can pass it to the listener.
     */
    private var dotsView: View? = null

    fun withFragments(fragmentManager: FragmentManager, fragments: List<CoreBaseFragment>): SimpleViewPager {
        adapter = SimpleViewPagerAdapter<CoreBaseFragment>(fragmentManager).apply { addViewPages(fragments) }
        return this
    }

    fun withScroll(): SimpleViewPager = apply { smoothScroll = true }

    fun withDrag(): SimpleViewPager = apply { dragEnabled = true }

    /**
     * The cast throws when the pager has no ViewGroup parent, so call this once the pager is in
     * its layout. setup runs last, after the indicator is bound.
     */
    fun withDots(@LayoutRes layout: Int, setup: (View) -> Unit): SimpleViewPager {
        val container = parent as ViewGroup
        dotsView?.let { container.removeView(it) }
        val view = LayoutInflater.from(context).inflate(layout, container, false)
        // Later children draw over earlier ones, so the dots go right after the pager: a pager at
        // index 2 puts them at 3.
        container.addView(view, container.indexOfChild(this) + 1)
        // A layout without an ExtensiblePageIndicator is still added, only left unbound.
        findIndicator(view)?.initViewPager(this)
        dotsView = view
        setup(view)
        return this
    }

    /**
     * The listener gets the dots view, the page reached, the number of pages and whether the page
     * is the last one.
     */
    fun withViewPageChange(listener: (View, Int, Int, Boolean) -> Unit): SimpleViewPager {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With no adapter the count is zero, so the last-page test compares the position
                // with -1 and is false.
                val count = adapter?.count ?: 0
                // With 4 pages, reaching position 3 gives count 4 and last true.
                dotsView?.let { listener(it, position, count, position == count - 1) }
            }
        })
        return this
    }

    override fun setCurrentItem(item: Int) = super.setCurrentItem(item, smoothScroll)

    /**
     * With drag off, the pager never takes touches from its children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = dragEnabled && super.onTouchEvent(ev)

    /**
     * Searches depth first, children in index order; the sequence is lazy, so the search stops at
     * the first indicator found.
     */
    private fun findIndicator(view: View): ExtensiblePageIndicator? = when (view) {
        is ExtensiblePageIndicator -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findIndicator(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
