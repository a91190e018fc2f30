package com.braririo.core.modules.transfers.presentation

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.windowManager

/**
 * A [RecyclerView.ItemDecoration] implementation that sets a dynamic size for the items.
 *
 * You can specify a [horizontalMargin] as the spaces between each item on the RecyclerView and an [adjacentVisibleSize] to declare how much of the adjacent items stays visible.
 */
class PagerMarginItemDecoration(
    private val horizontalMargin: Int = 0,
    private val adjacentVisibleSize: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)    // get the position
        val itemCount: Int = state.itemCount
        val isFirst = itemPosition == 0
        val isLast = itemPosition == itemCount - 1

        var itemWidth: Int

        val metrics = DisplayMetrics()
        parent.context.windowManager.defaultDisplay.getMetrics(metrics)

        // Middle items show both neighbours. For example, width 1080, peek 60 and margin 20 give
        // 1080 - 120 - 80 = 880.
        itemWidth =
            metrics.widthPixels - (adjacentVisibleSize * 2) - (horizontalMargin * 4)
        // First and last items show only one neighbour, so the peek is subtracted once: 1080 - 60
        // - 80 = 940.
        if (isFirst || isLast) {
            itemWidth =
                metrics.widthPixels - adjacentVisibleSize - (horizontalMargin * 4)
        }
        // A lone item shows no neighbour: 1080 - 80 = 1000.
        if (isFirst && isLast) {
            itemWidth = metrics.widthPixels - (horizontalMargin * 4)
        }

        val itemLayoutParams = view.layoutParams.also { lp ->
            lp.width = itemWidth
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        view.layoutParams = itemLayoutParams

        with(outRect) {
            // Outer edges get a double margin. Each gap between items gets a margin from both
            // sides, so the gap is two margins wide.
            left = if (isFirst) horizontalMargin * 2 else horizontalMargin
            right = if (isLast) horizontalMargin * 2 else horizontalMargin
        }
    }
}
