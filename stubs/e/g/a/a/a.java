package e.g.a.a;

// Stand-in for ViewAnimator's com.github.florent37.viewanimator.AnimationBuilder (shortened name
// e.g.a.a.a in the shipped build): collects one ObjectAnimator per view and property for its e_2.

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a {
    /**
     * The animator this builder belongs to.
     */
    public final e_2 a;
    /**
     * The animated views.
     */
    public final View[] b;
    /**
     * One animator per view and property.
     */
    public final List<Animator> c = new ArrayList<>();
    /**
     * dp(): values given from here on are dp and are turned into px.
     */
    public boolean e = false;

    public a(e_2 viewAnimator, View... views) {
        this.a = viewAnimator;
        this.b = views;
    }

    /**
     * getValues(values): the values, in px when e is set.
     */
    public float[] a(float[] values) {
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
     * property(name, values): animates the named float property of every view through the values.
     */
    public a a(String propertyName, float[] values) {
        for (View view : b) {
            c.add(ObjectAnimator.ofFloat(view, propertyName, a(values)));
        }
        return this;
    }

    /**
     * thenAnimate(views).
     */
    public a a(View[] views) {
        return a.thenAnimate(views);
    }

    /**
     * getView(): the first view.
     */
    public View b() {
        return b[0];
    }

    /**
     * start(): starts the animator (from the first step of its chain) and returns it.
     */
    public e_2 a() {
        a.start();
        return a;
    }

    public a duration(long duration) {
        a.b = duration;
        return this;
    }

    public a alpha(float... alpha) {
        return a("alpha", alpha);
    }

    public a repeatCount(int repeatCount) {
        a.e = repeatCount;
        return this;
    }

    public a onStop(c_2 stopListener) {
        a.j = stopListener;
        return this;
    }

    public e_2 start() {
        return a();
    }
}
