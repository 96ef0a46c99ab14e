/*
 * Shows the player screen: device music grouped by folder, plus controls for the track held by the
 * static ServicePlayAudio.instance. The fragment polls that service every second for position and
 * duration. Player state arrives as EventBus events: a true FlagEvent resets the controls, a false
 * one refreshes title, artist, cover and play icon, and a MessageEvent carries the sleep
 * countdown. The callback given to runWithPermission shows the list and starts AudioLoader.
 * AudioLoader groups records by parent folder and also publishes the flat list to
 * BoosterRecordStore. Tapping a track starts the service with that record, and togglePlaylist
 * swaps between the folder list and the player panel.
 */
package com.normedor.boostervolumeultra.screen.visualizer;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.VolumeBoosterAppication;
import com.normedor.boostervolumeultra.adapter.FolderAdapter;
import com.normedor.boostervolumeultra.screen.settimesleep.SetTimeActivity;
import com.normedor.boostervolumeultra.service.playAudio.ServicePlayAudio;

import de.hdodenhof.circleimageview.CircleImageView;

import app.audio.engine.AudioEngine;
import app.bus.EventBus;
import app.bus.EventListener;
import app.bus.event.FlagEvent;
import app.bus.event.MessageEvent;
import app.model.BoosterRecord;
import app.model.BoosterRecordStore;
import app.model.BoosterSection;
import app.ui.BoosterFragment;
import app.visualizer.listeners.VisualizerSeekListener;

import com.bumptech.glide.Glide;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;

import storage.prefs.AudioPrefs;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class FragmentVisuallizer extends BoosterFragment implements EventListener {
    @BindView(R.id.rcv_folder)
    public RecyclerView rcvAudio;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.ll_time_sleep)
    public View llTimeSleep;
    @BindView(R.id.tv_time_sleep)
    public TextView tvTimeSleep;
    @BindView(R.id.ll_permission_container)
    public View llPermissionContainer;
    @BindView(R.id.ll_audio_container)
    public View llAudioContainer;

    //player control
    @BindView(R.id.iv_playing_cover)
    public CircleImageView imPlayingCover;
    @BindView(R.id.anim_control_play)
    public AppCompatImageView imControlPlay;
    @BindView(R.id.sb_time_audio)
    public SeekBar sbTimeAudio;
    @BindView(R.id.tv_playing_current)
    public TextView tvPlayingCurrent;
    @BindView(R.id.tv_playing_total)
    public TextView tvPlayingTotal;
    @BindView(R.id.tv_playing_audio_name)
    public TextView tvAudioName;
    @BindView(R.id.tv_playing_artist)
    public TextView tvAudioDes;
    @BindView(R.id.iv_control_repeat)
    public AppCompatImageView imRepeat;
    @BindView(R.id.iv_control_shuffle)
    public AppCompatImageView imShuffle;
    @BindView(R.id.iv_playlist_chooser)
    public AppCompatImageView imPlaylistChooser;

    @BindView(R.id.ll_playing_container)
    public View llPlayingcontainer;
    @BindView(R.id.ll_playlist_container)
    public View llPlayListcontainer;

    public ViewAnimator animator;

    public FolderAdapter folderAdapter;

    /**
     * Cleared and refilled in place on each load, so once BoosterRecordStore.records points at it
     * the store sees later loads through the same object.
     */
    public List<BoosterRecord> audioList = new ArrayList<>();
    /**
     * FolderAdapter is built with this exact list object, so it must be changed in place and never
     * reassigned.
     */
    public List<BoosterSection> folderList = new ArrayList<>();

    public Handler handler;
    /**
     * Holds the latest progress callback so onDestroyView can remove the pending one.
     */
    public Runnable timeUpdater;

    /**
     * True after togglePlaylist(true), the state in which the player panel fades in and the folder
     * list, title and sleep row swap with it.
     */
    public boolean playlistShown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_visualizer, container, false);
        ButterKnife.bind(this, view);
        EventBus eventBus = EventBus.getInstance();
        // The contains check keeps one registration per fragment instance, so events are not
        // delivered twice to the same fragment.
        if (!eventBus.listeners.contains(this)) {
            eventBus.listeners.add(this);
        }
        tvAudioName.setSelected(true);

        // Full alpha marks the mode as on and half alpha as off; the click handler redraws with
        // the same mapping.
        imRepeat.setAlpha(AudioPrefs.isRepeatOne() ? 1f : 0.5f);
        imShuffle.setAlpha(AudioPrefs.isShuffle() ? 1f : 0.5f);

        // A failure while filling the player views is printed and ignored, so the rest of the
        // screen still gets built.
        try {
            updatePlayerInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(BoosterRecordStore.getInstance().records.isEmpty())
            tvTitle.setText(getString(R.string.no_data_audio));

        // Does nothing once the fragment is detached. Otherwise the record goes to the service as
        // an intent extra, and the player panel is shown.
        folderAdapter = new FolderAdapter(folderList, audioRecord -> {
            // play clicked audio
            if (getActivity() == null) {
                return;
            }
            Activity activity = getActivity();
            Intent intent = new Intent(activity, ServicePlayAudio.class);
            intent.putExtra("send audio data to service", audioRecord);
            activity.startService(intent);
            togglePlaylist(true);
        });

        rcvAudio.setAdapter(folderAdapter);

        // check read permission before loading the audio list
        runWithPermission(() -> {
            updatePermissionVisibility(false);
            return null;
        });

        // Must exist before updateProgress runs, because that method posts its next run to this
        // handler.
        handler = new Handler();
        updateProgress();

        // Opens on the player panel when the running service already has a current track.
        if (ServicePlayAudio.instance != null && ServicePlayAudio.instance.currentTrack != null) {
            togglePlaylist(true);
        }

        sbTimeAudio.setOnSeekBarChangeListener(new VisualizerSeekListener(this));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes the fragment from the bus and stops the update loop, so neither reaches its views.
        super.onDestroyView();
        EventBus.getInstance().listeners.remove(this);
        // The next view starts its own update loop.
        handler.removeCallbacks(timeUpdater);
    }

    /**
     * set status of player.
     */
    public void updatePlayerInfo() throws Exception {
        // With no service nothing changes. Otherwise the icon follows isPlaying, the cover spins
        // only while playing, and labels and cover come from currentTrack; callers catch what this
        // throws.
        ServicePlayAudio audioService = ServicePlayAudio.instance;
        if(audioService == null){
            return;
        }

        final BoosterRecord track = audioService.currentTrack;
        imControlPlay.setImageResource(audioService.isPlaying()
                ? R.drawable.bt_pause : R.drawable.bt_play);

        // time loop for animation cover
        if (ServicePlayAudio.instance.isPlaying()) {
            // The earlier rotation is cancelled first so two animators never turn the cover at
            // once.
            stopAnimator();

            AnimationBuilder rotation = ViewAnimator.animate(imPlayingCover);
            // The rotation runs over a full turn, from 0 to 360 degrees.
            rotation.property("rotation", new float[]{0f, 360f});
            rotation.a.b = 30000L;
            LinearInterpolator interpolator = new LinearInterpolator();
            ViewAnimator rotationAnimator = rotation.a;
            rotationAnimator.d = interpolator;
            rotationAnimator.e = -1;
            rotationAnimator.f = 1;
            // Keeping the started animator lets stopAnimator cancel it on pause or reset.
            animator = rotation.start();
        } else {
            stopAnimator();
        }

        tvAudioName.setText(track.label);
        tvAudioDes.setText(track.artist);

        // Glide shows the default cover while loading and again when albumArt cannot be loaded.
        Glide.with(imPlayingCover).load(track.albumArt).placeholder(R.drawable.bg_cover_default)
            .error(R.drawable.bg_cover_default).into(imPlayingCover);
    }

    /**
     * update player state
     */
    public final void updateProgress() {
        // progress[0] is used as the seek bar maximum and total time, progress[1] as the position.
        // Both are read as milliseconds by Date and shown as mm:ss, so 95000 becomes "01:35". The
        // method reposts itself even with no service, so the loop stops only when onDestroyView
        // removes it.
        ServicePlayAudio audioService = ServicePlayAudio.instance;

        if (audioService != null) {
            int[] progress = audioService.getPlaybackProgress();

            sbTimeAudio.setMax(progress[0]);
            sbTimeAudio.setProgress(progress[1]);
            SimpleDateFormat format = new SimpleDateFormat("mm:ss");
            // Times are durations, so no zone offset is added.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String total = format.format(new Date(progress[0]));
            String current = format.format(new Date(progress[1]));
            tvPlayingCurrent.setText(current);
            tvPlayingTotal.setText(total);
        }

        // A new method reference is stored on every run; onDestroyView removes the latest one,
        // which is the one still pending.
        timeUpdater = this::updateProgress;
        handler.postDelayed(timeUpdater, 1000);
    }

    @OnClick({R.id.anim_control_play, R.id.iv_control_next, R.id.iv_control_prev, R.id.iv_control_repeat,
            R.id.iv_control_shuffle, R.id.iv_playlist_chooser, R.id.ll_time_sleep, R.id.btn_allow})
    public void click(View view) {
        // One handler for every player control, chosen by view id; the buttons that need the
        // service return early when no service runs.
        switch (view.getId()) {
            case R.id.anim_control_play:
                ServicePlayAudio service = ServicePlayAudio.instance;
                if (service == null) {
                    return;
                }
                if (service.isPlaying()) {
                    ServicePlayAudio.instance.pausePlayback();
                } else {
                    ServicePlayAudio.instance.resumePlayback();
                }
                break;
            case R.id.iv_control_next:
                ServicePlayAudio instance = ServicePlayAudio.instance;
                if (instance == null) {
                    return;
                }
                instance.playNext();

                break;
            case R.id.iv_control_prev:
                ServicePlayAudio audioService = ServicePlayAudio.instance;
                if (audioService == null) {
                    return;
                }

                BoosterRecord current = audioService.currentTrack;

                // With no current track the search looks for id 0, and when nothing matches index
                // stays 0.
                long currentId = current == null ? 0 : current.recordId;

                List<BoosterRecord> results = BoosterRecordStore.getInstance().records;

                // Asks the player to reload when the store is empty; the reload refills the list
                // fetched above. With no music on the device there is no track to go back to.
                if(results.size() == 0){
                    audioService.audioPlayer.reloadTracks();
                    if (results.isEmpty()) {
                        return;
                    }
                }

                // The loop does not break, so if an id appears more than once the last match wins.
                int index = 0;
                for (int i = 0; i < results.size(); i++) {
                    if (results.get(i).recordId == currentId) {
                        index = i;
                    }
                }

                BoosterRecord previousTrack;

                // Index 0 wraps to the end: with 5 records, the track before the first one is the
                // fifth.
                if (index == 0) {
                    previousTrack = results.get(results.size() - 1);
                } else {
                    previousTrack = results.get(index - 1);
                }

                audioService.playTrack(previousTrack);

                break;
            case R.id.iv_control_repeat:
                // The icon is redrawn from isRepeatOne after the write, not from the local value.
                boolean repeat = !AudioPrefs.isRepeatOne();
                AudioPrefs.prefs.edit().putBoolean("repeat_mode", repeat).apply();
                imRepeat.setAlpha(AudioPrefs.isRepeatOne() ? 1f : 0.5f);

                break;

            case R.id.iv_control_shuffle:
                boolean shuffle = !AudioPrefs.isShuffle();
                AudioPrefs.prefs.edit().putBoolean("shuffle_mode", shuffle).apply();
                imShuffle.setAlpha(AudioPrefs.isShuffle() ? 1f : 0.5f);
                break;

            case R.id.iv_playlist_chooser:
                // Flips between the player panel and the folder list using the stored state.
                togglePlaylist(!playlistShown);
                break;

            case R.id.ll_time_sleep:
                if (getActivity() != null) {
                    getActivity().startActivity(new Intent(getActivity(), SetTimeActivity.class));
                }
                break;

            case R.id.btn_allow:
                // Runs the same callback as onCreateView, which shows the list and starts a fresh
                // AudioLoader.
                runWithPermission(() -> {
                    updatePermissionVisibility(false);
                    return null;
                });
                break;
        }
    }

    /**
     * Both branches fade the player panel and slide the other views 20 px along translationX. The
     * chooser icon is swapped by a lambda on its animation: the playlist image on show, the close
     * image on hide.
     */
    public void togglePlaylist(boolean show) {
        playlistShown = show;
        if (show) {
            AnimationBuilder playingAnim = ViewAnimator.animate(llPlayingcontainer);
            playingAnim.a.b = 300L;
            playingAnim.property("alpha", new float[]{0f, 1f});
            playingAnim.a.e = 0;
            playingAnim.start();

            AnimationBuilder playlistAnim = ViewAnimator.animate(llPlayListcontainer);
            playlistAnim.a.b = 300L;
            playlistAnim.e = true;
            playlistAnim.property("translationX", new float[]{0f, 20f});
            playlistAnim.property("alpha", new float[]{1f, 0f});
            playlistAnim.a.e = 0;
            playlistAnim.a.j = () -> llPlayListcontainer.setVisibility(View.GONE);
            playlistAnim.start();

            AnimationBuilder titleAnim = ViewAnimator.animate(tvTitle);
            titleAnim.a.b = 300L;
            titleAnim.e = true;
            titleAnim.property("translationX", new float[]{0f, 20f});
            titleAnim.property("alpha", new float[]{1f, 0f});
            titleAnim.a.e = 0;
            titleAnim.a.j = () -> tvTitle.setVisibility(View.GONE);
            titleAnim.start();

            // A GONE view stays hidden whatever its alpha, so the sleep row is made visible before
            // it fades in; views that fade out get lambdas that set them GONE.
            llTimeSleep.setVisibility(View.VISIBLE);
            AnimationBuilder sleepAnim = ViewAnimator.animate(llTimeSleep);
            sleepAnim.a.b = 400L;
            sleepAnim.e = true;
            sleepAnim.property("translationX", new float[]{20f, 0f});
            sleepAnim.property("alpha", new float[]{0f, 1f});
            sleepAnim.a.e = 0;
            sleepAnim.start();


            AnimationBuilder chooserAnim = ViewAnimator.animate(imPlaylistChooser);
            chooserAnim.a.b = 400L;
            chooserAnim.property("alpha", new float[]{0f, 1f});
            chooserAnim.e = true;
            chooserAnim.property("translationX", new float[]{16f, -2f, 0f});
            chooserAnim.a.e = 0;
            chooserAnim.a.i = () -> imPlaylistChooser.setImageResource(R.drawable.ic_playlist_selector);
            chooserAnim.start();
        } else {
            AnimationBuilder playingAnim = ViewAnimator.animate(llPlayingcontainer);
            playingAnim.a.b = 400L;
            playingAnim.property("alpha", new float[]{1f, 0f});
            playingAnim.a.e = 0;
            playingAnim.start();

            // Made visible first for the same reason, since the show branch left it GONE.
            llPlayListcontainer.setVisibility(View.VISIBLE);
            AnimationBuilder playlistAnim = ViewAnimator.animate(llPlayListcontainer);
            playlistAnim.a.b = 400L;
            playlistAnim.e = true;
            playlistAnim.property("translationX", new float[]{20f, 0f});
            playlistAnim.property("alpha", new float[]{0f, 1f});
            playlistAnim.a.e = 0;
            playlistAnim.start();

            tvTitle.setVisibility(View.VISIBLE);
            AnimationBuilder titleAnim = ViewAnimator.animate(tvTitle);
            titleAnim.a.b = 400L;
            titleAnim.e = true;
            titleAnim.property("translationX", new float[]{20f, 0f});
            titleAnim.property("alpha", new float[]{0f, 1f});
            titleAnim.a.e = 0;
            titleAnim.start();

            AnimationBuilder sleepAnim = ViewAnimator.animate(llTimeSleep);
            sleepAnim.a.b = 300L;
            sleepAnim.e = true;
            sleepAnim.property("translationX", new float[]{0f, 20f});
            sleepAnim.property("alpha", new float[]{1f, 0f});
            sleepAnim.a.e = 0;
            sleepAnim.a.j = () -> llTimeSleep.setVisibility(View.GONE);
            sleepAnim.start();

            AnimationBuilder chooserAnim = ViewAnimator.animate(imPlaylistChooser);
            chooserAnim.a.b = 400L;
            chooserAnim.property("alpha", new float[]{0f, 1f});
            chooserAnim.e = true;
            chooserAnim.property("translationX", new float[]{16f, -2f, 0f});
            chooserAnim.a.e = 0;
            chooserAnim.a.i = () -> imPlaylistChooser.setImageResource(R.drawable.bt_closeplaylist_selector);
            chooserAnim.start();
        }
    }

    /**
     * true shows the permission prompt in place of the list. false shows the list and starts a new
     * AudioLoader, so each such call queries the music again.
     */
    public void updatePermissionVisibility(boolean hidden) {
        llAudioContainer.setVisibility(hidden ? View.GONE : View.VISIBLE);
        llPermissionContainer.setVisibility(hidden ? View.VISIBLE : View.GONE);

        if (!hidden) {
            new AudioLoader().execute();
        }
    }

    /**
     * Reset the player views to their defaults.
     */
    public final void resetPlayerUi() {
        // Runs for a true FlagEvent; it also hides the sleep countdown and stops the cover
        // rotation, and "-:-" stands in for an unknown total.
        tvTimeSleep.setVisibility(View.GONE);
        sbTimeAudio.setProgress(0);
        tvAudioDes.setText("");
        tvAudioName.setText("");
        tvPlayingCurrent.setText("00:00");
        tvPlayingTotal.setText("-:-");

        stopAnimator();

        Glide.with(imPlayingCover)
            .load(R.drawable.bg_cover_default)
            .into(imPlayingCover);
    }

    /**
     * Stop animator view
     */
    public final void stopAnimator() {
        // Read into a local before the null check; the field is not cleared after cancel.
        ViewAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onEvent(Object eventData) {
        try {
            // Exceptions from either branch, including those from updatePlayerInfo, are printed
            // and dropped, so they do not reach the EventBus caller.
            if (eventData instanceof FlagEvent) {
                if (((FlagEvent) eventData).flag) {
                    resetPlayerUi();
                } else {
                    updatePlayerInfo();
                }
            } else if (eventData instanceof MessageEvent) {
                String timeCountDown = ((MessageEvent) eventData).message;
                // The countdown is shown only while the stored sleep time is positive. Otherwise
                // the label is hidden even if a message arrives.
                if (AudioPrefs.getSleepTime() > 0) {
                    tvTimeSleep.setVisibility(View.VISIBLE);
                    tvTimeSleep.setText(timeCountDown);
                } else {
                    tvTimeSleep.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Queries MediaStore off the main thread and groups the records into sections. onPostExecute
     * puts them in folderList on the main thread.
     */
    public class AudioLoader extends AsyncTask<Void, Void, List<BoosterRecord>> {
        // Built off the main thread and swapped into folderList in onPostExecute.
        public List<BoosterSection> sections = new ArrayList<>();

        /**
         * Runs on a worker thread and touches no views. Each call fills this task's own sections,
         * so groups do not pile up across loads. Records stay in query order within their section,
         * and sections follow the order of their first record. Example: /m/a/1.mp3, /m/b/2.mp3 and
         * /m/a/3.mp3 give section a with 1 and 3, then section b with 2.
         */
        @Override
        public List<BoosterRecord> doInBackground(Void... sUrl) {
            // Only rows flagged as music are returned. Sorting by path keeps files of one folder
            // next to each other. The query is the one AudioEngine.reloadTracks() uses.
            ArrayList<BoosterRecord> results = AudioEngine.queryMusic(VolumeBoosterAppication.getInstance());

            // group records by their parent folder
            if (!results.isEmpty()) {
                for(BoosterRecord record: results){

                    // For /storage/Music/a.mp3 the subtitle is /storage/Music and the title is
                    // Music. requireNonNull throws when the path has no parent.
                    File folder = new File(record.path);

                    BoosterSection newSection = new BoosterSection();
                    newSection.subtitle = folder.getParent();
                    newSection.title = new File(Objects.requireNonNull(folder.getParent())).getName();
                    ArrayList<BoosterRecord> records = new ArrayList<>();
                    records.add(record);
                    newSection.items = records;

                    // Each record scans the sections built so far, matching on the full parent
                    // path, so the cost grows with records times folders.
                    boolean matched = false;

                    if (!sections.isEmpty()) {
                        for (BoosterSection existingFolder : sections) {
                            if (existingFolder.subtitle.equals(newSection.subtitle)) {
                                existingFolder.items.add(record);

                                matched = true;
                                break;
                            }
                        }
                    }

                    if(!matched){
                        sections.add(newSection);
                    }
                }
            }

            // Only the flat list is returned; the grouped sections reach onPostExecute through
            // this task's field.
            return results;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The title shows the no-audio text while the query runs; onPostExecute replaces it.
            tvTitle.setText(getString(R.string.no_data_audio));
        }

        @Override
        public void onPostExecute(List<BoosterRecord> audios) {
            super.onPostExecute(audios);

            tvTitle.setText(audios.isEmpty() ? getString(R.string.no_data_audio) : getString(R.string.play_a_song));
            // The list is refilled in place rather than replaced, so the store reference set below
            // keeps seeing the same object on later loads.
            audioList.clear();
            // the store shares this list with the rest of the app
            BoosterRecordStore.getInstance().records = audioList;
            audioList.addAll(audios);
            // Updated in place because FolderAdapter holds this list object; notifyDataSetChanged
            // then redraws every row.
            folderList.clear();
            folderList.addAll(sections);

            folderAdapter.notifyDataSetChanged();
        }
    }

}
