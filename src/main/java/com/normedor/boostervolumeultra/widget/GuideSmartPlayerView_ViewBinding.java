/*
 * Looks up iv_background in the source view as a RoundedImageView. unbind clears target and throws
 * IllegalStateException if it was already cleared.
 */
package com.normedor.boostervolumeultra.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.normedor.boostervolumeultra.R;

public class GuideSmartPlayerView_ViewBinding implements Unbinder {
    public GuideSmartPlayerView target;

    public GuideSmartPlayerView_ViewBinding(final GuideSmartPlayerView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a
        // RoundedImageView.
        RoundedImageView ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", RoundedImageView.class);
        // GuideSmartPlayerView has no field to receive the bound view
        throw null;
    }

    @Override
    public void unbind() {
        GuideSmartPlayerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
