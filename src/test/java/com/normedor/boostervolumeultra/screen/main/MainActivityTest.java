/*
 * Checks MainActivity's five-page non-swiping pager: the page classes and their views, the booster
 * page shown first, the tab bar highlight, the toolbar title, and how launch extras choose the
 * opening tab. It also checks that a volume-changed broadcast re-detects the active profile and
 * stores its id in AudioPrefs. start() builds the activity and then idles a second so the pages
 * and any launch-time work are done before the checks.
 */
package com.normedor.boostervolumeultra.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.screen.equalizer.FragmentEqualizer;
import com.normedor.boostervolumeultra.screen.profiles.FragmentProfile;
import com.normedor.boostervolumeultra.screen.settings.FragmentSettings;
import com.normedor.boostervolumeultra.screen.visualizer.FragmentVisuallizer;
import com.normedor.boostervolumeultra.screen.volumebooter.FragmentVolumeBooster;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.equalizer.presets.SoundProfile;
import storage.prefs.AudioPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    /** Five pages with their views, booster first; a tab tap moves page, highlight and title; no banner. */
    @Test
    public void tabsSwitchPageHighlightAndTitle() {
        MainActivity main = start(null);
        Class<?>[] pages = {FragmentEqualizer.class, FragmentVisuallizer.class, FragmentVolumeBooster.class,
                FragmentProfile.class, FragmentSettings.class};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], main.pagerAdapter.getItem(i).getClass());
            assertNotNull(main.pagerAdapter.getItem(i).getView());
        }
        // Page 2, the booster, is shown first, and the banner container stays hidden.
        assertEquals(2, main.mNonSwipeViewPager.getCurrentItem());
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_container).getVisibility());

        // Tapping the fifth icon moves the pager to page 4 and sets the settings title.
        main.mTabsNavigation.lstImageUnselected.get(4).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, main.mNonSwipeViewPager.getCurrentItem());
        assertEquals(main.getString(R.string.title_settings), main.tvToolbarTitle.getText().toString());
        // The selected icon is drawn at full alpha and every other icon at half.
        assertEquals(1f, main.mTabsNavigation.lstImageUnselected.get(4).getAlpha(), 0f);
        assertEquals(0.5f, main.mTabsNavigation.lstImageUnselected.get(2).getAlpha(), 0f);
    }

    /**
     * Each boost-result value opens its tab with its title; an unknown one the booster tab; a
     * profile from the control notification (no Do Not Disturb access yet) the profiles tab.
     */
    @Test
    public void boostResultExtraOpensItsTab() {
        String[] values = {"open equalizer", "open visualizer", "open profile", "other", null};
        // tabs[i] is the page expected for values[i]; "other" falls back to page 2, and the null
        // entry launches with the Game profile from the control notification, which opens page 3.
        int[] tabs = {0, 1, 3, 2, 3};
        for (int i = 0; i < values.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
            MainActivity main = start(values[i] != null
                    ? intent.putExtra("start main activity from boost rerult", values[i])
                    : intent.putExtra("start from service control", SoundProfile.PROFILE_GAME));
            assertEquals(tabs[i], main.mNonSwipeViewPager.getCurrentItem());
            assertEquals(1f, main.mTabsNavigation.lstImageUnselected.get(tabs[i]).getAlpha(), 0f);
            // The toolbar title comes from the adapter's list of titles for the same page.
            assertEquals(main.pagerAdapter.titles.get(tabs[i]), main.tvToolbarTitle.getText().toString());
        }
    }

    /** A volume change re-detects the profile: game's 0.9 × 15 truncates to 13; no match stores 0. */
    @Test
    public void volumeChangeRedetectsProfile() {
        MainActivity main = start(null);
        AudioManager audio = main.getSystemService(AudioManager.class);
        // The other streams are zeroed so only the music level decides which profile matches.
        for (int stream : new int[] {AudioManager.STREAM_SYSTEM, AudioManager.STREAM_RING,
                AudioManager.STREAM_NOTIFICATION}) {
            audio.setStreamVolume(stream, 0, 0);
        }
        // 13 is detected as profile id 3; 14 matches no profile and stores 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 13, 0);
        main.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        ShadowLooper.idleMainLooper();
        assertEquals(3, AudioPrefs.prefs.getInt("mode booster", -1));

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 14, 0);
        main.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, AudioPrefs.prefs.getInt("mode booster", -1));
    }
}
