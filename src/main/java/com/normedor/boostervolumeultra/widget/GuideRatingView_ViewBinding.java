/*
 * Fills GuideRatingView's two fields from the inflated layout, attaches a debounced click to the
 * rating button, and reverses this in unbind. ivBackground is fetched only as a typed view. The
 * button view is also kept in viewTvRate5stars so that unbind can remove its listener after the
 * target's field is cleared.
 */
package com.normedor.boostervolumeultra.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import core.util.AppUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.normedor.boostervolumeultra.R;

/**
 * Unlike the profile and visualizer bindings, the click does not check the context type; any
 * context is handed to AppUtils.rateApp.
 */
public class GuideRatingView_ViewBinding implements Unbinder {
    public GuideRatingView target;

    public View viewTvRate5stars;

    public GuideRatingView_ViewBinding(final GuideRatingView target, View source) {
        this.target = target;

        View view;
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_rate_5stars, "field 'tvRate5stars' and method 'onRatingClicked'");
        target.tvRate5stars = Utils.castView(view, R.id.tv_rate_5stars, "field 'tvRate5stars'", TextView.class);
        viewTvRate5stars = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the final constructor parameter, not the field, so the call still
                // has a view after unbind. Only removing the listener in unbind stops further
                // clicks.
                AppUtils.rateApp(target.getContext());
            }
        });
    }

    @Override
    public void unbind() {
        GuideRatingView target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;
        target.tvRate5stars = null;

        viewTvRate5stars.setOnClickListener(null);
        viewTvRate5stars = null;
    }
}
