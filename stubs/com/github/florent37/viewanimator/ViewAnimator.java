package com.github.florent37.viewanimator;

// Stand-in for ViewAnimator's com.github.florent37.viewanimator.ViewAnimator: plays the property
// animations of its builders together on one AnimatorSet, then starts the next animator of the chain.
// The screens set its fields under the one-letter names that they use.

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    /**
     * Duration of every animation of this step, in ms (ViewAnimator's default is 3000).
     */
    public long b = 3000L;
    /**
     * Start delay, in ms.
     */
    public long c = 0L;
    /**
     * Interpolator of the whole step, or null for the default one.
     */
    public Interpolator d = null;
    /**
     * Repeat count of each animation, -1 repeats forever.
     */
    public int e = 0;
    /**
     * Repeat mode of each animation (ValueAnimator.RESTART or REVERSE).
     */
    public int f = ValueAnimator.RESTART;
    /**
     * Called when the step starts.
     */
    public AnimationListener.Start i;
    /**
     * Called when the step ends.
     */
    public AnimationListener.Stop j;

    private final List<AnimationBuilder> animationList = new ArrayList<>();
    private AnimatorSet animatorSet;
    private ViewAnimator prev;
    private ViewAnimator next;

    /**
     * A new animator and its first builder.
     */
    public static AnimationBuilder animate(View... views) {
        ViewAnimator animator = new ViewAnimator();
        return animator.addAnimationBuilder(views);
    }

    /**
     * A builder of a new animator that starts when this one ends.
     */
    AnimationBuilder thenAnimate(View... views) {
        ViewAnimator nextAnimator = new ViewAnimator();
        this.next = nextAnimator;
        nextAnimator.prev = this;
        return nextAnimator.addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        animationList.add(builder);
        return builder;
    }

    private AnimatorSet createAnimatorSet() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : animationList) {
            animators.addAll(builder.animatorList);
        }
        for (Animator animator : animators) {
            if (animator instanceof ValueAnimator) {
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                valueAnimator.setRepeatCount(e);
                valueAnimator.setRepeatMode(f);
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(b);
        set.setStartDelay(c);
        if (d != null) {
            set.setInterpolator(d);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (i != null) {
                    i.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (j != null) {
                    j.onStop();
                }
                if (next != null) {
                    next.prev = null;
                    next.start();
                }
            }
        });
        return set;
    }

    /**
     * A chained animator starts the chain from its first step.
     */
    public ViewAnimator start() {
        if (prev != null) {
            prev.start();
        } else {
            // The set starts at once; the library can first wait for a view's height to be known
            // before it starts, which this stub cannot do.
            animatorSet = createAnimatorSet();
            animatorSet.start();
        }
        return this;
    }

    /**
     * Stops this step and drops the rest of the chain.
     */
    public void cancel() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (next != null) {
            next.cancel();
            next = null;
        }
    }
}
