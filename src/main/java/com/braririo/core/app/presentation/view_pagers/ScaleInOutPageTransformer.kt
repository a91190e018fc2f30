/*
 * Shrinks ViewPager pages linearly as they leave the centre, down to 0.9 at one page away,
 * pivoting on the edge facing the centre.
 */
package com.braririo.core.app.presentation.view_pagers

import android.view.View
import androidx.viewpager.widget.ViewPager

class ScaleInOutPageTransformer : ViewPager.PageTransformer {

    companion object {
        private const val SCALE_MAX = 0.9f
    }

    override fun transformPage(page: View, position: Float) {
        // For example, position 0.5 or -0.5 gives 1 - 0.5 × 0.1 = 0.95, and 0 gives 1. At 2 the
        // scale keeps falling to 0.8.
        val scaleFactor = if (position < 0) 1 + position * (1 - SCALE_MAX)
        else 1 - position * (1 - SCALE_MAX)

        // Right-side pages pivot on their left edge and left-side pages on their right edge. This
        // keeps the edge nearest the centre fixed.
        if (position >= 0) {
            page.pivotX = 0f
            page.pivotY = (page.height / 2).toFloat()
        } else {
            page.pivotX = page.width.toFloat()
            page.pivotY = (page.height / 2).toFloat()
        }

        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
    }

}
