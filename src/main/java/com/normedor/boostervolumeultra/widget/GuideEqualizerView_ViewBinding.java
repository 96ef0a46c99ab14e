/*
 * Binds GuideEqualizerView's background and adjust label and attaches a click to the label. When
 * the view sits in a ResultBoosterActivity, the click calls returnToMain with "open equalizer".
 * unbind clears the fields and removes the listener, and it throws if called twice.
 */
package com.normedor.boostervolumeultra.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.screen.resultBooster.ResultBoosterActivity;

public class GuideEqualizerView_ViewBinding implements Unbinder {
  public GuideEqualizerView target;

  public View adjustClickView;

  public GuideEqualizerView_ViewBinding(GuideEqualizerView target, View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", RoundedImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_adjust, "field 'tvAdjust' and method 'onAdjustClicked'");
    target.tvAdjust = Utils.castView(view, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    // Kept so unbind can remove the click listener from the same view.
    adjustClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // one tap does not call returnToMain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        RelativeLayout layout = target;
        // In any other host context the click does nothing.
        if (layout.getContext() != null && layout.getContext() instanceof ResultBoosterActivity) {
          ((ResultBoosterActivity) layout.getContext()).returnToMain("open equalizer");
        }
      }
    });
  }

  @Override
  public void unbind() {
    GuideEqualizerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.tvAdjust = null;

    adjustClickView.setOnClickListener(null);
    adjustClickView = null;
  }
}
