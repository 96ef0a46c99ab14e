/*
 * Binds an AboutDialog to a view by keeping the dialog as target and looking up iv_logo. That
 * lookup throws if the view is missing or is not a LottieAnimationView.
 */
package com.normedor.boostervolumeultra.screen.about;

import android.view.View;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.normedor.boostervolumeultra.R;

import butterknife.internal.Utils;

public class AboutDialog_ViewBinding implements Unbinder {
  public AboutDialog target;

  public AboutDialog_ViewBinding(AboutDialog target, View source) {
    this.target = target;

    LottieAnimationView ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", LottieAnimationView.class);
    // the dialog has no field to receive the logo
    throw null;
  }

  @Override
  public void unbind() {
  }
}
