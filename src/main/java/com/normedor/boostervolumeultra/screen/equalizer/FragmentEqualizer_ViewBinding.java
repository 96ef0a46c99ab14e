/*
 * Binds FragmentEqualizer to its layout. The constructor looks up each required view and stores it
 * in the fragment's field, failing at once with the field name in the message if a view is missing
 * or of the wrong type. unbind sets those fields back to null.
 */
package com.normedor.boostervolumeultra.screen.equalizer;

import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.widget.VerticalSeekBar;

/**
 * Binds the equalizer switch, the preset list and the five band bars, sb_band_1 through
 * sb_band_5 in order. Unbind clears them and throws if called twice.
 */
public class FragmentEqualizer_ViewBinding implements Unbinder {
  private FragmentEqualizer target;

  public FragmentEqualizer_ViewBinding(FragmentEqualizer target, View source) {
    this.target = target;

    target.swEqualizer = Utils.findRequiredViewAsType(source, R.id.sw_equalizer, "field 'swEqualizer'", Switch.class);
    target.lvEqualizerPreset = Utils.findRequiredViewAsType(source, R.id.lv_equalizer_preset, "field 'lvEqualizerPreset'", ListView.class);
    // A required lookup throws rather than returning null, so the filtered list holds all five
    // bars in id order.
    target.lstVerticalSeekbar = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sb_band_1, "field 'lstVerticalSeekbar'", VerticalSeekBar.class),
        Utils.findRequiredViewAsType(source, R.id.sb_band_2, "field 'lstVerticalSeekbar'", VerticalSeekBar.class),
        Utils.findRequiredViewAsType(source, R.id.sb_band_3, "field 'lstVerticalSeekbar'", VerticalSeekBar.class),
        Utils.findRequiredViewAsType(source, R.id.sb_band_4, "field 'lstVerticalSeekbar'", VerticalSeekBar.class),
        Utils.findRequiredViewAsType(source, R.id.sb_band_5, "field 'lstVerticalSeekbar'", VerticalSeekBar.class));
  }

  @Override
  public void unbind() {
    FragmentEqualizer target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above.
    this.target = null;

    target.swEqualizer = null;
    target.lvEqualizerPreset = null;
    target.lstVerticalSeekbar = null;
  }
}
