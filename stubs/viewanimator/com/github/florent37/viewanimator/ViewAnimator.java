// Stand-in for the view animator library's ViewAnimator (com.github.florent37.viewanimator), written
// for this project: animate(views) begins a chain of AnimationBuilders, and start() plays all their
// Android property animations together, telling the start and stop listeners.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    private final List<AnimationBuilder> builders = new ArrayList<>();
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;
    private AnimatorSet animatorSet;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        builders.add(builder);
        return builder;
    }

    ViewAnimator onStart(AnimationListener.Start startListener) {
        this.startListener = startListener;
        return this;
    }

    ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        View unmeasured = firstViewWaitingForHeight();
        if (unmeasured == null) {
            play();
        } else {
            unmeasured.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    unmeasured.getViewTreeObserver().removeOnPreDrawListener(this);
                    start();
                    return true;
                }
            });
        }
        return this;
    }

    public void cancel() {
        if (animatorSet != null) animatorSet.cancel();
    }

    private View firstViewWaitingForHeight() {
        for (AnimationBuilder builder : builders) {
            if (!builder.isWaitForHeight()) continue;
            for (View view : builder.getViews()) {
                if (view.getHeight() == 0) return view;
            }
        }
        return null;
    }

    private void play() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : builders) animators.addAll(builder.createAnimators());
        // Nothing here sets a duration, start delay or interpolator on the set, so each animator
        // keeps the timing its AnimationBuilder gave it, unlike the library's ViewAnimator, which
        // applies its own duration (three seconds unless set) to the whole set.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) startListener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) stopListener.onStop();
            }
        });
        animatorSet.start();
    }
}
