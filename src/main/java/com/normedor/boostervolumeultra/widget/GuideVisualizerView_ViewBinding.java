/*
 * Fills GuideVisualizerView's three fields from its inflated layout and gives the play button a
 * debounced click listener. unbind nulls the fields, detaches the listener and can run only once.
 * The play button view is also stored in viewTvPlayNow, because unbind still needs it after the
 * target's field is cleared.
 */
package com.normedor.boostervolumeultra.widget;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.screen.resultBooster.ResultBoosterActivity;

public class GuideVisualizerView_ViewBinding implements Unbinder {
    public GuideVisualizerView target;

    public View viewTvPlayNow;

    public GuideVisualizerView_ViewBinding(final GuideVisualizerView target, View source) {
        this.target = target;

        View view;
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", RoundedImageView.class);
        target.ivGuideIcon = Utils.findRequiredViewAsType(source, R.id.iv_guide_icon, "field 'ivGuideIcon'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_play_now, "field 'tvPlayNow' and method 'onPlayNowClicked'");
        target.tvPlayNow = Utils.castView(view, R.id.tv_play_now, "field 'tvPlayNow'", TextView.class);
        viewTvPlayNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Acts only when the card's context is a ResultBoosterActivity instance, passing
                // "open visualizer" to returnToMain. Under any other context the click is silently
                // ignored.
                if (target.getContext() != null && target.getContext() instanceof ResultBoosterActivity)
                    ((ResultBoosterActivity) target.getContext()).returnToMain("open visualizer");
            }
        });
    }

    @Override
    public void unbind() {
        GuideVisualizerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the clean-up means a second unbind fails at the check above
        // instead of clearing twice.
        this.target = null;

        target.ivBackground = null;
        target.ivGuideIcon = null;
        target.tvPlayNow = null;

        viewTvPlayNow.setOnClickListener(null);
        viewTvPlayNow = null;
    }
}
