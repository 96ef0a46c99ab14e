/*
 * The library's Update listener is not declared here.
 */
package com.github.florent37.viewanimator;

// Stand-in for ViewAnimator's com.github.florent37.viewanimator.AnimationListener: the listeners of
// an animator's start and stop.

public interface AnimationListener {
    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
