/*
 * Slides a bar built from a layout resource up at the bottom of an activity's content frame,
 * shrinking the frame's first child by the same height, and slides it back out on hide. The bar
 * lives in a RelativeLayout that is added to android.R.id.content and found again by its TAG. This
 * lets show reuse a bar that is already on screen and lets hide find the one to remove. Show waits
 * for the root view to have a height before it inflates and animates. Hide can delay its animation
 * by a number of seconds that the caller returns, and only the first pending hide for a container
 * runs. Exceptions in the synchronous part of either path are reported to crashlytics instead of
 * being thrown.
 */
package com.braririo.core.app.commons.snackbar

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.core.view.children
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.kosmo.defineHeightView
import com.braririo.kosmo.dimensions
import com.braririo.kosmo.secureWaitForHeight
import com.braririo.kosmo.toPxIn
import com.github.florent37.viewanimator.ViewAnimator

class Snackbar {

    companion object {

        private val TAG: String = Snackbar::class.java.simpleName
        /**
         * Bar height in dp; it is converted to pixels with toPxIn wherever it is used.
         */
        private const val defaultHeight = 56
        /**
         * In seconds. Each use calls toLong() before multiplying by 1000, so the default 1.1 runs
         * for 1000 ms.
         */
        private const val defaultDuration = 1.1


        fun show(activity: Activity) {
            show(activity, R.layout.snackbar_basic)
        }

        fun show(activity: Activity, postProcessor: (ViewGroup) -> Unit = {}) {
            show(activity, R.layout.snackbar_basic, defaultHeight, defaultDuration, postProcessor)
        }

        fun show(activity: Activity, layout: Int) {
            show(activity, layout, postProcessor = {})
        }

        /**
         * Every show overload ends here. postProcessor receives the inflated layout before any
         * animation starts, so the caller can fill in its content.
         */
        fun show(
                activity: Activity,
                @LayoutRes layout: Int,
                heightInDp: Int = defaultHeight,
                duration: Double = defaultDuration,
                postProcessor: (ViewGroup) -> Unit = {}
        ) {
            activity
                    .findViewById<ViewGroup>(android.R.id.content)
                    ?.let { content ->

                        try {
                            // The first child of the content frame is the activity's own layout.
                            // If it is not a ViewGroup, the cast throws and the catch below
                            // records it.
                            var rootView = content.getChildAt(0) as ViewGroup
                            var showingSnackbar = false

                            // Espera a recibir el layout
                            rootView.secureWaitForHeight(activity) {

                                // A container that already carries TAG means a bar is on screen,
                                // so it is reused and emptied. Otherwise a new RelativeLayout is
                                // appended as the last child, after the root in drawing order.
                                val snackbarLayout = content
                                        .findViewWithTag<RelativeLayout?>(TAG)
                                        ?.also {
                                            showingSnackbar = true
                                        }
                                        ?: RelativeLayout(activity).also { snackbarLayout ->
                                            snackbarLayout.tag = TAG
                                            content.addView(snackbarLayout, content.childCount)
                                            showingSnackbar = false
                                        }

                                snackbarLayout.removeAllViews()

                                // The layout is inflated without a parent, so the RelativeLayout
                                // params on the next line apply. The layout's root must be a
                                // ViewGroup for the postProcessor cast.
                                val childView: View = LayoutInflater.from(activity).inflate(layout, null, false)
                                snackbarLayout.addView(childView, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                                postProcessor.invoke(childView as ViewGroup)


                                snackbarLayout.defineHeightView(activity, heightInDp, 0, activity.dimensions().y, 0)

                                // Si ya se mostraba un snackbar, se recoloca debajo antes de animarlo
                                if (showingSnackbar) {
                                    // The reused bar is first pushed down by one extra bar height
                                    // so that it rises back to the same spot. The root animates
                                    // from its height plus one bar back to its current height. For
                                    // example, with 56 dp at density 2, the bar drops 112 px and
                                    // then rises 112 px.
                                    snackbarLayout.translationY += heightInDp.toPxIn(activity)

                                    ViewAnimator.animate(rootView)
                                            .waitForHeight()
                                            .height(rootView.height + heightInDp.toPxIn(activity), rootView.height)
                                            .duration(duration.toLong() * 1_000)
                                            .interpolator(DecelerateInterpolator())
                                            .andAnimate(snackbarLayout)
                                            .translationY(snackbarLayout.translationY, snackbarLayout.translationY - heightInDp.toPxIn(activity))
                                            .duration(duration.toLong() * 1_000)
                                            .interpolator(DecelerateInterpolator())
                                            .start()
                                } else {
                                    // On a first show, the root shrinks by one bar height while
                                    // the bar rises by the same amount. For example, a 1920 px
                                    // root with a 112 px bar ends at 1808 px.
                                    ViewAnimator.animate(rootView)
                                            .waitForHeight()
                                            .height(rootView.height, rootView.height - heightInDp.toPxIn(activity))
                                            .duration(duration.toLong() * 1_000)
                                            .interpolator(DecelerateInterpolator())
                                            .andAnimate(snackbarLayout)
                                            .translationY(snackbarLayout.translationY, snackbarLayout.translationY - heightInDp.toPxIn(activity))
                                            .duration(duration.toLong() * 1_000)
                                            .interpolator(DecelerateInterpolator())
                                            .start()
                                }

                            }

                        } catch (error: Exception) {
                            // The error is recorded and not rethrown to the caller.
                            CoreManager.crashlytics.recordException(error)
                        }
                    }
        }

        fun hide(activity: Activity) {
            hide(activity, defaultHeight)
        }

        /**
         * preProcessorWithDelay runs on the bar's content immediately and returns how many seconds
         * to wait before the hide animation starts.
         */
        fun hide(activity: Activity, preProcessorWithDelay: (ViewGroup)->Double = {0.0}) {
            hide(activity, defaultHeight, defaultDuration, preProcessorWithDelay)
        }

        /**
         * heightInDp should equal the value passed to show, because the root grows back by exactly
         * this amount.
         */
        fun hide(
                activity: Activity,
                heightInDp: Int = defaultHeight,
                duration: Double = defaultDuration,
                preProcessorWithDelay: (ViewGroup)->Double = {0.0},
                postProcessor: (ViewGroup) -> Unit = {}
        ) {
            activity
                    .findViewById<ViewGroup>(android.R.id.content)
                    ?.also { content ->

                        try {
                            // A missing first child ends the call quietly, but a child that is not
                            // a ViewGroup still throws and is recorded below.
                            val rootView = content.getChildAt(0) as ViewGroup?
                            if (rootView == null) {
                                return
                            }

                            val snackbarLayout = content.findViewWithTag<RelativeLayout>(TAG)

                            // There is nothing to hide when no tagged container exists or when it
                            // holds no views.
                            if (snackbarLayout == null || snackbarLayout.children.toList().isEmpty()) {
                                return
                            }


                                // This is the layout inflated by show, and the cast requires it to
                                // be a ViewGroup.
                                var view = snackbarLayout.getChildAt(0) as ViewGroup
                                val delay = preProcessorWithDelay.invoke(view)
                                // Handler() binds to the calling thread's Looper, so hide must run
                                // on a thread that has one. The delay is truncated to whole
                                // seconds, so 0.5 posts with no wait.
                                Handler().postDelayed({
                                    // Only one pending hide may animate a given container.
                                    if (snackbarLayout.tag != TAG) return@postDelayed
                                    // Clearing the tag claims the container: later hides skip it,
                                    // and a show during the animation builds a fresh container
                                    // instead of reusing this one.
                                    snackbarLayout.tag = null
                                    // Snackbar start
                                    val startEvent: () -> Unit = {
                                        val childView = if (snackbarLayout.childCount > 0) {
                                            // The child is read again at animation start because
                                            // show may have replaced the content during the delay.
                                            // postProcessor runs only if a child remains.
                                            snackbarLayout.getChildAt(0) as ViewGroup
                                        } else {
                                            null
                                        }
                                        childView?.apply { postProcessor.invoke(this) }
                                    }
                                    // When the slide-out ends, the container is removed from the
                                    // content frame, so the next show builds a new one.
                                    val endEvent: () -> Unit = {
                                        snackbarLayout.removeAllViews()
                                        content.removeView(snackbarLayout)
                                    }

                                    // This reverses the first show: the root grows back by one bar
                                    // height while the bar moves down by the same amount.
                                    ViewAnimator.animate(rootView)
                                            .height(rootView.height, rootView.height + heightInDp.toPxIn(activity))
                                            .duration(duration.toLong() * 1_000)
                                            .interpolator(DecelerateInterpolator())
                                            .andAnimate(snackbarLayout)
                                            .translationY(snackbarLayout.translationY, snackbarLayout.translationY + heightInDp.toPxIn(activity))
                                            .duration(duration.toLong() * 1_000)
                                            .interpolator(DecelerateInterpolator())
                                            .onStart(startEvent)
                                            .onStop(endEvent)
                                            .start()
                                }, delay.toLong() * 1000)

                        } catch (error: Exception) {
                            // Only synchronous errors land here; anything thrown later inside the
                            // posted runnable is outside this try.
                            CoreManager.crashlytics.recordException(error)
                        }

                    }
        }
    }
}
