/*
 * Binds GuideShortcutView's background, icon and create button, and wires the button to a
 * debounced click that starts the fade-out below. Only the button view is kept in
 * viewTvCreateShortcut, because it is the only one with a listener for unbind to detach.
 */
package com.normedor.boostervolumeultra.widget;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.viewanimator.ViewAnimator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.normedor.boostervolumeultra.R;

public class GuideShortcutView_ViewBinding implements Unbinder {
    public GuideShortcutView target;

    public View viewTvCreateShortcut;

    public GuideShortcutView_ViewBinding(final GuideShortcutView target, View source) {
        this.target = target;

        View view;
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", RoundedImageView.class);
        target.ivGuideIcon = Utils.findRequiredViewAsType(source, R.id.iv_guide_icon, "field 'ivGuideIcon'", AppCompatImageView.class);
        // The description string names both the field and the click method. It is used only in the
        // exception thrown when tv_create_shortcut is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_create_shortcut, "field 'tvCreateShortcut' and method 'onCreateShortcutClicked'");
        target.tvCreateShortcut = Utils.castView(view, R.id.tv_create_shortcut, "field 'tvCreateShortcut'", TextView.class);
        viewTvCreateShortcut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The whole card fades from alpha 1 to 0 over 400 ms, and only then runs
                // hideShortcut, so AppUtils.createShortcut comes after the fade. The lambda holds the final target
                // parameter, so an unbind during the fade does not stop it.
                ViewAnimator.animate(target).duration(400L).alpha(1.0F, 0.0F).repeatCount(0).onStop(() -> target.hideShortcut()).start();
            }
        });
    }

    @Override
    public void unbind() {
        GuideShortcutView target = this.target;
        // Clearing target first makes any later unbind throw, so each binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;
        target.ivGuideIcon = null;
        // After these lines the card's fields are null. hideShortcut uses only getContext and
        // setVisibility, so it does not touch them.
        target.tvCreateShortcut = null;

        viewTvCreateShortcut.setOnClickListener(null);
        viewTvCreateShortcut = null;
    }
}
