/*
 * Tests SplashActivity on first and later starts: showing and accepting the policy agreement, the
 * two-second delay before the main screen opens, and the policy link. On a first start the
 * Continue button stores the agreement flag in AudioPrefs and opens MainActivity at once. Once the
 * flag is set, the agreement views are hidden and MainActivity opens two seconds after creation. A
 * splash closed before the delay ends opens nothing.
 */
package com.normedor.boostervolumeultra.screen.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.screen.main.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import startup.core.StartupManager;
import storage.prefs.AudioPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** First start asks for the agreement; Continue stores it and, with no ad, opens the main screen. */
    @Test
    public void firstStartContinueStoresAgreementAndOpensMain() {
        // Read first and compared as a difference, because the counter isn't reset between tests
        // here and earlier activities may have raised it.
        int started = StartupManager.getInstance().startedActivities;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(started + 1, StartupManager.getInstance().startedActivities);
        assertEquals(View.VISIBLE, splash.btnContinue.getVisibility());
        assertEquals(Html.fromHtml(splash.getString(R.string.policy_agreement)).toString(),
                splash.tvPolicyAgreement.getText().toString());

        // With no ad to show, Continue stores the flag, starts MainActivity and finishes the
        // splash.
        splash.btnContinue.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AudioPrefs.prefs.getBoolean("check agree policy", false));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartHidesAgreementAndContinuesAfterTwoSeconds() {
        AudioPrefs.prefs.edit().putBoolean("check agree policy", true).apply();
        // one left with Back within the two seconds opens nothing
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Destroyed well before its two seconds have passed.
        left.pause().stop().destroy();
        // The deadline is counted from this moment, not from when setup() returns.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.tvPolicyAgreement.getVisibility());
        assertEquals(View.GONE, splash.btnContinue.getVisibility());

        // Runs the looper to 1 ms short of two seconds after creation: nothing started yet, and
        // one more millisecond opens MainActivity.
        ShadowLooper.idleMainLooper(created + 1999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The destroyed splash's queue stays empty, so its delayed start never ran.
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void policyTextOpensPolicyLink() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agreement text opens link_policy in an ACTION_VIEW intent.
        splash.tvPolicyAgreement.performClick();
        ShadowLooper.idleMainLooper();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(splash.getString(R.string.link_policy), view.getDataString());
    }
}
