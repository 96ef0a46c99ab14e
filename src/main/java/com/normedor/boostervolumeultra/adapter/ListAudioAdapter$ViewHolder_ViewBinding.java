/*
 * Fills the duration, name and artist fields of a ListAudioAdapter.ViewHolder from its row view.
 * ButterKnife.bind finds this class by its name when the holder is constructed. Each lookup throws
 * if the id is missing or is not a TextView.
 */
package com.normedor.boostervolumeultra.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.normedor.boostervolumeultra.R;

import butterknife.internal.Utils;

public class ListAudioAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ListAudioAdapter$ViewHolder_ViewBinding(ListAudioAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tvDuration = Utils.findRequiredViewAsType(view, R.id.tv_song_duration, "field 'tvDuration'", TextView.class);
        viewHolder.tvAudioName = Utils.findRequiredViewAsType(view, R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
        viewHolder.tvAudioArtist = Utils.findRequiredViewAsType(view, R.id.tv_audio_artist, "field 'tvAudioArtist'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
