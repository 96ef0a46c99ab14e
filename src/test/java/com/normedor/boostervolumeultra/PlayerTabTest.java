/*
 * Robolectric tests that drive MainActivity's visualizer fragment and the ServicePlayAudio service
 * it starts. The music library comes from an in-memory provider registered under the media
 * authority, and ShadowMediaPlayer supplies the player durations. Helpers emulate what the system
 * would do: starting the service from the recorded intent, destroying it after stopSelf, and
 * tapping seek bars and notification buttons. Shared singletons are reset before each test. The
 * sleep-timer tests go through SetTimeActivity and SetCustomTimeActivity and read the result back
 * from AudioPrefs.
 */
package com.normedor.boostervolumeultra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normedor.boostervolumeultra.screen.main.MainActivity;
import com.normedor.boostervolumeultra.screen.settimesleep.SetCustomTimeActivity;
import com.normedor.boostervolumeultra.screen.settimesleep.SetTimeActivity;
import com.normedor.boostervolumeultra.screen.visualizer.FragmentVisuallizer;
import com.normedor.boostervolumeultra.service.playAudio.ServicePlayAudio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.TimeZone;

import app.audio.engine.AudioEngine;
import app.bus.EventBus;
import app.model.BoosterRecordStore;
import storage.prefs.AudioPrefs;

/** The player tab and the sleep timer; MediaStore rows and media files are host set-up. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTabTest {
    /** MediaStore's audio table in SQLite, so the app's own selection and sort order apply. */
    public static class Media extends ContentProvider {
        /**
         * An in-memory database with untyped columns. The app's selection and sort order run
         * against these column names, so a query on another column fails.
         */
        SQLiteDatabase db = SQLiteDatabase.create(null);
        @Override public boolean onCreate() {
            db.execSQL("create table m(_id, artist, title, _data, duration, album_id, is_music)");
            // Three music rows fall in two folders, /sdcard/Music with Alpha and Beta and
            // /sdcard/Talk with Gamma. The is_music 0 ring file is left out, which is why two
            // folders are expected.
            db.execSQL("insert into m values (1,'Ann','Beta','/sdcard/Music/b.mp3',185000,1,1),"
                    + "(2,'Bob','Alpha','/sdcard/Music/a.mp3',60000,2,1),"
                    + "(3,'Cy','Gamma','/sdcard/Talk/c.mp3',60000,3,1),(4,'Di','Ring','/sdcard/Ring/r.ogg',3000,4,0)");
            return true;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // The Uri is ignored, and projection, selection, arguments and sort order pass
            // straight to the table. Rows changed later through db are therefore seen by the next
            // query.
            return db.query("m", p, s, a, null, null, o);
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    Media media;
    ActivityController<MainActivity> controller;
    MainActivity main;
    FragmentVisuallizer tab;
    ServiceController<ServicePlayAudio> running;

    @Before
    public void setUp() {
        // Static instances would otherwise carry over from the previous test and leave a stale
        // service, bus or record list.
        AudioEngine.instance = null;
        ServicePlayAudio.instance = null;
        EventBus.instance = null;
        BoosterRecordStore.instance = null;
        // Robolectric would run the cover's endless rotation as 60 s of clock on every idle
        ValueAnimator.setDurationScale(0f);
        // AsyncTask work then runs synchronously on the calling thread, so loading has finished by
        // the time idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registered under the media authority, the provider answers the app's MediaStore queries.
        media = Robolectric.setupContentProvider(Media.class, "media");
        // a zone half an hour off the hour: the player's times are durations and show no offset
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        for (String path : new String[]{"/sdcard/Music/a.mp3", "/sdcard/Music/b.mp3", "/sdcard/Talk/c.mp3"}) {
            // The player reports 185000 ms for a.mp3 and b.mp3 even though the a.mp3 row says
            // 60000. That is why Alpha's list row shows 1:00 while the player shows 03:05. The 0
            // is the preparation delay, so prepare completes at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(path.endsWith("c.mp3") ? 60000 : 185000, 0));
        }
    }

    @After
    public void tearDown() {
        // Passing null resets the default zone, which is recomputed on the next use, so later
        // tests see the real zone again.
        TimeZone.setDefault(null);
    }

    void launch(boolean granted) {
        if (granted) {
            // Permissions are granted before the activity is built, so the fragment finds them
            // already present when it is created.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        tab = main.visualizerFragment;
        idle(0);
    }

    /** Taps the first folder and its first song, then runs the service the tap started. */
    ServicePlayAudio playFirstSong() {
        // Child 0 is the Music folder. Clicking it expands the folder's inner list, and idle(0)
        // lets that list lay out before its first row, Alpha, is tapped.
        View folder = tab.rcvAudio.getChildAt(0);
        folder.performClick();
        idle(0);
        ((RecyclerView) folder.findViewById(R.id.rcv_audio)).getChildAt(0).performClick();
        Intent intent;
        // Other services may have been started first, so the loop drains them. If ServicePlayAudio
        // was never started, the queue runs dry and the loop throws.
        do {
            intent = shadowOf(main).getNextStartedService();
        } while (!intent.getComponent().getClassName().equals(ServicePlayAudio.class.getName()));
        // as the system does: a start reaches the running service; after stopSelf a new one is made
        running = running == null ? Robolectric.buildService(ServicePlayAudio.class, intent).create() : running.withIntent(intent);
        // Flags 0 and start id 1 stand in for the system's onStartCommand call.
        running.startCommand(0, 1);
        idle(0);
        return running.get();
    }

    /** ButterKnife's click debouncing is released on the main looper. */
    void click(int id) {
        tab.requireView().findViewById(id).performClick();
        idle(0);
    }

    static View notification(ServicePlayAudio service) {
        // The expanded layout of the last foreground notification is inflated afresh on each call,
        // so it always reflects the latest notification posted.
        return shadowOf(service).getLastForegroundNotification().bigContentView.apply(service, new FrameLayout(service));
    }

    void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Robolectric records stopSelf but never destroys the service, so it is destroyed here and
        // running is cleared so that the next play builds a fresh one.
        if (running != null && shadowOf(running.get()).isStoppedBySelf()) {
            running.destroy();
            running = null;
        }
    }

    /** A user's tap on the seek bar where the given progress lies. */
    void touch(SeekBar bar, int progress) {
        // Progress is turned into an x inside the track. With no padding, width 1000 and max
        // 185000, progress 90000 lands at about 486.5; pixel rounding is why the checks allow 1000
        // ms.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (float) progress / bar.getMax();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
        idle(0);
    }

    static String texts(View root, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            // Each text is followed by '|', so three views give "Music|/sdcard/Music|2 songs|",
            // trailing bar included. A missing id or a view that is not a TextView throws.
            out.append(((TextView) root.findViewById(id)).getText()).append('|');
        }
        return out.toString();
    }

    @Test
    public void listsFoldersPlaysASongAndControlsIt() {
        launch(true);
        // Two folders, because the ring row with is_music 0 is excluded.
        assertEquals(2, tab.rcvAudio.getChildCount());
        View folder = tab.rcvAudio.getChildAt(0);
        assertEquals("Music|/sdcard/Music|2 songs|", texts(folder, R.id.tv_folder_name, R.id.tv_folder_desc, R.id.tv_nums_song));
        ServicePlayAudio service = playFirstSong();
        View song = ((RecyclerView) folder.findViewById(R.id.rcv_audio)).getChildAt(0);
        assertEquals("Alpha|Bob|1:00|", texts(song, R.id.tv_audio_name, R.id.tv_audio_artist, R.id.tv_song_duration));
        assertTrue(service.isPlaying());
        assertEquals("Alpha|Bob|", texts(notification(service), R.id.tv_playing_audio_name, R.id.tv_playing_artist));
        assertTrue(tab.playlistShown);
        idle(2);
        // The total 03:05 is the player's 185000 ms, not the MediaStore row's 60000.
        assertEquals("Alpha|Bob|00:01|03:05|", texts(tab.requireView(), R.id.tv_playing_audio_name,
                R.id.tv_playing_artist, R.id.tv_playing_current, R.id.tv_playing_total));

        // Next from Alpha gives Beta, the next title within the Music folder.
        notification(service).findViewById(R.id.iv_control_next).performClick();
        idle(0);
        assertEquals("Beta", tab.tvAudioName.getText().toString());
        click(R.id.anim_control_play);
        assertFalse(service.isPlaying());
        touch(tab.sbTimeAudio, 90000);
        // Index 1 of getPlaybackProgress is the position in ms; seeking while paused must still
        // move it.
        assertEquals(90000, service.getPlaybackProgress()[1], 1000);
        // Gamma lasts 1:00: the bar's clamp from 1:30 is no seek, so Gamma plays from 0:00
        click(R.id.iv_control_next);
        idle(2);
        // Next has crossed from the Music folder into the Talk folder, so the queue spans every
        // song.
        assertEquals("Gamma", tab.tvAudioName.getText().toString());
        assertEquals(2000, service.getPlaybackProgress()[1], 1000);
        notification(service).findViewById(R.id.tv_control_stop).performClick();
        idle(0);
        assertNull(ServicePlayAudio.instance);
        assertEquals("", tab.tvAudioName.getText().toString());
    }

    @Test
    public void nextAndPrevWrapRepeatReplaysShuffleMovesAndPrevReloadsAnEmptyStore() {
        launch(true);
        ServicePlayAudio service = playFirstSong();
        // Previous from the first song wraps to the last of the three, Gamma, and next from Gamma
        // wraps back to Alpha.
        click(R.id.iv_control_prev);
        assertEquals("Gamma", service.currentTrack.label);
        click(R.id.iv_control_next);
        assertEquals("Alpha", service.currentTrack.label);
        click(R.id.iv_control_repeat);
        // Full alpha on the repeat icon marks repeat-one as on, and with it next replays Alpha.
        assertEquals(1f, tab.imRepeat.getAlpha(), 0f);
        click(R.id.iv_control_next);
        assertEquals("Alpha", service.currentTrack.label);
        click(R.id.iv_control_repeat);
        click(R.id.iv_control_shuffle);
        assertTrue(AudioPrefs.isShuffle());
        click(R.id.iv_control_next);
        // The test expects a shuffled next to differ from the song that is playing.
        assertNotEquals("Alpha", service.currentTrack.label);
        click(R.id.iv_control_shuffle);
        BoosterRecordStore.getInstance().records.clear();
        click(R.id.iv_control_prev);
        // An emptied record store is reloaded from the provider when previous is pressed, giving
        // back all three songs.
        assertEquals(3, BoosterRecordStore.getInstance().records.size());
        // with no music left on the device, previous has nothing to go back to
        media.db.execSQL("update m set is_music = 0");
        BoosterRecordStore.getInstance().records.clear();
        String playing = service.currentTrack.label;
        click(R.id.iv_control_prev);
        assertEquals(playing, service.currentTrack.label);
    }

    @Test
    public void aSongThatCannotBeReadPlaysNothingAndNextGoesOn() throws IOException {
        // setDataSource throws for Alpha, so playback starts on a song that cannot be read.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/Music/a.mp3"), new IOException("deleted"));
        launch(true);
        ServicePlayAudio service = playFirstSong();
        assertFalse(service.isPlaying());
        click(R.id.iv_control_next);
        assertEquals("Beta", service.currentTrack.label);
        assertTrue(service.isPlaying());
    }

    @Test
    public void permissionPanelAsksAgainListsOnceGrantedAndStopsUpdatingWithTheView() {
        launch(false);
        assertEquals(View.GONE, tab.llAudioContainer.getVisibility());
        Object asked = shadowOf(main).getLastRequestedPermission();
        click(R.id.btn_allow);
        // A second tap on allow must issue a new permission request, checked by object identity.
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Request code 1 with results of 0, which is PERMISSION_GRANTED for both permissions.
        main.onRequestPermissionsResult(1, STORAGE, new int[]{0, 0});
        idle(0);
        assertEquals(View.GONE, tab.llPermissionContainer.getVisibility());
        assertEquals(2, tab.folderList.size());
        click(R.id.btn_allow);
        // Tapping allow again after the grant reloads without duplicating folders or songs.
        assertEquals(2, tab.folderList.size());
        assertEquals(2, tab.folderList.get(0).items.size());
        controller.destroy();
        // Once the view is gone, no time update may stay queued on the fragment's handler.
        assertFalse(tab.handler.hasCallbacks(tab.timeUpdater));
    }

    @Test
    public void sleepTimerCountsDownHoldsOnPauseAndStopsAtZero() {
        launch(true);
        playFirstSong();
        click(R.id.iv_playlist_chooser);
        click(R.id.ll_time_sleep);
        SetTimeActivity menu = Robolectric.buildActivity(SetTimeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("15 minutes", menu.timeTv1.getText().toString());
        menu.timeTv1.performClick();
        // 15 minutes is 15 * 60 * 1000 = 900000 ms.
        assertEquals(900000, AudioPrefs.getSleepTime());
        idle(60);
        assertEquals("00:14:00", tab.tvTimeSleep.getText().toString());
        click(R.id.anim_control_play);
        idle(30 * 60);
        // Half an hour paused leaves the timer at 14 minutes, so the countdown runs only during
        // playback.
        assertEquals("00:14:00", tab.tvTimeSleep.getText().toString());
        click(R.id.anim_control_play);
        idle(13 * 60);
        // After 1 + 13 minutes of playback one minute remains, so the service is still alive; the
        // next minute stops it.
        assertNotNull(ServicePlayAudio.instance);
        idle(60);
        assertNull(ServicePlayAudio.instance);
        assertEquals(0, AudioPrefs.getSleepTime());
        assertEquals(View.GONE, tab.tvTimeSleep.getVisibility());

        // after the timer ran out, and after a stop from the notification while one runs, the next
        // song plays with no timer
        ServicePlayAudio service = playFirstSong();
        idle(5);
        assertTrue(service.isPlaying());
        click(R.id.ll_time_sleep);
        Robolectric.buildActivity(SetTimeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get().timeTv1.performClick();
        idle(60);
        notification(service).findViewById(R.id.tv_control_stop).performClick();
        idle(0);
        playFirstSong();
        // Fifteen minutes is the full length of the timer set before the stop, so a timer left
        // running would have stopped this playback.
        idle(15 * 60);
        assertNotNull(ServicePlayAudio.instance);
    }

    @Test
    public void customTimeStoresHoursAndMinutesAndCancelStoresZero() {
        SetTimeActivity menu = Robolectric.buildActivity(SetTimeActivity.class).setup().get();
        menu.customTimeTv.performClick();
        Intent customIntent = shadowOf(menu).getNextStartedActivity();
        SetCustomTimeActivity custom = Robolectric.buildActivity(SetCustomTimeActivity.class, customIntent).setup().get();
        assertEquals(23, custom.hourPicker.getMaxValue());
        assertEquals(59, custom.minutePicker.getMaxValue());
        custom.hourPicker.setValue(1);
        custom.minutePicker.setValue(30);
        custom.saveView.performClick();
        // 1 h 30 min is 3600000 + 1800000 = 5400000 ms.
        assertEquals(5400000, AudioPrefs.getSleepTime());
        // The same intent opens a fresh custom screen, and cancelling there overwrites the saved
        // time with 0.
        Robolectric.buildActivity(SetCustomTimeActivity.class, customIntent).setup().get().cancelLayout.performClick();
        assertEquals(0, AudioPrefs.getSleepTime());
    }
}
