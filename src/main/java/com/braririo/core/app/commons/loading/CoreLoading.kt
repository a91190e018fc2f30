/*
 * Shows and hides a full-screen overlay on top of an activity's content frame. show looks for a
 * RelativeLayout marked with TAG inside android.R.id.content, or creates one there. It replaces
 * the overlay's contents with a freshly inflated layout, hands that layout to the caller's
 * postProcessor, and fades a newly created overlay in over 1000 ms. hide finds the tagged overlay,
 * clears its tag, fades it out and detaches it when the animation stops. Both expect the content
 * frame's first child to be a ViewGroup; otherwise the cast throws.
 */
package com.braririo.core.app.commons.loading

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.ContentFrameLayout
import com.braririo.core.R
import com.braririo.kosmo.defineHeightView
import com.braririo.kosmo.secureWaitForHeight
import com.github.florent37.viewanimator.ViewAnimator.animate

class CoreLoading {


    companion object {

        private val duration = 1.2

        internal const val TAG = "CoreLoading"

        /**
         * Calling show again while an overlay is present reuses that overlay and swaps its
         * contents without running the fade-in again; the inflated layout's root must be a
         * ViewGroup for the cast before postProcessor.
         */
        fun show(activity: Activity, @LayoutRes layoutId: Int = R.layout.loading_basic, postProcessor: (view: ViewGroup) -> Unit = {}) {
            val mainContent = activity.findViewById<ContentFrameLayout>(android.R.id.content)
            val firstChild = mainContent.getChildAt(0) as ViewGroup
            firstChild.secureWaitForHeight(activity) {
                // A null result means there is no overlay yet, or the only one is being hidden,
                // since hide clears the tag.
                var loadingContent = mainContent.findViewWithTag<RelativeLayout>(TAG)
                var isNewView = false
                if (loadingContent == null) {
                    isNewView = true
                    loadingContent = RelativeLayout(activity)
                    loadingContent.tag = TAG
                    loadingContent.alpha = 0f
                    // Adding at index childCount places the overlay last, so it draws above the
                    // existing content.
                    mainContent.addView(loadingContent, mainContent.childCount)
                }
                loadingContent.removeAllViews()

                // With a null parent, the root's XML layout params are ignored; the MATCH_PARENT
                // params passed to addView apply instead.
                val layout = LayoutInflater.from(activity).inflate(layoutId, null, false)
                loadingContent.addView(layout, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                postProcessor(layout as ViewGroup)
                // Only a new overlay starts at alpha 0 and needs the fade-in; a reused overlay is
                // already visible.
                if (isNewView) {
                    loadingContent.defineHeightView(activity)
                    animate(loadingContent)
                            .alpha(loadingContent.alpha, 1f)
                            .duration(1000)
                            .interpolator(DecelerateInterpolator())
                            .start()
                }
            }
        }

        /**
         * Does nothing when no tagged overlay exists, so calling hide twice is harmless.
         */
        fun hide(activity: Activity) {
            val mainContent = activity.findViewById<ContentFrameLayout>(android.R.id.content)
            val firstChild = mainContent.getChildAt(0) as ViewGroup
            firstChild.secureWaitForHeight(activity) {
                val loadingContent = mainContent.findViewWithTag<RelativeLayout>(TAG)
                        ?: return@secureWaitForHeight

                // Dropping the tag keeps a later show from reusing this overlay while it fades out.
                loadingContent.tag = null
                animate(loadingContent)
                        .alpha(loadingContent.alpha, 0f)
                        .duration(1000)
                        .interpolator(DecelerateInterpolator())
                        .onStop {
                            // Removal waits for the fade-out to stop, so the overlay stays
                            // attached while it animates.
                            loadingContent.removeAllViews()
                            mainContent.removeView(loadingContent)
                        }
                        .start()
            }
        }

    }


}
