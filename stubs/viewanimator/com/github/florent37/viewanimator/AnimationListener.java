// Stand-in for the view animator library's listeners (com.github.florent37.viewanimator), written for
// this project: called when a ViewAnimator's animations start and when they stop.
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
