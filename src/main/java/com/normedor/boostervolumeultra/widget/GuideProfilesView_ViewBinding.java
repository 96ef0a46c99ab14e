/*
 * Connects a GuideProfilesView to its inflated children. The constructor stores the
 * tv_profile_change view both in the target's field and in viewTvProfileChange, and attaches a
 * debounced click listener. unbind clears both and removes that listener. Binding is one-shot:
 * unbind empties target, and a second call throws.
 */
package com.normedor.boostervolumeultra.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.screen.resultBooster.ResultBoosterActivity;

public class GuideProfilesView_ViewBinding implements Unbinder {
    public GuideProfilesView target;

    public View viewTvProfileChange;

    public GuideProfilesView_ViewBinding(final GuideProfilesView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_profile_change, "field 'tvProfileChange' and method 'onChangedClicked'");
        target.tvProfileChange = Utils.castView(view, R.id.tv_profile_change, "field 'tvProfileChange'", TextView.class);
        viewTvProfileChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The click acts only when the view's context is itself a ResultBoosterActivity,
                // in which case it passes "open profile" to returnToMain. Under any other context,
                // such as a wrapper around the activity, it does nothing.
                if (target.getContext() != null && target.getContext() instanceof ResultBoosterActivity)
                    ((ResultBoosterActivity) target.getContext()).returnToMain("open profile");
            }
        });
    }

    @Override
    public void unbind() {
        GuideProfilesView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProfileChange = null;

        viewTvProfileChange.setOnClickListener(null);
        viewTvProfileChange = null;
    }
}
