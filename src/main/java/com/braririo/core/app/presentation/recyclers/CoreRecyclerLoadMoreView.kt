package com.braririo.core.app.presentation.recyclers

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.braririo.kosmo.isNotNull
import kotlin.math.roundToInt

/**
 * Recycler view with a load more system
 * When the user has reached the visible threshold it tells to the load more listener
 */
class CoreRecyclerLoadMoreView : RecyclerAnimatedView {

    /**
     * Refreshed on each downward scroll while loading is allowed, so it can be behind the adapter
     * between scrolls.
     */
    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    private var isLoading: Boolean = false
    var visibleThreshold = 10
    var isFinishedLoadingMore: Boolean = false

    private var loadMoreListener: LoadMoreListener? = null

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setup()
    }

    private fun setup() {

        //LayoutManager initialization
        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)

        // Only downward scrolls count; dy is 0 for a layout pass and negative when scrolling up,
        // so neither can start a load.
        if (dy >= 1 && isNotNull(layoutManager)) {

            // While a load is pending or paging has finished, the positions are not even read.
            if (!isFinishedLoadingMore && !isLoading) {
                //Total items of the layout manager
                totalItemCount = layoutManager!!.itemCount
                //Last visible item showed
                lastVisibleItem = findLastVisibleItem()
                //Check for load more
                loadMoreIfIsPossible()
            }

        }

    }

    /**
     * Search the last visible item based on the LayoutManager used
     * @return int
     */
    private fun findLastVisibleItem(): Int =
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // A staggered grid returns one last visible position per span, so the furthest one
                // has to be picked.
                val visibleItemPositions = (layoutManager as StaggeredGridLayoutManager)
                    .findLastVisibleItemPositions(null)

                getVisibleItem(visibleItemPositions)
            }
            is GridLayoutManager -> {
                (layoutManager as GridLayoutManager)
                    .findLastVisibleItemPosition()
            }
            else -> {
                (layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
            }
        }


    /**
     * Get the last visible item of an Integer array
     * @param lastVisibleItemPositions IntArray
     * @return int
     */
    private fun getVisibleItem(lastVisibleItemPositions: IntArray): Int {
        // Stays 0 for an empty array, which makes the threshold check count from the first item.
        var maxSize = 0

        for (k in lastVisibleItemPositions.indices) {
            maxSize = when {
                k == 0 -> lastVisibleItemPositions[k]
                lastVisibleItemPositions[k] > maxSize -> lastVisibleItemPositions[k]
                else -> maxSize
            }
        }

        return maxSize
    }

    /**
     * Check if it's possible to load more data
     */
    private fun loadMoreIfIsPossible() {
        // Example: 40 items, last visible at 31 and threshold 10 gives 40 <= 41, so a load starts;
        // at 29 it does not.
        if (!isFinishedLoadingMore && !isLoading
            && totalItemCount <= (lastVisibleItem + visibleThreshold)
        ) {
            // Set before calling the listener so scroll events raised during the callback cannot
            // request the same page twice.
            isLoading = true
            loadMoreListener?.onLoadMore()
        }
    }

    interface LoadMoreListener {
        fun onLoadMore()
    }

    /**
     * Get the listener and calculate the visible threshold
     * @param itemsByPage Int - Items by page
     * @param listener LoadMoreListener
     */
    fun setOnLoadMoreListener(itemsByPage: Int, listener: LoadMoreListener) {
        //The 75% of the maximum items of a view, is the visible threshold
        this.visibleThreshold = ((itemsByPage * 0.75).roundToInt())
        // The listener is kept only when this is called; until then a reached threshold still sets
        // isLoading and blocks later checks.
        this.loadMoreListener = listener
    }

    /**
     * Disable the loading
     */
    fun disableLoading() {
        // Must be called once a page has arrived or failed, otherwise no further load is ever
        // requested.
        isLoading = false
    }

}
