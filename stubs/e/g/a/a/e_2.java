package e.g.a.a;

// Stand-in for ViewAnimator's com.github.florent37.viewanimator.ViewAnimator (shortened name e.g.a.a.e_2
// in the shipped build): plays the property animations of its builders together on one AnimatorSet,
// then starts the next animator of the chain.

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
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
    public b_2 i;
    /**
     * Called when the step ends.
     */
    public c_2 j;

    private final List<a> builders = new ArrayList<>();
    private AnimatorSet animatorSet;
    private e_2 prev;
    private e_2 next;

    /**
     * ViewAnimator.animate(views): a new animator and its first builder.
     */
    public static a a(View... views) {
        e_2 animator = new e_2();
        return animator.addAnimationBuilder(views);
    }

    /**
     * thenAnimate(views): a builder of a new animator that starts when this one ends.
     */
    a thenAnimate(View... views) {
        e_2 nextAnimator = new e_2();
        this.next = nextAnimator;
        nextAnimator.prev = this;
        return nextAnimator.addAnimationBuilder(views);
    }

    a addAnimationBuilder(View... views) {
        a builder = new a(this, views);
        builders.add(builder);
        return builder;
    }

    private AnimatorSet createAnimatorSet() {
        List<Animator> animators = new ArrayList<>();
        for (a builder : builders) {
            animators.addAll(builder.c);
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
                    i.a();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (j != null) {
                    j.a();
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
     * start(): a chained animator starts the chain from its first step.
     */
    public e_2 start() {
        if (prev != null) {
            prev.start();
        } else {
            animatorSet = createAnimatorSet();
            animatorSet.start();
        }
        return this;
    }

    /**
     * cancel(): stops this step and drops the rest of the chain.
     */
    public void b() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (next != null) {
            next.b();
            next = null;
        }
    }
}
