/*
 * Binds ChannelView's four view fields: the constructor finds each view by id under source and
 * assigns it to the target, and unbind sets the fields back to null. It is one-shot; a second
 * unbind throws IllegalStateException.
 */
package com.normedor.boostervolumeultra.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normedor.boostervolumeultra.R;

public class ChannelView_ViewBinding implements Unbinder {
  public ChannelView target;

  public ChannelView_ViewBinding(ChannelView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that error.
    target.ivChannelIcon = Utils.findRequiredViewAsType(source, R.id.iv_channel_icon, "field 'ivChannelIcon'", AppCompatImageView.class);
    target.ivChannelIconBg = Utils.findRequiredViewAsType(source, R.id.iv_channel_icon_bg, "field 'ivChannelIconBg'", AppCompatImageView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", LinearLayout.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChannelIcon = null;
    target.ivChannelIconBg = null;
    target.layoutContainer = null;
    target.tvChannelName = null;
  }
}
