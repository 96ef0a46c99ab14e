/*
 * Covers the settings tab, the control notification posted by ServiceAppControl, and
 * ShortcutActivity. The service controller is built on the first runService call and reused after,
 * so later intents reach the same service instance. The notification's RemoteViews are inflated
 * into a FrameLayout so its buttons can be clicked like ordinary views, and the activities they
 * start are read from the queue of the context that launched them. Static singletons and the
 * started-activity counter are cleared before each test, so one test's instance or count can't
 * leak into the next.
 */
package com.normedor.boostervolumeultra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.media.AudioManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.bus.EventBus;
import app.equalizer.presets.SoundProfile;
import app.model.BoosterSettings;
import butterknife.internal.DebouncingOnClickListener;
import com.normedor.boostervolumeultra.screen.askpermission.PermissionActivity;
import com.normedor.boostervolumeultra.screen.boosting.BoosterActivity;
import com.normedor.boostervolumeultra.screen.main.MainActivity;
import com.normedor.boostervolumeultra.screen.shortcut.ShortcutActivity;
import com.normedor.boostervolumeultra.service.controlApp.ServiceAppControl;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;
import startup.core.StartupManager;
import storage.prefs.AudioPrefs;

/** Settings tab, control notification and shortcut screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsControlShortcutTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    /**
     * Null until runService first runs; after that it holds the one controller every later intent
     * goes through.
     */
    private ServiceController<ServiceAppControl> service;

    @Before
    public void resetStatics() {
        EventBus.instance = null;
        ServiceAppControl.instance = null;
        // With the counter at 0, a test that builds no activity runs the notification buttons in
        // the background path, as buttonsInBackgroundOpenMainAndCloseStopsService expects.
        StartupManager.getInstance().startedActivities = 0;
        // Access is granted by default; only the last test takes it away.
        notifications.setNotificationPolicyAccessGranted(true);
        // ButterKnife re-enables clicks by a post that an earlier test's looper reset may have dropped
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Runs a service intent that the app started; returns the control notification's views. */
    private View runService(Intent intent) {
        // The first call creates the service; later calls swap only the intent, so the service
        // keeps its state between commands.
        service = service == null ? Robolectric.buildService(ServiceAppControl.class, intent).create() : service.withIntent(intent);
        service.startCommand(0, 1);
        // Assumes exactly one notification; get(0) throws if the service posted none.
        return notifications.getAllNotifications().get(0).contentView.apply(app, new FrameLayout(app));
    }

    /** Clicks the view; returns the last activity of the given class that context then started. */
    private static Intent click(View root, int id, Context context, Class<?> started) {
        // Emptying the queue first means only activities started by this click are searched.
        shadowOf((ContextWrapper) context).clearNextStartedActivities();
        root.findViewById(id).performClick();
        // Runs the handlers and starts the click posted to the main looper.
        ShadowLooper.idleMainLooper();
        return started(context, started);
    }

    private static Intent started(Context context, Class<?> started) {
        // Drains the queue up to the first match and returns it, or null once it is empty. A null
        // class matches an intent with no component, such as the view or mailto intents the
        // settings rows start.
        for (Intent i; (i = shadowOf((ContextWrapper) context).getNextStartedActivity()) != null; ) {
            if (i.getComponent() == null ? started == null : i.getComponent().getClassName().equals(started.getName())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void settingsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Switch toggle = main.findViewById(R.id.sw_widget_notification);
        // The switch starts off and no service has been started.
        assertFalse(toggle.isChecked());
        assertNull(shadowOf(main).getNextStartedService());
        toggle.performClick();
        // Clicking the switch starts the control service; running that intent posts the one
        // notification.
        runService(shadowOf(main).getNextStartedService());
        assertEquals(1, notifications.getAllNotifications().size());

        // A fresh MainActivity reads the stored choice: the switch shows checked and the service
        // is started again at launch.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = restarted.getWindow().getDecorView();
        toggle = restarted.findViewById(R.id.sw_widget_notification);
        assertTrue(toggle.isChecked());
        assertNotNull(shadowOf(restarted).getNextStartedService());
        toggle.performClick();
        // The intent sent when the switch is turned off removes the notification; startId 2 marks
        // it as a second command to the same service.
        service.withIntent(shadowOf(restarted).getNextStartedService()).startCommand(0, 2);
        assertEquals(0, notifications.getAllNotifications().size());

        // The shortcut row pins one shortcut and sets the same flag the result screen uses.
        click(page, R.id.layout_setting_shortcut, restarted, null);
        assertEquals(1, app.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());
        assertTrue(AudioPrefs.prefs.getBoolean("creat short cut", false));
        assertEquals(app.getString(R.string.link_policy), click(page, R.id.layout_setting_privacy, restarted, null).getDataString());
        assertEquals("market://details?id=" + app.getPackageName(), click(page, R.id.layout_setting_rating, restarted, null).getDataString());
        // Feedback starts a mailto intent whose subject comes from Title_email.
        Intent mail = click(page, R.id.layout_setting_feedback, restarted, null);
        assertEquals("mailto:" + app.getString(R.string.email_feedback), mail.getDataString());
        assertEquals(app.getString(R.string.Title_email), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void profileButtonInForegroundStartsProfileAndLightFollows() {
        // With this flag set, MainActivity starts the control service when it launches.
        AudioPrefs.prefs.edit().putBoolean("display notification", true).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View controls = runService(shadowOf(main).getNextStartedService());
        // No light is shown on the Music button before that profile has been applied.
        assertEquals(View.INVISIBLE, controls.findViewById(R.id.iv_light_music).getVisibility());

        // With an activity in the foreground, the Music button starts BoosterActivity from
        // MainActivity itself and moves the pager to the profiles tab.
        Intent booster = click(controls, R.id.layout_music, main, BoosterActivity.class);
        assertEquals(3, main.mNonSwipeViewPager.getCurrentItem());
        // Running BoosterActivity applies the profile, which the rebuilt notification then
        // reflects.
        Robolectric.buildActivity(BoosterActivity.class, booster).setup();
        MainActivity back = Robolectric.buildActivity(MainActivity.class).setup().get();
        controls = runService(shadowOf(back).getNextStartedService());
        // The light moves to Music and Normal loses its own.
        assertEquals(View.VISIBLE, controls.findViewById(R.id.iv_light_music).getVisibility());
        assertEquals(View.INVISIBLE, controls.findViewById(R.id.iv_light_normal).getVisibility());
    }

    @Test
    public void buttonsInBackgroundOpenMainAndCloseStopsService() {
        // Started straight from the application with no activity built, so the buttons take the
        // background path.
        View controls = runService(new Intent(app, ServiceAppControl.class));
        Intent open = click(controls, R.id.layout_game, app, MainActivity.class);
        // In the background the Game button opens MainActivity and carries the profile under
        // "start from service control".
        assertEquals(SoundProfile.PROFILE_GAME, open.getSerializableExtra("start from service control"));
        assertNotNull(click(controls, R.id.layout_booster, app, MainActivity.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // MainActivity built from that intent goes on to start BoosterActivity.
        assertNotNull(started(main, BoosterActivity.class));
        // Close removes the notification and clears the static instance.
        click(controls, R.id.layout_close, app, null);
        assertEquals(0, notifications.getAllNotifications().size());
        assertNull(ServiceAppControl.instance);
    }

    @Test
    public void shortcutScreenBoostsThenSaysAlreadyBoosted() {
        // Music starts at its maximum, so only the other streams leave room to boost.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        // 15 of 15 + 4 x 7 was reached before: 100 - 1500 / 43
        assertEquals("Volume boosted by 65.1%", boostedMessage(Robolectric.buildActivity(ShortcutActivity.class).setup().get()));
        // After the shortcut boost, every one of the five streams is at its maximum.
        for (int stream : new int[]{AudioManager.STREAM_RING, AudioManager.STREAM_MUSIC, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_SYSTEM, AudioManager.STREAM_ALARM}) {
            assertEquals(audio.getStreamMaxVolume(stream), audio.getStreamVolume(stream));
        }
        ShortcutActivity again = Robolectric.buildActivity(ShortcutActivity.class).setup().get();
        // A second run finds nothing left to raise and shows the plain already-boosted message.
        assertEquals(app.getString(R.string.msg_has_been_boosted), boostedMessage(again));
        click(again.getWindow().getDecorView(), R.id.iv_close, again, null);
        assertTrue(again.isFinishing());
    }

    private static String boostedMessage(ShortcutActivity shortcut) {
        // Six seconds on the main looper carry the screen through its boosting stage to the result
        // layout.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, shortcut.layoutBoostBoosted.getVisibility());
        return ((TextView) shortcut.findViewById(R.id.tv_boosted_message)).getText().toString();
    }

    @Test
    public void shortcutScreenWithoutDndAccessAsksForItAndKeepsVolumes() {
        // Access is taken away for this test only.
        notifications.setNotificationPolicyAccessGranted(false);
        ShortcutActivity shortcut = Robolectric.buildActivity(ShortcutActivity.class).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(PermissionActivity.class.getName(), shadowOf(shortcut).getNextStartedActivity().getComponent().getClassName());
        // The music stream stays at 0, the level it has in this test before anything runs.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
