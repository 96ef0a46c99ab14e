/*
 * Binds GuideKeepAppView's warning icon by id, throwing if it is missing or not an
 * AppCompatImageView; unbind clears it and throws if run twice.
 */
package com.normedor.boostervolumeultra.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normedor.boostervolumeultra.R;

public class GuideKeepAppView_ViewBinding implements Unbinder {
  public GuideKeepAppView target;

  public GuideKeepAppView_ViewBinding(GuideKeepAppView target, View source) {
    this.target = target;

    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    GuideKeepAppView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWarning = null;
  }
}
