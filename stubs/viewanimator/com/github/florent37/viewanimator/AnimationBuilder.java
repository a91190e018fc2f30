// Stand-in for the view animator library's AnimationBuilder (com.github.florent37.viewanimator),
// written for this project: the animations of one group of views, with the duration and
// interpolator that apply to all of them. Calls chain; andAnimate starts the next group of the same
// ViewAnimator, and start() plays every group together.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    /**
     * Stays at -1 unless duration() is called, so each Android animator keeps its own 300 ms
     * default, unlike the library, which falls back to 3000 ms.
     */
    private long duration = -1;
    private Interpolator interpolator;
    private boolean waitForHeight;

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    public AnimationBuilder alpha(float... values) {
        return property(View.ALPHA.getName(), values);
    }

    public AnimationBuilder translationY(float... values) {
        return property(View.TRANSLATION_Y.getName(), values);
    }

    /** Animates the views' layout height through the given pixel values. */
    public AnimationBuilder height(int... values) {
        for (View view : views) {
            ValueAnimator animator = ValueAnimator.ofInt(values);
            animator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) return;
                params.height = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            });
            animators.add(animator);
        }
        return this;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    /** Milliseconds for every animation of this group. */
    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** Holds the start back until these views have been laid out with a height. */
    public AnimationBuilder waitForHeight() {
        waitForHeight = true;
        return this;
    }

    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        viewAnimator.onStart(startListener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.onStop(stopListener);
        return this;
    }

    public ViewAnimator start() {
        viewAnimator.start();
        return viewAnimator;
    }

    View[] getViews() {
        return views;
    }

    boolean isWaitForHeight() {
        return waitForHeight;
    }

    /** The group's animations with its duration and interpolator applied. */
    List<Animator> createAnimators() {
        for (Animator animator : animators) {
            if (duration >= 0) animator.setDuration(duration);
            if (interpolator != null) animator.setInterpolator(interpolator);
        }
        return animators;
    }
}
