/*
 * Shows an array of SoundProfiles, each with a title and description from string resources, an
 * icon, and a checkbox. The checkbox is checked when the int stored under "mode booster" equals
 * the profile's profileId. A row click is passed to the ModeClickListener. The click does not
 * change any checkbox, so the list has to be bound again to show a new selection.
 */
package com.normedor.boostervolumeultra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normedor.boostervolumeultra.R;

import app.equalizer.presets.SoundProfile;
import storage.prefs.AudioPrefs;

public class ModeProfileAdapter extends RecyclerView.Adapter<ModeProfileAdapter.ViewHolder> {

    /**
     * The array is kept as the same object, and its length gives the item count.
     */
    public SoundProfile[] modes;

    public interface ModeClickListener {
        void onModeSelected(SoundProfile mode);
    }

    public ModeClickListener listener;

    public ModeProfileAdapter(SoundProfile[] mode, ModeClickListener listener) {
        this.modes = mode;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mode_profiles, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bind(modes[i]);
    }

    @Override
    public int getItemCount() {
        return modes.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_mode_name)
        public TextView tvModeName;
        @BindView(R.id.tv_mode_des)
        public TextView tvModeDes;
        @BindView(R.id.im_mode)
        public AppCompatImageView imMode;
        @BindView(R.id.cb_mode_select)
        public AppCompatCheckBox cdModeSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(SoundProfile mode) {
            if (mode == null) {
                return;
            }

            Context ctx = itemView.getContext();

            // The title and description ids must name string resources, otherwise getString
            // throws.
            tvModeName.setText(ctx.getString(mode.titleResId));
            tvModeDes.setText(ctx.getString(mode.descriptionResId));
            imMode.setImageResource(mode.iconResId);
            // AudioPrefs.prefs must already be set, as the application's onCreate does through
            // AudioPrefs.init. When nothing is stored, the default 0 makes the profile whose
            // profileId is 0 show as selected.
            cdModeSelect.setChecked(AudioPrefs.prefs.getInt("mode booster", 0) == mode.profileId);

            itemView.setOnClickListener(view -> onModeClicked(mode, view));
        }

        public void onModeClicked(SoundProfile mode, View view) {
            if (listener != null) {
                listener.onModeSelected(mode);
            }
        }

    }

}
