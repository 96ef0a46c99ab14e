/*
 * Plays the result screen's entrance animation once, after the first layout pass of the boosted
 * container. Sizes are measured by then, and the vertical offset depends on them. Background,
 * toolbar, text and arrow each run their own animation. The container, tick and "more" container
 * run as one chain built with thenAnimate and started once.
 */
package app.result.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import core.util.AppUtils;

import com.normedor.boostervolumeultra.screen.resultBooster.ResultBoosterActivity;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;

public class ResultAnimationListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ResultBoosterActivity activity;

    public ResultAnimationListener(ResultBoosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Global layout fires on every layout pass; removing the listener first keeps the
        // animations from restarting.
        activity.layoutBoostedContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int mScreenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

        // Background fade-in
        AnimationBuilder backgroundBuilder = ViewAnimator.animate(activity.viewBackground);
        // Starts from the current alpha, so a partly visible background continues to full rather
        // than jumping.
        backgroundBuilder.property("alpha", new float[]{activity.viewBackground.getAlpha(), 1.0F});
        ViewAnimator backgroundAnimator = backgroundBuilder.a;
        backgroundAnimator.e = 500;
        backgroundAnimator.f = 500;
        backgroundBuilder.start();

        // Toolbar fade-in
        AnimationBuilder toolbarBuilder = ViewAnimator.animate(activity.toolbarContainer);
        toolbarBuilder.a.e = 400;
        toolbarBuilder.property("alpha", new float[]{0.0F, 1.0F});
        ViewAnimator toolbarAnimator = toolbarBuilder.a;
        toolbarAnimator.e = 500;
        toolbarAnimator.f = 1000;
        // e is written three times on this animator; the value left when start() runs is 0.
        toolbarAnimator.e = 0;
        toolbarBuilder.start();

        // Integer arithmetic: a 2000 px screen, a 400 px container and a dpToPx result of 144 give
        // 800 - 200 - 144 = 456.
        int layout_height = mScreenHeight * 2 / 5 - activity.layoutBoostedContainer.getHeight() / 2 - AppUtils.dpToPx(activity, 48);

        // Container grows and moves down, the tick pops in and wobbles, then everything settles back
        AnimationBuilder containerBuilder = ViewAnimator.animate(activity.layoutBoostedContainer);
        containerBuilder.a.b = 10L;
        float[] scaleUp = {1.0F, 1.25F};
        containerBuilder.property("scaleX", scaleUp);
        containerBuilder.property("scaleY", scaleUp);
        // The same offset moves the container down and back and drops the "more" container, so
        // each returns to where it started.
        float offset = layout_height;
        containerBuilder.property("translationY", new float[]{0.0F, offset});
        containerBuilder.a.e = 0;

        AnimationBuilder tickBuilder = containerBuilder.thenAnimate(new View[]{activity.ivBoostedTick});
        tickBuilder.a.b = 1000L;
        tickBuilder.property("alpha", new float[]{0.0F, 1.0F, 1.0F, 1.0F});
        // Overshoots to 1.05, dips to 0.9 and settles at 1.0 to give a pop.
        tickBuilder.property("scaleX", new float[]{0.3F, 1.05F, 0.9F, 1.0F});
        tickBuilder.property("scaleY", new float[]{0.3F, 1.05F, 0.9F, 1.0F});
        tickBuilder.property("alpha", new float[]{0.5F, 1.0F});
        tickBuilder.a.e = 0;

        AnimationBuilder wobbleBuilder = tickBuilder.thenAnimate(new View[]{activity.ivBoostedTick});
        wobbleBuilder.a.b = 600L;
        // For each view, the pivot is placed at the horizontal centre of its content and on its
        // bottom edge less padding. Width 100, padding 10 on each side, height 80 and bottom
        // padding 8 give w = 80, oX = 50 and oY = 72. w / 2 is integer division, so w = 81 also
        // gives 40.
        for (View view : wobbleBuilder.b) {
            int w = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            int h = view.getHeight() - view.getPaddingBottom();
            float oX = w / 2 + view.getPaddingLeft();
            float oY = h;
            // Swings 12 degrees each way, then 3, and ends upright.
            wobbleBuilder.property("rotation", new float[]{12.0F, -12.0F, 3.0F, -3.0F, 0.0F});
            wobbleBuilder.property("pivotX", new float[]{oX, oX, oX, oX, oX});
            wobbleBuilder.property("pivotY", new float[]{oY, oY, oY, oY, oY});
        }
        wobbleBuilder.a.e = 0;

        AnimationBuilder shrinkBuilder = wobbleBuilder.thenAnimate(new View[]{activity.layoutBoostedContainer});
        shrinkBuilder.a.b = 600L;
        float[] scaleDown = {1.25F, 1.0F};
        shrinkBuilder.property("scaleX", scaleDown);
        shrinkBuilder.property("scaleY", scaleDown);
        // Undoes the container's downward move and its scale.
        shrinkBuilder.property("translationY", new float[]{offset, 0.0F});
        shrinkBuilder.a.e = 0;

        AnimationBuilder moreBuilder = shrinkBuilder.thenAnimate(new View[]{activity.layoutBoostedMoreContainer});
        moreBuilder.a.b = 600L;
        moreBuilder.property("alpha", new float[]{0.0F, 1.0F});
        moreBuilder.property("translationY", new float[]{offset, 0.0F});
        moreBuilder.a.e = 0;
        // Only this start() call appears for the chain.
        moreBuilder.start();

        // Boosted text fade-in
        AnimationBuilder textBuilder = ViewAnimator.animate(activity.layoutBoostedText);
        textBuilder.a.e = 100;
        textBuilder.property("alpha", new float[]{0.0F, 0.25F, 0.5F, 0.75F, 1.0F});
        ViewAnimator textAnimator = textBuilder.a;
        textAnimator.e = 500;
        textAnimator.f = 1000;
        // As with the toolbar, the last value written to e before start() is 0.
        textAnimator.e = 0;
        textBuilder.start();

        // Arrow fade-out
        AnimationBuilder arrowBuilder = ViewAnimator.animate(activity.animArrowUp);
        arrowBuilder.property("alpha", new float[]{1.0F, 0.75F, 0.5F, 0.25F, 0.0F});
        ViewAnimator arrowAnimator = arrowBuilder.a;
        arrowAnimator.e = 500;
        arrowAnimator.c = 5000L;
        arrowBuilder.start();
    }
}
