/*
 * Binds ResultBoosterActivity's twelve view fields from the given root view, and throws if a
 * required id is missing or has the wrong type. The toolbar back icon is both a field and a click
 * target. Its click calls returnToMain directly with the same mode-based page choice as back, but
 * without showing the interstitial. unbind nulls every field, removes that click listener and
 * refuses a second call.
 */
package com.normedor.boostervolumeultra.screen.resultBooster;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.normedor.boostervolumeultra.R;

public class ResultBoosterActivity_ViewBinding implements Unbinder {
  public ResultBoosterActivity target;

  /**
   * This keeps the back icon so unbind can take its click listener off after the target field is
   * nulled.
   */
  public View toolbarBackView;

  public ResultBoosterActivity_ViewBinding(final ResultBoosterActivity target, View source) {
    this.target = target;

    View view;
    target.animArrowUp = Utils.findRequiredViewAsType(source, R.id.anim_arrow_up, "field 'animArrowUp'", LottieAnimationView.class);
    target.ivBoostedTick = Utils.findRequiredViewAsType(source, R.id.iv_boosted_tick, "field 'ivBoostedTick'", AppCompatImageView.class);
    // The view is looked up untyped first, because it is used both as a click target and, after
    // castView, as the typed field.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarIcon' and method 'onToolbarBackClicked'");
    target.ivToolbarIcon = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarIcon'", AppCompatImageView.class);
    toolbarBackView = view;
    // ButterKnife's debouncing listener lets rapid repeated taps through only once, so
    // returnToMain is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A null mode sends "", which opens MainActivity's default page 2; otherwise "open
        // profile" opens page 3.
        target.returnToMain(target.boostResult.mode == null ? "" : "open profile");
      }
    });
    target.layoutBoostedContainer = Utils.findRequiredViewAsType(source, R.id.layout_boosted_container, "field 'layoutBoostedContainer'", RelativeLayout.class);
    target.layoutBoostedMoreContainer = Utils.findRequiredViewAsType(source, R.id.layout_boosted_more_container, "field 'layoutBoostedMoreContainer'", LinearLayout.class);
    target.layoutBoostedText = Utils.findRequiredViewAsType(source, R.id.layout_boosted_text, "field 'layoutBoostedText'", LinearLayout.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", RelativeLayout.class);
    target.tvBoostedMessage = Utils.findRequiredViewAsType(source, R.id.tv_boosted_message, "field 'tvBoostedMessage'", TextView.class);
    target.tvBoostedPercent = Utils.findRequiredViewAsType(source, R.id.tv_boosted_percent, "field 'tvBoostedPercent'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // These two fields are declared as plain View, so no cast or type check is needed.
    target.viewBackground = Utils.findRequiredView(source, R.id.view_background, "field 'viewBackground'");
    target.layoutGuideChangebooster = Utils.findRequiredView(source, R.id.layout_guide_changebooster, "field 'layoutGuideChangebooster'");
  }

  @Override
  public void unbind() {
    ResultBoosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animArrowUp = null;
    target.ivBoostedTick = null;
    target.ivToolbarIcon = null;
    target.layoutBoostedContainer = null;
    target.layoutBoostedMoreContainer = null;
    target.layoutBoostedText = null;
    target.toolbarContainer = null;
    target.tvBoostedMessage = null;
    target.tvBoostedPercent = null;
    target.tvToolbarTitle = null;
    target.viewBackground = null;
    target.layoutGuideChangebooster = null;

    // The click listener is cleared before the reference is dropped, so the anonymous listener no
    // longer holds the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
