/*
 * Sets FragmentProfile's rcvMode from the fragment's root view, and throws if the id is missing or
 * the view is not a RecyclerView. unbind nulls the field and refuses a second call.
 */
package com.normedor.boostervolumeultra.screen.profiles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normedor.boostervolumeultra.R;

public class FragmentProfile_ViewBinding implements Unbinder {
  private FragmentProfile target;

  public FragmentProfile_ViewBinding(FragmentProfile target, View source) {
    this.target = target;

    target.rcvMode = Utils.findRequiredViewAsType(source, R.id.rcv_mode_booster, "field 'rcvMode'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMode = null;
  }
}
