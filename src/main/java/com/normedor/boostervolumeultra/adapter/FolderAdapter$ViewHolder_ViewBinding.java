/*
 * Fills the six view fields of a FolderAdapter.ViewHolder by looking up ids in the row view.
 * ButterKnife.bind finds this class by appending "_ViewBinding" to the holder's class name, so the
 * name and package must match. The holder's constructor then calls this constructor with the
 * holder and its item view.
 */
package com.normedor.boostervolumeultra.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.normedor.boostervolumeultra.R;

import butterknife.internal.Utils;

public class FolderAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FolderAdapter$ViewHolder_ViewBinding(FolderAdapter.ViewHolder viewHolder, View view) {
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that message. viewDivider is looked up with
        // findRequiredView, which checks only that the view exists.
        viewHolder.cbActive = Utils.findRequiredViewAsType(view, R.id.cb_active, "field 'cbActive'", AppCompatCheckBox.class);
        viewHolder.tvNumAudio = Utils.findRequiredViewAsType(view, R.id.tv_nums_song, "field 'tvNumAudio'", TextView.class);
        viewHolder.tvFolderName = Utils.findRequiredViewAsType(view, R.id.tv_folder_name, "field 'tvFolderName'", TextView.class);
        viewHolder.tvFolderDes = Utils.findRequiredViewAsType(view, R.id.tv_folder_desc, "field 'tvFolderDes'", TextView.class);
        viewHolder.rcvAudio = Utils.findRequiredViewAsType(view, R.id.rcv_audio, "field 'rcvAudio'", RecyclerView.class);
        viewHolder.viewDivider = Utils.findRequiredView(view, R.id.view_divider, "field 'viewDivider'");
    }

    @Override
    public void unbind() {
    }
}
