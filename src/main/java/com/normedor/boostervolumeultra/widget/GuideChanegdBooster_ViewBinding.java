/*
 * Assigns GuideChanegdBooster's label and seek bar from views found by id, throwing if either is
 * missing or of the wrong type.
 */
package com.normedor.boostervolumeultra.widget;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normedor.boostervolumeultra.R;

public class GuideChanegdBooster_ViewBinding implements Unbinder {
  public GuideChanegdBooster target;

  public GuideChanegdBooster_ViewBinding(GuideChanegdBooster target, View source) {
    this.target = target;

    target.tvNumBoosted = Utils.findRequiredViewAsType(source, R.id.tv_num_boosted, "field 'tvNumBoosted'", TextView.class);
    target.seekIntensity = Utils.findRequiredViewAsType(source, R.id.seekIntensity, "field 'seekIntensity'", SeekBar.class);
  }

  @Override
  public void unbind() {
    GuideChanegdBooster target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumBoosted = null;
    target.seekIntensity = null;
  }
}
