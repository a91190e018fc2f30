/*
 * Changes PagerSnapHelper in two places: findTargetSnapPosition widens a fling to a whole block,
 * and a scroll listener added on attach reports the card the list settles on. Both callbacks fire
 * together, once the list goes idle on a card different from the last one reported. The callback
 * can be set or cleared at any time.
 */
package com.braririo.modules.map_filter_pages.presentation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list block by block (blockSize cards per fling) and reports the position of
 * the card it settled on.
 */
class SnapToBlock(private val blockSize: Int) : PagerSnapHelper() {

    /**
     * onBlockSnap hears the card the list stops on, onBlockSnapped that the list has settled there.
     */
    interface SnapBlockCallback {
        fun onBlockSnap(snapPosition: Int)
        fun onBlockSnapped(snapPosition: Int)
    }

    private var callback: SnapBlockCallback? = null
    /**
     * Starts at NO_POSITION, so the first idle settle is always reported, even on card 0.
     */
    private var lastSnapPosition = RecyclerView.NO_POSITION

    fun setSnapBlockCallback(callback: SnapBlockCallback?) {
        this.callback = callback
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager ?: return
                // Uses the same findSnapView that snapping uses, so the reported card is the one
                // the helper aligned to.
                val snapView: View = findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(snapView)
                // Only a change of card is reported.
                if (position != lastSnapPosition) {
                    lastSnapPosition = position
                    callback?.onBlockSnap(position)
                    callback?.onBlockSnapped(position)
                }
            }
        })
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // Layout managers that are not linear keep the pager's own target.
        if (target == RecyclerView.NO_POSITION || layoutManager !is LinearLayoutManager) return target
        val current = layoutManager.findFirstVisibleItemPosition()
        // A fling moves blockSize cards from the card it starts on, in the direction of the helper's
        // target; going back, the first visible card is already the one before it.
        val blockTarget = if (target > current) current + blockSize else current + 1 - blockSize
        // Example with blockSize 3 and card 4 first visible: a fling whose pager target lies past
        // card 4 goes to 7, and any other fling goes to 4 + 1 - 3 = 2. The result is clamped to
        // the list, so from card 7 in a 9-card list a forward fling stops at 8.
        return blockTarget.coerceIn(0, layoutManager.itemCount - 1)
    }
}
