/*
 * Shows BoosterRecords as rows with a name, artist and m:ss duration. Each row click is passed to
 * an AudioClickListener, which is set through the public field after construction rather than in
 * the constructor.
 */
package com.normedor.boostervolumeultra.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normedor.boostervolumeultra.R;

import app.model.BoosterRecord;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ListAudioAdapter extends RecyclerView.Adapter<ListAudioAdapter.ViewHolder> {

    /**
     * The list is kept as the same object, and getItemCount reads its size on every call.
     */
    public List<BoosterRecord> audios;

    public interface AudioClickListener {
        void onItemClick(BoosterRecord audio);
    }

    /**
     * Stays null until assigned, and onAudioClicked checks for null, so clicks made before then
     * are ignored.
     */
    public AudioClickListener listener;

    public ListAudioAdapter(List<BoosterRecord> audios) {
        this.audios = audios;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_audio, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bind(audios.get(i));
    }

    @Override
    public int getItemCount() {
        return audios.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_song_duration)
        public TextView tvDuration;
        @BindView(R.id.tv_audio_name)
        public TextView tvAudioName;
        @BindView(R.id.tv_audio_artist)
        public TextView tvAudioArtist;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bind(BoosterRecord audio) {
            if (audio == null) return;

            // An empty label keeps the name already shown by a recycled holder.
            if (!TextUtils.isEmpty(audio.label)) {
                tvAudioName.setText(audio.label);
            }

            // An empty artist leaves the previous text.
            if (!TextUtils.isEmpty(audio.artist)) {
                tvAudioArtist.setText(audio.artist);
            }

            // The minutes value is not wrapped at an hour, and the seconds are the remainder after
            // whole minutes. For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
            // shown as "2:05". 3725000 ms gives "62:05".
            tvDuration.setText(String.format("%d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(audio.durationMs),
                    TimeUnit.MILLISECONDS.toSeconds(audio.durationMs) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(audio.durationMs))
            ));

            // The listener is set again on every bind, so a recycled row reports the record it now
            // shows.
            itemView.setOnClickListener(view -> onAudioClicked(audio, view));
        }

        public void onAudioClicked(BoosterRecord audio, View view) {
            if (listener != null) {
                listener.onItemClick(audio);
            }
        }
    }
}
