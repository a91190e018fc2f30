/*
 * Replaces two LinearSnapHelper steps. findSnapView picks the card that should sit at the start
 * edge, and calculateDistanceToFinalSnap gives the x offset that moves it there. For vertical or
 * non-linear layouts the parent's choice of view is used, but the distance is always zero.
 */
package com.braririo.modules.map_filter_pages.presentation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the first visible card of a horizontal list to the list's start edge instead of its
 * centre.
 */
class StartSnapHelper : LinearSnapHelper() {

    /**
     * Built on first use and then reused, so it stays tied to the first layout manager passed in.
     */
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = helper(layoutManager)
            // Positive when the card starts to the right of the padded start; scrolling by this
            // amount moves it left onto that edge, and y stays 0.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager)
        }
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstPosition == RecyclerView.NO_POSITION) return null
        // At the end of the list the last card is kept whole rather than snapping back.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) return null

        val firstView = layoutManager.findViewByPosition(firstPosition) ?: return null
        val helper = helper(layoutManager)
        // The card more than half out of view gives way to the next one.
        return if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2) {
            firstView
        } else {
            layoutManager.findViewByPosition(firstPosition + 1)
        }
    }

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
}
