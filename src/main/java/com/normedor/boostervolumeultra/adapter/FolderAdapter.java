/*
 * Shows a list of BoosterSection rows, each with a song count, title, subtitle and a nested
 * RecyclerView of its BoosterRecords through ListAudioAdapter. A click on a nested song goes to
 * this row's onAudioSelected and then to the FolderClickListener given to the constructor. A click
 * on the row itself shows or hides the nested list.
 */
package com.normedor.boostervolumeultra.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normedor.boostervolumeultra.R;

import app.model.BoosterRecord;
import app.model.BoosterSection;

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {

    /**
     * The list passed in is kept as the same object, and getItemCount reads its size on every
     * call, so it must not be null.
     */
    public List<BoosterSection> folders;

    public interface FolderClickListener {
        void onItemClick(BoosterRecord audio);
    }

    public FolderClickListener listener;

    public FolderAdapter(List<BoosterSection> audioFolders, FolderClickListener listener) {
        this.folders = audioFolders;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_folder, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bind(folders.get(i));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ListAudioAdapter audioAdapter;

        @BindView(R.id.cb_active)
        public AppCompatCheckBox cbActive;

        @BindView(R.id.tv_nums_song)
        public TextView tvNumAudio;

        @BindView(R.id.tv_folder_name)
        public TextView tvFolderName;

        @BindView(R.id.tv_folder_desc)
        public TextView tvFolderDes;

        @BindView(R.id.rcv_audio)
        public RecyclerView rcvAudio;
        @BindView(R.id.view_divider)
        public View viewDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(BoosterSection audioFolder) {
            if (audioFolder == null) return;

            Context ctx = itemView.getContext();

            // Each section's items must be non-null. A count above 1 picks the plural string, so 0
            // and 1 use R.string.song and 2 uses R.string.songs.
            int numSong = audioFolder.items.size();
            tvNumAudio.setText(numSong > 1 ? ctx.getString(R.string.songs, String.valueOf(numSong)) : ctx.getString(R.string.song, String.valueOf(numSong)));

            // An empty title or subtitle leaves the text that a recycled holder already shows.
            if (!TextUtils.isEmpty(audioFolder.title)) {
                tvFolderName.setText(audioFolder.title);
            }

            if (!TextUtils.isEmpty(audioFolder.subtitle)) {
                tvFolderDes.setText(audioFolder.subtitle);
            }

            // Every bind builds a new ListAudioAdapter for the section and replaces the previous
            // one. Its listener is set as a field because its constructor takes only the list.
            audioAdapter = new ListAudioAdapter(audioFolder.items);
            // onAudioSelected reads the outer adapter's listener when the click happens, so a
            // listener changed after binding is still the one used.
            audioAdapter.listener = audio -> onAudioSelected(audio);
            rcvAudio.setAdapter(audioAdapter);

            itemView.setOnClickListener(this::toggleList);
        }

        public void onAudioSelected(BoosterRecord audio) {
            if (listener != null) {
                listener.onItemClick(audio);
            }
        }

        // expands or collapses the folder's song list
        public void toggleList(View view) {
            // isShown is true only if the list and all its ancestors are visible and attached. The
            // checkbox is set to match the new expanded state.
            boolean isExpand = rcvAudio.isShown();
            rcvAudio.setVisibility(isExpand ? View.GONE : View.VISIBLE);
            cbActive.setChecked(!isExpand);
        }
    }

}
