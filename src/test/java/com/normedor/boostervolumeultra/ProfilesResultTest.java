/*
 * Drives the profiles tab, the boost result screen, the permission screen and profile detection
 * through Robolectric, passing each screen's started intent on to build the next one. Most steps
 * build an activity, advance the main looper in 16 ms frames so animations and posted work finish,
 * then pop the intent that activity started and assert on it. Whether notification policy access
 * is granted decides if a profile tap may change volumes at all. The "mode booster" int in
 * AudioPrefs holds the detected profile id, and a volume that matches no profile stores 0.
 */
package com.normedor.boostervolumeultra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.normedor.boostervolumeultra.screen.askpermission.PermissionActivity;
import com.normedor.boostervolumeultra.screen.boosting.BoosterActivity;
import com.normedor.boostervolumeultra.screen.main.MainActivity;
import com.normedor.boostervolumeultra.screen.resultBooster.ResultBoosterActivity;
import com.normedor.boostervolumeultra.service.booster.ServiceBooster;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.equalizer.presets.SoundProfile;
import app.model.BoosterSettings;
import app.ui.BoosterMainActivity;
import storage.prefs.AudioPrefs;

/** The profiles tab, the result screen and the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesResultTest {
    /**
     * Key of the string extra that the result screen puts on the intent it starts for
     * MainActivity, naming the tab to open.
     */
    private static final String TAB = "start main activity from boost rerult";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Volumes set on this shadowed AudioManager are the ones the code under test reads, so a test
     * can preset a stream and later check it.
     */
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    /**
     * Sets the shadow's notification policy access; without it a profile tap opens
     * PermissionActivity and leaves the volumes alone.
     */
    private void dnd(boolean granted) {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationPolicyAccessGranted(granted);
    }

    /** Runs the main looper for ms, one frame (16 ms) at a time. */
    private static void idle(long ms) {
        // Steps in whole frames, so a length that isn't a multiple of 16 rounds up: idle(1000)
        // runs 63 frames, 1008 ms.
        for (long t = 0; t < ms; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private static MainActivity main(Intent intent) {
        // The second of idling lets the pager, its fragments and the RecyclerView finish layout,
        // which row() depends on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(1000);
        return main;
    }

    private static View row(MainActivity main, int position) {
        // findViewHolderForAdapterPosition gives null for a row that isn't laid out, so position
        // must be one that is on screen after main() idled.
        return main.profileFragment.rcvMode.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean checked(MainActivity main, int position) {
        return ((CheckBox) row(main, position).findViewById(R.id.cb_mode_select)).isChecked();
    }

    /** Launches the activity that from started, which must be a cls. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // getNextStartedActivity pops the queue, so each call consumes one intent, and the class
        // check fails at once if another screen was opened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the started intent keeps its extras, just as the real launch would.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(1000);
        // Null if the click started nothing within the idled second.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingAProfileSetsItsVolumesAndChecksItsRow() {
        dnd(true);
        MainActivity main = main(null);
        assertEquals(5, main.profileFragment.modeAdapter.getItemCount());
        assertEquals("Music", ((TextView) row(main, 1).findViewById(R.id.tv_mode_name)).getText().toString());
        assertFalse(checked(main, 1));
        // With access granted, tapping the Music row (position 1) finishes MainActivity and starts
        // BoosterActivity.
        row(main, 1).performClick();
        assertTrue(main.isFinishing());
        BoosterActivity booster = next(main, BoosterActivity.class).get();
        // Applying Music set the music stream to 15 before the result screen was started.
        assertEquals(15, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        ResultBoosterActivity result = next(booster, ResultBoosterActivity.class).get();
        // A profile boost shows the mode message and the profile name in place of a percentage,
        // and hides the booster guide.
        assertEquals(app.getString(R.string.msg_has_been_mode), result.tvBoostedMessage.getText().toString());
        assertEquals("Music", result.tvBoostedPercent.getText().toString());
        assertEquals(View.GONE, result.layoutGuideChangebooster.getVisibility());
        result.onBackPressed();
        // Back from the result screen starts MainActivity with a TAB extra; page 3 is the profiles
        // tab.
        MainActivity back = main(shadowOf(result).getNextStartedActivity());
        assertEquals(3, back.mNonSwipeViewPager.getCurrentItem());
        assertTrue(checked(back, 1));
        // 13 is Game's 0.9 of 15, truncated as the profile is applied: the check moves to Game.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 13, 0);
        // Sending the volume-changed broadcast is what makes the open activity re-detect the
        // active profile.
        back.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        idle(1000);
        assertTrue(checked(back, 2));
        assertFalse(checked(back, 1));
    }

    @Test
    public void withoutDndAccessThePermissionScreenOpensAndNothingChanges() {
        dnd(false);
        // A known ring volume, so it can be checked after the refused tap.
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        MainActivity main = main(null);
        row(main, 1).performClick();
        assertFalse(main.isFinishing());
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_RING));
        // The default -1 is not returned, so 0 was stored, and the tapped profile's id never was.
        assertEquals(0, AudioPrefs.prefs.getInt("mode booster", -1));
        ActivityController<PermissionActivity> permission = next(main, PermissionActivity.class);
        // The grant button opens the system settings page for notification policy access.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                click(permission.get(), R.id.btn_permission_grant).getAction());
        dnd(true);
        // Pausing and resuming stands for the return from system settings; access is now granted,
        // so the screen finishes itself.
        permission.pause().resume();
        assertTrue(permission.get().isFinishing());
    }

    @Test
    public void theResultScreenAnimatesAndItsCardsAct() {
        ShadowChoreographer.setPaused(true); // frames only as idle() moves the clock
        // A running ServiceBooster is needed for the intensity seek bar to reach its
        // volumePercent.
        ServiceBooster service = Robolectric.buildService(ServiceBooster.class).create().startCommand(0, 1).get();
        // A BoosterSettings with no profile is a level boost, so the result screen shows the
        // boosted message and the guide.
        ResultBoosterActivity result = Robolectric.buildActivity(ResultBoosterActivity.class,
                new Intent().putExtra("data result", new BoosterSettings(null))).setup().get();
        assertEquals(app.getString(R.string.msg_has_been_boosted), result.tvBoostedMessage.getText().toString());
        assertEquals(View.VISIBLE, result.layoutGuideChangebooster.getVisibility());
        // The keep-app warning blinks and the circle grows; at the chain's end it is back to 1.
        float warningAlpha = 1f;
        // Alpha is sampled every frame for 30 frames (480 ms) and the lowest value is kept,
        // because the value at any one instant depends on the blink's phase.
        for (int i = 0; i < 30; i++) {
            idle(16);
            warningAlpha = Math.min(warningAlpha, result.findViewById(R.id.iv_warning).getAlpha());
        }
        assertTrue(warningAlpha < 0.5f);
        // After those 480 ms the circle is at its grown 1.25 scale; the next three seconds end the
        // chain.
        assertEquals(1.25f, result.layoutBoostedContainer.getScaleX(), 0.01f);
        idle(3000);
        assertEquals(1f, result.layoutBoostedContainer.getScaleX(), 0.01f);

        ((SeekBar) result.findViewById(R.id.seekIntensity)).setProgress(42);
        // Moving the seek bar writes the service's volumePercent straight away, without idling.
        assertEquals(42, service.volumePercent);
        // Each card starts MainActivity with a TAB value that names the tab to open.
        assertEquals("open equalizer", click(result, R.id.tv_adjust).getStringExtra(TAB));
        assertEquals("open profile", click(result, R.id.tv_profile_change).getStringExtra(TAB));
        assertEquals("open visualizer", click(result, R.id.tv_play_now).getStringExtra(TAB));
        assertEquals("market://details?id=" + app.getPackageName(), click(result, R.id.tv_rate_5stars).getDataString());
        assertEquals("mailto:" + app.getString(R.string.email_feedback), click(result, R.id.tv_send_email).getDataString());
        click(result, R.id.tv_create_shortcut);
        // The shortcut card hides the container two levels above the button and records the "creat
        // short cut" flag.
        assertEquals(View.GONE, ((View) result.findViewById(R.id.tv_create_shortcut).getParent().getParent()).getVisibility());
        assertTrue(AudioPrefs.prefs.getBoolean("creat short cut", false));
        // The toolbar back arrow and system back both start MainActivity with an empty TAB value,
        // which opens the default tab.
        assertEquals("", click(result, R.id.iv_toolbar_back).getStringExtra(TAB));
        result.onBackPressed();
        assertEquals("", shadowOf(result).getNextStartedActivity().getStringExtra(TAB));
    }

    /**
     * Runs BoosterActivity on the settings passed under "data booster" and returns the intent it
     * starts, whose "data result" extra carries the settings on.
     */
    private static Intent boost(BoosterSettings settings) {
        BoosterActivity booster = Robolectric.buildActivity(BoosterActivity.class,
                new Intent().putExtra("data booster", settings)).setup().get();
        return shadowOf(booster).getNextStartedActivity();
    }

    @Test
    public void everyAppliedProfileIsDetectedAgainAndALevelBoostChangesNoVolume() {
        BoosterMainActivity detector = Robolectric.buildActivity(BoosterMainActivity.class).create().get();
        // Each profile is applied, then the stored id is reset to -1, so a value left from the
        // previous loop can't pass for a fresh detection.
        for (SoundProfile profile : SoundProfile.values()) {
            boost(new BoosterSettings(profile));
            AudioPrefs.prefs.edit().putInt("mode booster", -1).apply();
            detector.detectActiveMode();
            // The profile's name is the failure message, so a mismatch names the profile that
            // wasn't detected.
            assertEquals(profile.name(), profile.profileId, AudioPrefs.prefs.getInt("mode booster", 0));
        }
        // Alarm preset to 4 so the level boost can be shown to leave it unchanged.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 4, 0);
        Intent result = boost(new BoosterSettings(null));
        assertNull(((BoosterSettings) result.getSerializableExtra("data result")).mode);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        // After a level boost with no profile, "mode booster" reads 5.
        assertEquals(5, AudioPrefs.prefs.getInt("mode booster", 0));
        // No profile has the alarm at 4 of 7.
        detector.detectActiveMode();
        assertEquals(0, AudioPrefs.prefs.getInt("mode booster", -1));
    }
}
