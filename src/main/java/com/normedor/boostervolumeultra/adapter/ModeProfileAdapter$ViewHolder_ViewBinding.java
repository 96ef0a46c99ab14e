/*
 * Fills the name, description, icon and checkbox fields of a ModeProfileAdapter.ViewHolder from
 * its row view. ButterKnife.bind finds this class by its name when the holder is constructed. Each
 * lookup throws if the id is missing or has another type, for example if im_mode is not an
 * AppCompatImageView.
 */
package com.normedor.boostervolumeultra.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.normedor.boostervolumeultra.R;

import butterknife.internal.Utils;

public class ModeProfileAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ModeProfileAdapter$ViewHolder_ViewBinding(ModeProfileAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvModeName = Utils.findRequiredViewAsType(view, R.id.tv_mode_name, "field 'tvModeName'", TextView.class);
        viewHolder.tvModeDes = Utils.findRequiredViewAsType(view, R.id.tv_mode_des, "field 'tvModeDes'", TextView.class);
        viewHolder.imMode = Utils.findRequiredViewAsType(view, R.id.im_mode, "field 'imMode'", AppCompatImageView.class);
        viewHolder.cdModeSelect = Utils.findRequiredViewAsType(view, R.id.cb_mode_select, "field 'cdModeSelect'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
