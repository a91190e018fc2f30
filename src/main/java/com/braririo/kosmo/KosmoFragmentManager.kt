/*
 * Holds shared registries keyed by each activity's uniqueName and tests whether a fragment's view
 * overlaps the display.
 */
package com.braririo.kosmo

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.view.ViewTreeObserver

class KosmoFragmentManager {

    internal companion object {
        internal val treeObserverMap: MutableMap<String, ViewTreeObserver> = mutableMapOf()
        /**
         * Lists may contain one fragment more than once, since prepare adds without checking.
         */
        internal val fragmentMap: MutableMap<String, MutableList<KosmoFragment>> = mutableMapOf()

        /**
         * True only when the view exists, is shown, and its global visible rectangle overlaps the
         * display rectangle from (0,0) to the display size. For example, a view spanning x 1200 to
         * 1400 on a 1080-wide display does not overlap, so the result is false.
         */
        internal fun <T: KosmoFragment> T.visibleIn(activity: Activity): Boolean {
            if (viewInitialized() && inflatedView.isShown) {
                val location = Rect()
                inflatedView.getGlobalVisibleRect(location)
                val screenDimensions = activity.getDimensions()

                return location.intersect(
                    Rect(
                        0,
                        0,
                        screenDimensions.x,
                        screenDimensions.y
                    )
                )
            }

            return false
        }

        private fun <T: Activity> T.getDimensions(): Point {
            val display = this.windowManager.defaultDisplay
            val size = Point()

            display.getSize(size)

            return size
        }

    }
}
