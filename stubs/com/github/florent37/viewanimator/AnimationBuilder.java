package com.github.florent37.viewanimator;

// Stand-in for ViewAnimator's com.github.florent37.viewanimator.AnimationBuilder: collects one
// ObjectAnimator per view and property for its ViewAnimator.

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * alpha is the only shortcut here; the library's builder also offers translation, scale, rotation
 * and others, which here must go through property.
 */
public class AnimationBuilder {
    /**
     * The animator this builder belongs to.
     */
    public final ViewAnimator a;
    /**
     * The animated views.
     */
    public final View[] b;
    /**
     * One animator per view and property.
     */
    public final List<Animator> animatorList = new ArrayList<>();
    /**
     * Values given from here on are dp and are turned into px.
     */
    public boolean e = false;

    public AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.a = viewAnimator;
        this.b = views;
    }

    /**
     * The values, in px when e is set.
     */
    public float[] getValues(float... values) {
        if (!e) {
            return values;
        }
        float density = b[0].getContext().getResources().getDisplayMetrics().density;
        float[] pxValues = new float[values.length];
        for (int k = 0; k < values.length; ++k) {
            pxValues[k] = values[k] * density;
        }
        return pxValues;
    }

    /**
     * Animates the named float property of every view through the values.
     */
    public AnimationBuilder property(String propertyName, float... values) {
        for (View view : b) {
            animatorList.add(ObjectAnimator.ofFloat(view, propertyName, getValues(values)));
        }
        return this;
    }

    public AnimationBuilder thenAnimate(View... views) {
        return a.thenAnimate(views);
    }

    public AnimationBuilder duration(long duration) {
        a.b = duration;
        return this;
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder repeatCount(int repeatCount) {
        a.e = repeatCount;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        a.j = stopListener;
        return this;
    }

    /**
     * Starts the animator (from the first step of its chain) and returns it.
     */
    public ViewAnimator start() {
        return a.start();
    }
}
