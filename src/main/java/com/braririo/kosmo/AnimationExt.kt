package com.braririo.kosmo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Animation extension functions.
 */

/**
 * Animation listener set via simple functions executed on the provided function.
 */
fun Animation.onAnimationEnd(action: (Animation?) -> Unit) {
    // Setting this listener replaces any listener already on the animation, so only one of these
    // helpers can be active at a time.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) = Unit

        override fun onAnimationStart(animation: Animation?) = Unit

        override fun onAnimationEnd(animation: Animation?) = action(animation)
    })
}

/**
 * Animation listener set via simple functions executed on the provided function.
 */
fun Animation.onAnimationRepeat(action: (Animation?) -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) = action(animation)

        override fun onAnimationStart(animation: Animation?) = Unit

        override fun onAnimationEnd(animation: Animation?) = Unit
    })
}

/**
 * Animation listener set via simple functions executed on the provided function.
 */
fun Animation.onAnimationStart(action: (Animation?) -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) = Unit

        override fun onAnimationStart(animation: Animation?) = action(animation)

        override fun onAnimationEnd(animation: Animation?) = Unit
    })
}

/**
 * Replaces any listener already set on this animator; returns the same animator so calls can keep
 * chaining.
 */
fun ViewPropertyAnimator.onAnimationEnd(action: (Animator?) -> Unit): ViewPropertyAnimator {
    setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            action(animation)
        }
    })
    return this
}

/**
 * View translation on the Y axis.
 */
fun View.animateY(value: Float, interpolator: TimeInterpolator = AnimationExt.DEFAULT_INTERPOLATOR, duration: Long = 800,
                  delay: Long = 0) {

    animate()
        .translationY(value)
        .setDuration(duration)
        .setStartDelay(delay)
        .setInterpolator(interpolator)
        .start()
}

/**
 * Animates the peek height change of a BottomSheetBehavior.
 */
fun <V : View> BottomSheetBehavior<V>.animateBehaviour(view: ViewGroup, peekHeight: Int, duration: Long = 800) {
    // Bounds changes inside view are animated over duration milliseconds.
    val transition = ChangeBounds().apply { setDuration(duration) }
    TransitionManager.beginDelayedTransition(view, transition)
    // Must follow beginDelayedTransition; the peek height change is the change that gets animated.
    this.peekHeight = peekHeight
}

/**
 * View's scale animation. When it gets visible.
 */
fun View.visibleScaleAnimation(scaleX: Float = 1f, scaleY: Float = 1f,
                               interpolator: TimeInterpolator = OvershootInterpolator(),
                               duration: Long = 700L) {

    scaleAnimation(scaleX, scaleY, interpolator, duration)
}

/**
 * View's scale animation. When it gets gone.
 */
fun View.goneScaleAnimation(scaleX: Float = 0f, scaleY: Float = 0f,
                            interpolator: TimeInterpolator = LinearInterpolator(),
                            duration: Long = 400L) {

    scaleAnimation(scaleX, scaleY, interpolator, duration)
}

/**
 * View's scale animation.
 */
private fun View.scaleAnimation(scaleX: Float, scaleY: Float, interpolator: TimeInterpolator,
                                duration: Long = 700L) {

    animate()
        .scaleX(scaleX)
        .scaleY(scaleY)
        .setInterpolator(interpolator)
        .setDuration(duration)
        .start()
}

/**
 * Set views visible with YTranslation [translationY].
 */
fun View.visibleAnimY(translationY: Float, duration: Int = 150, forceAnimation: Boolean = false) {
    animY(translationY, duration, forceAnimation, startVisibility = View.VISIBLE, endVisibility = View.VISIBLE)
}

/**
 * Set views gone with YTranslation [translationY].
 *
 * @see visibleAnimY
 */
fun View.goneAnimY(translationY: Float, duration: Int = 250, forceAnimation: Boolean = false) {
    animY(translationY, duration, forceAnimation, startVisibility = View.GONE, endVisibility = View.GONE)
}

/**
 * Set views invisible with YTranslation [translationY].
 *
 * @see visibleAnimY
 */
fun View.invisibleAnimY(translationY: Float, duration: Int = 250, forceAnimation: Boolean = false) {
    animY(translationY, duration, forceAnimation, startVisibility = View.VISIBLE, endVisibility = View.INVISIBLE)
}

/**
 * Animates the view translation on the Y axis.
 */
private fun View.animY(
    translationY: Float,
    duration: Int = 250,
    forceAnimation: Boolean = false,
    startVisibility: Int,
    /** Used later to define the destination visibility. */
    endVisibility: Int
) {
    // Deferred to the next animation frame, so the translation starts after any pending layout.
    postOnAnimation {
        animate()
            .translationY(translationY)
            .setDuration(duration.toLong())
            .setInterpolator(AccelerateInterpolator())
            .withStartAction { if (startVisibility == View.VISIBLE) iff(visibility != View.VISIBLE) { visible() } }
            .withEndAction { visibility = endVisibility }
            .start()
    }
}

/**
 * Rotate a view from left to right on the Y axis.
 *
 * @param onEndAction invoked once the rotation has finished.
 */
fun View.rotateYLR(
    duration: Long = 150,
    rotationY: Float = 90f,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    onEndAction: () -> Unit) {

    rotateY(duration, rotationY, interpolator, onEndAction)
}

/**
 * Rotate a view from right to left on the Y axis.
 *
 * @param onEndAction invoked once the rotation has finished.
 */
fun View.rotateYRL(
    duration: Long = 150,
    rotationY: Float = 90f,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    onEndAction: () -> Unit = {}) {

    rotateY(duration, -rotationY, interpolator, onEndAction)
}

private fun View.rotateY(
    duration: Long,
    rotationY: Float,
    interpolator: TimeInterpolator,
    onEndAction: () -> Unit) {

    // Two-stage flip: turn to rotationY, jump to the mirrored angle, then turn back to 0, for a
    // total time of twice duration.
    animate()
        .withLayer()
        .rotationY(rotationY)
        .setDuration(duration)
        .setInterpolator(interpolator)
        .withEndAction {
            // With the default 90f this jumps from 90 to -90, so the second half seems to continue
            // the same turn.
            this.rotationY = -rotationY

            animate()
                .withLayer()
                .rotationY(0f)
                .setDuration(duration)
                .start()

            // Called as soon as the second half starts, not when it ends.
            onEndAction.invoke()
        }
        .start()
}

/**
 * Listener for [Animation].
 *
 * @param start Called at the same that the animation starts.
 * @param end Called at the same that the animation ends.
 * @param repeat Called at the same that the animation is repeated.
 */
fun Animation.listener(
    start: (Animation) -> Unit = {},
    end: (Animation) -> Unit = {},
    repeat: (Animation) -> Unit = {}) {

    // Replaces any listener already set on this animation.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = start.invoke(animation)
        override fun onAnimationEnd(animation: Animation) = end.invoke(animation)
        override fun onAnimationRepeat(animation: Animation) = repeat.invoke(animation)
    })
}

object AnimationExt {
    val DEFAULT_INTERPOLATOR: TimeInterpolator = AccelerateDecelerateInterpolator()
}
