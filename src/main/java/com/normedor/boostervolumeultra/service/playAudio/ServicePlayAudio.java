/*
 * Plays audio records as a started foreground service, driving the shared AudioEngine's
 * MediaPlayer and showing a custom media notification whose buttons come back to this service as
 * broadcasts. onStartCommand takes a record from the start intent and hands it to playTrack, which
 * replaces the engine's player, starts it and calls showForegroundNotification. That builds the
 * remote views through updateRemoteViews and re-registers controlReceiver, which routes play,
 * next, stop and open clicks back to the playback methods. playNext walks the BoosterRecordStore
 * list from the engine's current record, honoring the repeat-one and shuffle settings in
 * AudioPrefs. An optional SleepTimer is started from the stored sleep time and is paused, resumed
 * and cancelled along with playback.
 */
package com.normedor.boostervolumeultra.service.playAudio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import core.util.AppUtils;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.screen.main.MainActivity;

import app.audio.engine.AudioEngine;
import app.bus.EventBus;
import app.bus.event.FlagEvent;
import app.bus.event.MessageEvent;
import app.equalizer.presets.SleepTimer;
import app.model.BoosterRecord;
import app.model.BoosterRecordStore;

import storage.prefs.AudioPrefs;

import java.util.List;
import java.util.Random;

public class ServicePlayAudio extends Service {
    /**
     * Shared engine taken from AudioEngine.instance in onCreate; its effects field holds the
     * loaded record, and playTrack swaps its mediaPlayer.
     */
    public AudioEngine audioPlayer;
    /**
     * Last record requested; repeat-one replays it, and a start command without an intent plays it
     * again.
     */
    public BoosterRecord currentTrack;
    /**
     * Static handle to the running service, set by the first onStartCommand and cleared by
     * stopPlayback.
     */
    public static ServicePlayAudio instance;
    public SleepTimer sleepTimer;
    /**
     * Sleep duration read from AudioPrefs in onCreate and again by startSleepTimer(true); 0 means
     * no timer is made.
     */
    public long sleepTime = 0;

    /**
     * Receives the broadcasts built by createControlIntent and dispatches on the clicked view id
     * carried in the extra; a missing extra gives -1, which falls to default and does nothing.
     */
    public BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getIntExtra("extra click button media", -1)) {
                case R.id.iv_control_play:
                    if(isPlaying()) {
                        pausePlayback();
                    } else {
                        resumePlayback();
                    }
                    // Play/pause and next return here and leave the notification shade open; only
                    // stop and the container tap fall through to close it.
                    return;
                case R.id.iv_control_next:
                    playNext();
                    return;
                case R.id.tv_control_stop:
                    stopPlayback();
                    break;
                case R.id.layout_container:
                    // The main screen opens only when the app is not already in the foreground, in
                    // a new task and clearing activities above an existing instance.
                    if(!AppUtils.isAppInForeground(getApplicationContext())) {
                        Intent newIntent = new Intent(context, MainActivity.class);
                        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        newIntent.putExtra("start main activity from boost rerult","open visualizer");
                        startActivity(newIntent);
                    }
                    break;
                default:
                    return;
            }
            // ACTION_CLOSE_SYSTEM_DIALOGS collapses the notification shade after stop or the open
            // tap.
            Intent it = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            context.sendBroadcast(it);
        }
    };

    /**
     * Returns {duration, currentPosition} in milliseconds from the engine's MediaPlayer, or {0, 0}
     * when there is no engine or no player yet.
     */
    public int[] getPlaybackProgress() {
        final AudioEngine audioPlayer = this.audioPlayer;
        if (audioPlayer == null) {
            return new int[] {0, 0};
        }
        int[] result = new int[2];
        MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
        if (mediaPlayer != null) {
            result[0] = mediaPlayer.getDuration();
            result[1] = audioPlayer.mediaPlayer.getCurrentPosition();
        }
        return result;
    }

    /**
     * False when there is no engine or the engine has no player, so callers need not check either.
     */
    public boolean isPlaying() {
        final AudioEngine player = audioPlayer;
        if (player == null) {
            return false;
        }
        MediaPlayer mediaPlayer = player.mediaPlayer;
        return (mediaPlayer != null && mediaPlayer.isPlaying());
    }

    /**
     * Picks the next record from the store list and hands it to playTrack; a null entry at the
     * chosen slot ends the call with nothing started.
     */
    public void playNext() {
        BoosterRecord current = audioPlayer.effects;
        // With no current record the id is 0, which matches no entry unless one has id 0, so index
        // stays 0.
        long currentId = current == null ? 0L : current.recordId.longValue();
        List<BoosterRecord> queue = BoosterRecordStore.getInstance().records;

        if (queue.size() == 0) {
            audioPlayer.stopPlayback();
            return;
        }
        int index = 0;
        // The scan does not stop at a match, so with duplicate ids the last match wins.
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).recordId.longValue() == currentId) {
                index = i;
            }
        }

        BoosterRecord nextTrack;
        // Repeat-one replays currentTrack, not the store entry at index.
        if (AudioPrefs.isRepeatOne()) {
            nextTrack = currentTrack;
        } else if (AudioPrefs.isShuffle()) {
            int newIndex;
            Random random = new Random();
            // with a single track there is no other index to pick
            do {
                // The random index in [0, size) is redrawn while it equals the current one; with 3
                // records and current index 1 the loop ends on 0 or 2.
                newIndex = random.nextInt(queue.size());
            } while (index == newIndex && queue.size() > 1);
            nextTrack = queue.get(newIndex);
        } else {
            // In order, the last index wraps to the first: ids [5, 7, 9] with current 9 give index
            // 2 == size - 1, so id 5 plays next.
            if (index == queue.size() - 1) {
                if (queue.get(0) == null) {
                    return;
                }
                nextTrack = queue.get(0);
            } else {
                if (queue.get(index + 1) == null) {
                    return;
                }
                nextTrack = queue.get(index + 1);
            }
        }
        playTrack(nextTrack);
    }

    public void pausePlayback() {
        if (audioPlayer == null) {
            return;
        }

        // The sleep timer pauses with the audio, so the remaining sleep time does not run down
        // while paused.
        if (sleepTimer != null) {
            sleepTimer.pause();
        }

        final AudioEngine audioPlayer = this.audioPlayer;
        MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            audioPlayer.mediaPlayer.pause();
        }
        // Rebuilt after the pause, so isPlaying is false and the play icon replaces the pause
        // icon.
        showForegroundNotification();
    }

    public void resumePlayback() {
        if (audioPlayer == null) {
            return;
        }
        final AudioEngine player = this.audioPlayer;
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer != null && !player.mediaPlayer.isPlaying()) {
            player.mediaPlayer.start();
        }
        if (sleepTimer != null) {
            sleepTimer.resume();
        }
        // updateRemoteViews reads label, artist and albumId from the engine's effects, so the
        // notification is rebuilt only when a record is loaded.
        if (audioPlayer.effects != null) {
            showForegroundNotification();
        }
    }

    /**
     * Builds the large and small custom views for the current record and returns a notification on
     * channel "1001", which playTrack creates on Android O and later.
     */
    public final Notification buildNotification() {
        RemoteViews big = new RemoteViews(getPackageName(), R.layout.layout_notif_media_big);
        RemoteViews small = new RemoteViews(getPackageName(), R.layout.layout_notif_media_small);
        updateRemoteViews(big, true);
        updateRemoteViews(small, false);
        IntentFilter intent = new IntentFilter();
        intent.addAction("acction click notification media");
        // Unregistering first, ignoring the failure when it was not registered, keeps
        // controlReceiver registered once however often the notification is rebuilt; the filter
        // action matches createControlIntent's intents.
        try {
            unregisterReceiver(controlReceiver);
        } catch (Exception ignored) {}
        registerReceiver(controlReceiver, intent);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "1001");
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setSmallIcon(R.drawable.ic_music_node);
        builder.setCustomBigContentView(big);
        builder.setCustomContentView(small);
        return builder.build();
    }

    /**
     * Clears the saved sleep time and cancels the timer, removes the notification, clears the
     * static instance, then stops the service, whose onDestroy posts FlagEvent(true) and stops the
     * engine; the next start makes a new service, which reads the sleep time of 0.
     */
    public void stopPlayback() {
        AudioPrefs.setSleepTime(0);
        if (sleepTimer != null) {
            // Stops the timer the same way startSleepTimer does: clear running and drop any
            // pending message 1 from its handler.
            sleepTimer.running = false;
            sleepTimer.handler.removeMessages(1);
        }
        try {
            unregisterReceiver(controlReceiver);
        } catch (Exception ignored) {}
        stopForeground(true);
        instance = null;
        stopSelf();
    }

    public ServicePlayAudio() {}

    @Override
    public void onCreate() {
        super.onCreate();
        // An engine left in AudioEngine.instance by an earlier service is reused rather than
        // recreated.
        if (AudioEngine.instance == null) {
            AudioEngine.instance = new AudioEngine(this);
        }
        this.audioPlayer = AudioEngine.instance;
        // Read once per service; later changes reach this field only through
        // startSleepTimer(true).
        sleepTime = AudioPrefs.getSleepTime();
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().post(new FlagEvent(true));
        try {
            // stopPlayback unregisters before stopSelf, so this second unregister may fail, and
            // the failure is ignored.
            unregisterReceiver(controlReceiver);
        } catch (Exception ignored) { }
        audioPlayer.stopPlayback();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (instance == null) {
            instance = this;
        }
        if (intent != null) {
            // With a null intent the previous currentTrack is kept and played again from the
            // start.
            currentTrack = (BoosterRecord) intent.getSerializableExtra("send audio data to service");
        }
        // Each start command restarts the track and rebuilds the sleep timer from the current
        // sleepTime without rereading the preference.
        playTrack(currentTrack);
        startSleepTimer(false);
        // If the system kills the service, it is not recreated until another start command
        // arrives.
        return START_NOT_STICKY;
    }

    /**
     * Stops any existing timer, then with a positive sleepTime makes a new SleepTimer and starts
     * it only while audio is playing.
     */
    public void startSleepTimer(boolean isRestart) {
        if (sleepTimer != null) {
            sleepTimer.running = false;
            sleepTimer.handler.removeMessages(1);
        }
        if (isRestart) {
            // A restart rereads the saved sleep time, picking up a value set after onCreate.
            sleepTime = AudioPrefs.getSleepTime();
        }
        // With sleepTime 0 or less the old timer is only stopped and no new one is made.
        if (sleepTime > 0) {
            sleepTimer =
                    new SleepTimer(sleepTime, 1000) {};
            // A timer made while paused is left stopped here; resumePlayback later calls resume on
            // it.
            if (isPlaying()) {
                SleepTimer timer = sleepTimer;
                if (!timer.running) {
                    timer.running = true;
                    timer.paused = false;
                    timer.pauseTime = 0;
                    Handler handler = timer.handler;
                    handler.sendMessage(handler.obtainMessage(1));
                }
            }
        }
    }

    /**
     * A null track is ignored. The previous player is stopped before a new one is created from the
     * record's description URI; a record that gives no player leaves nothing playing.
     */
    public void playTrack(BoosterRecord track) {
        if (track == null) {
            return;
        }

        // Set before the player is created, so repeat-one replays this record even when it gave no
        // player.
        currentTrack = track;
        // The old player is stopped before its reference is overwritten.
        audioPlayer.stopPlayback();
        audioPlayer.effects = track;
        audioPlayer.mediaPlayer = MediaPlayer.create(audioPlayer.context, Uri.parse(track.path));
        // create gives null for a file that is gone or cannot be decoded; nothing plays then
        if (audioPlayer.mediaPlayer == null) {
            return;
        }

        // A partial wake lock keeps the CPU running during playback with the screen off; it needs
        // the WAKE_LOCK permission.
        audioPlayer.mediaPlayer.setWakeMode(audioPlayer.context, PowerManager.PARTIAL_WAKE_LOCK);

        // Audio attributes need API 21; on older versions the player keeps its defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            audioPlayer.mediaPlayer.setAudioAttributes((new AudioAttributes.Builder())
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
        }

        audioPlayer.mediaPlayer.start();
        // The player's completion goes to the engine's onPlaybackCompleted, and the engine's
        // completionListener is pointed at playNext.
        audioPlayer.mediaPlayer.setOnCompletionListener(mp -> audioPlayer.onPlaybackCompleted(mp));
        // The engine rebuilds its equalizer 300 ms after start, on its own handler.
        audioPlayer.handler.postDelayed(() -> audioPlayer.recreateEqualizer(), 300);
        audioPlayer.completionListener = (ac) -> playNext();

        // On Android O and later, channel "1001" must exist before startForeground posts on it;
        // creating it again with the same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channel_name = getString(R.string.app_name);
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            NotificationChannel chan = new NotificationChannel("1001", channel_name,
                    NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(chan);
        }

        showForegroundNotification();
        // A timer paused by an earlier pause resumes with the new track.
        if (sleepTimer != null && sleepTimer.isPaused()) {
            sleepTimer.resume();
        }
    }

    /**
     * Fills one layout from the engine's current record, which must be non-null; buildNotification
     * calls it for both layouts, so each rebuild posts two MessageEvents with the formatted sleep
     * time.
     */
    public final void updateRemoteViews(RemoteViews view, boolean isLargerView) {
        String time = AppUtils.formatSleepTime(sleepTime);
        EventBus.getInstance().post(new MessageEvent(time));
        view.setTextViewText(R.id.tv_playing_audio_name, audioPlayer.effects.label);
        view.setTextViewText(R.id.tv_playing_artist, audioPlayer.effects.artist);
        try {
            view.setImageViewUri(R.id.iv_playing_cover,
                    ContentUris.withAppendedId(
                            Uri.parse("content://media/external/audio/albumart"),
                            audioPlayer.effects.albumId));
        } catch (Exception ignored) {
            view.setImageViewResource(R.id.iv_playing_cover, R.drawable.bg_cover_default);
        }
        // Pause icon while playing and play icon otherwise, so the button shows what a tap will
        // do.
        view.setImageViewResource(R.id.iv_control_play, isPlaying() ? R.drawable.im_pause : R.drawable.im_play);
        view.setOnClickPendingIntent(R.id.iv_control_play, createControlIntent(R.id.iv_control_play));
        view.setOnClickPendingIntent(R.id.iv_control_next, createControlIntent(R.id.iv_control_next));
        view.setOnClickPendingIntent(R.id.layout_container, createControlIntent(R.id.layout_container));

        // Only the large layout has the stop button and the sleep label; the label shows when the
        // saved sleep time is above 0, while its text comes from the sleepTime field.
        if (isLargerView) {
            view.setOnClickPendingIntent(R.id.tv_control_stop, createControlIntent(R.id.tv_control_stop));
            view.setViewVisibility(R.id.tv_time_sleep, AudioPrefs.getSleepTime() > 0 ? View.VISIBLE : View.GONE);
            view.setTextViewText(R.id.tv_time_sleep, time);
        }
    }

    /**
     * Create Pending Intent for custom notification
     *
     * @param idRes id view clicked
     * @return PendingIntent
     */
    public final PendingIntent createControlIntent(int idRes) {
        Intent intent = new Intent("acction click notification media");
        intent.putExtra("extra click button media", idRes);
        // The view id doubles as the request code; PendingIntent matching ignores extras, so with
        // one shared code the buttons would share one PendingIntent and one extra.
        return PendingIntent.getBroadcast(this, idRes, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    /**
     * Calling startForeground again with id 1001 replaces the shown notification, then
     * FlagEvent(false) is posted.
     */
    public void showForegroundNotification() {
        startForeground(1001, buildNotification());
        EventBus.getInstance().post(new FlagEvent(false));
    }
}
