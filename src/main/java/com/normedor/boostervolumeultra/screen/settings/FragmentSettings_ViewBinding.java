/*
 * ButterKnife binding for FragmentSettings: looks up the notification switch and wires the four
 * settings rows to the fragment's click method. The row views are kept in fields so that unbind
 * can remove the same listeners later.
 */
package com.normedor.boostervolumeultra.screen.settings;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normedor.boostervolumeultra.R;

public class FragmentSettings_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the views it set listeners on.
     */
    public View shortcutView;
    public View privacyView;
    public View ratingView;
    public View feedbackView;

    /**
     * Each row gets its own DebouncingOnClickListener, but all four call the same target.click.
     * The fragment then tells them apart by view id.
     */
    public FragmentSettings_ViewBinding(final FragmentSettings target, View source) {
        // Fails with an exception naming the field if the view is missing from the layout or has
        // another type. A layout change that drops this id breaks binding at once.
        target.mSwitchWidgetNotification =  Utils.findRequiredViewAsType(source, R.id.sw_widget_notification, "field 'mSwitchWidgetNotification'", Switch.class);
        View view = Utils.findRequiredView(source, R.id.layout_setting_shortcut, "method 'click'");
        shortcutView = view;
        // The debouncing listener ignores a second click that comes in before the first one has
        // been handled, so a double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // view is reused for each row, so each lookup must be copied into its own field before the
        // next one replaces it.
        view = Utils.findRequiredView(source, R.id.layout_setting_privacy, "method 'click'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_setting_rating, "method 'click'");
        ratingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_setting_feedback, "method 'click'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Detach the click listeners set in the constructor
        shortcutView.setOnClickListener(null);
        privacyView.setOnClickListener(null);
        ratingView.setOnClickListener(null);
        feedbackView.setOnClickListener(null);
    }
}
