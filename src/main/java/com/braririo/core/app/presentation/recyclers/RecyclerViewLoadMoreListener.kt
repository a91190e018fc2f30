/*
 * Asks for the next page when the user scrolls down near the end of a RecyclerView list.
 * onScrolled stores the item count and the last visible position read from the given layout
 * manager, and both scroll callbacks then run the same threshold check. Once onLoadMore fires,
 * isLoading blocks further calls until the caller invokes setLoaded.
 */
package com.braririo.core.app.presentation.recyclers

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewLoadMoreListener(
    val recyclerView: RecyclerView,
    val layoutManager: RecyclerView.LayoutManager,
    val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    private var visibleThreshold = 5
    var isLoading: Boolean = false
    private set

    init {
        // A grid's threshold is counted in rows: with spanCount 3 it becomes 15, which is five
        // rows of three items.
        if (layoutManager is GridLayoutManager) visibleThreshold *= layoutManager.spanCount
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // This check uses the counts stored by the last downward scroll, so a change of scroll
        // state can fire the callback without a new scroll.
        loadMoreIfIsPossible()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Only downward scrolls (positive dy) refresh the stored counts.
        if (dy <= 0) return

        totalItemCount = layoutManager.itemCount

        // A layout manager of any other type leaves lastVisibleItem at its previous value.
        when (layoutManager) {

            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
                lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions)
            }

            is GridLayoutManager -> {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

            is LinearLayoutManager -> {
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }
        }

        loadMoreIfIsPossible()
    }

    private fun loadMoreIfIsPossible() {
        // For example, with 40 items, last visible position 35 and threshold 5, 40 <= 40 holds and
        // the callback fires.
        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
            // Set before the callback, so a callback that calls setLoaded synchronously clears it.
            isLoading = true
            onLoadMore()
        }
    }

    /**
     * Returns the largest of the per-span positions; an empty array gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    fun setLoaded() {
        isLoading = false
    }
}
