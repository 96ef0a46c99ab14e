/*
 * Robolectric tests that tap the volume booster tab of MainActivity, then check stream volumes,
 * the activity and service the tap starts, the enhancer gain, the notification and the tab's
 * state. The first test boosts and hands the started intent to a service built by Robolectric. It
 * then reopens the screen, moves the slider, closes the boost through the notification and boosts
 * again. The second test denies notification policy access and expects only the permission screen
 * to open. setUp must run first, because ServiceBooster's statics and the stream volumes are the
 * baseline both tests assert against.
 */
package com.normedor.boostervolumeultra.screen.volumebooter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.VolumeBoosterAppication;
import com.normedor.boostervolumeultra.screen.askpermission.PermissionActivity;
import com.normedor.boostervolumeultra.screen.boosting.BoosterActivity;
import com.normedor.boostervolumeultra.screen.main.MainActivity;
import com.normedor.boostervolumeultra.service.booster.ServiceBooster;

import app.model.BoosterSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class FragmentVolumeBoosterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void setUp() {
        // Static fields carry over from one test to the next under Robolectric, so both are reset
        // here before each test.
        ServiceBooster.instance = null;
        // The tab shows this 0.8f as "80%" when it opens.
        ServiceBooster.boostFraction = 0.8f;
        // Both streams start at 2, below their maximum, so a boost shows on media, and a ringtone
        // left alone still reads 2.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        audio.setStreamVolume(AudioManager.STREAM_RING, 2, 0);
    }

    private MainActivity main() {
        // setup() takes the activity through create, start, resume and visible, so the pager and
        // its tab exist when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private FragmentVolumeBooster tab(MainActivity main) {
        // Takes the pager's item at its current page and casts it, so the booster tab must be the
        // page shown first.
        return (FragmentVolumeBooster) main.pagerAdapter.getItem(main.mNonSwipeViewPager.getCurrentItem());
    }

    private void click(View v) {
        v.performClick();
        // Idling the main looper runs whatever the click posted before the test checks the
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Boost at the slider's level, open the result, stop it from the notification, boost again. */
    @Test
    public void boostsAndStopsFromNotification() throws Exception {
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        MainActivity main = main();
        FragmentVolumeBooster tab = tab(main);
        // Drops the services started during setup, so the next getNextStartedService returns the
        // one the boost starts.
        shadowOf(main).clearStartedServices();
        assertEquals("80%", tab.tvNumBoosted.getText().toString());
        assertEquals(app.getString(R.string.media), tab.lstChanelView.get(1).tvChannelName.getText().toString());
        click(tab.imIntensityBoost);
        assertEquals(View.VISIBLE, tab.layoutIntensity.getVisibility());
        click(tab.layoutBoostChannelsButtons);
        assertEquals(View.GONE, tab.layoutIntensity.getVisibility());
        assertEquals(View.VISIBLE, tab.layoutBoostChannels.getVisibility());
        click(tab.lstChanelView.get(0)); // ringtone off
        assertFalse(tab.lstChanelView.get(0).getEnable());
        tab.sbIntensity.setProgress(53); // 53 / 100F read back as (int) (f * 100) would give 52

        click(tab.ivBoostNormalOutside);
        // Media is raised to its maximum, while the ringtone, switched off, keeps the 2 from
        // setUp.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_RING));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(BoosterActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(((BoosterSettings) opened.getSerializableExtra("data booster")).mode);
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(ServiceBooster.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so the recorded intent is
        // delivered by hand with startId 1.
        ServiceController<ServiceBooster> service = Robolectric.buildService(ServiceBooster.class, started).create().startCommand(0, 1);
        // 53 × 80 = 4240: the gain is the slider percentage times 80.
        assertEquals(4240, VolumeBoosterAppication.loudnessEnhancer.getTargetGain(), 0.5f);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.volume_boosted, "53%"), shadowOf(n).getContentTitle().toString());
        assertEquals(app.getString(R.string.tap_to_close_booster), shadowOf(n).getContentText().toString());

        // Back from the result screen: a new MainActivity, its tab boosted; the slider moves the gain.
        main = main();
        tab = tab(main);
        // A boost that is still running shows on the new tab as boosted, with the ripple
        // animating.
        assertEquals(app.getString(R.string.screen_boosted), tab.tvBoost.getText().toString());
        assertTrue(tab.mRippleBackground.isRippleAnimationRunning());
        tab.sbIntensity.setProgress(70);
        // 70 × 80 = 5600: moving the slider changes the live gain at once.
        assertEquals(5600, VolumeBoosterAppication.loudnessEnhancer.getTargetGain(), 0.5f);
        // Calling onStopTrackingTouch directly imitates the user lifting a finger; after that the
        // title reads 70%.
        shadowOf(tab.sbIntensity).getOnSeekBarChangeListener().onStopTrackingTouch(tab.sbIntensity);
        n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.volume_boosted, "70%"), shadowOf(n).getContentTitle().toString());

        // Sending the content intent is the tap on the notification; after idling, the
        // notification is gone, the enhancer is null and the tab reads unboosted.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        assertNull(VolumeBoosterAppication.loudnessEnhancer);
        assertEquals(app.getString(R.string.screen_boost), tab.tvBoost.getText().toString());
        assertFalse(tab.mRippleBackground.isRippleAnimationRunning());

        // as the system does: a start reaches the service unless it stopped itself
        if (shadowOf(service.get()).isStoppedBySelf()) {
            // A service that called stopSelf is replaced by a fresh one; otherwise the same object
            // takes the next start.
            service.destroy();
            service = Robolectric.buildService(ServiceBooster.class).create();
        }
        shadowOf(main).clearStartedServices();
        click(tab.ivBoostNormalOutside);
        // startId 2 is the second start; the gain comes back as 5600 because the slider stayed at
        // 70.
        service.withIntent(shadowOf(main).getNextStartedService()).startCommand(0, 2);
        assertEquals(5600, VolumeBoosterAppication.loudnessEnhancer.getTargetGain(), 0.5f);
    }

    /** Without Do Not Disturb access the boost asks for it and changes nothing. */
    @Test
    public void boostWithoutPolicyAccessOpensPermission() {
        shadowOf(nm).setNotificationPolicyAccessGranted(false);
        MainActivity main = main();
        shadowOf(main).clearStartedServices();
        click(tab(main).ivBoostNormalOutside);
        assertEquals(PermissionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // No service was started and media is still at the 2 from setUp, so denied access changed
        // nothing.
        assertNull(shadowOf(main).getNextStartedService());
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
