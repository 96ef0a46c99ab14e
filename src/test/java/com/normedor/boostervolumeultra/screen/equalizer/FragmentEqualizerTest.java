/*
 * Checks the equalizer tab inside MainActivity's pager against the live Equalizer of
 * ServicePlayAudio and against the band levels saved in AudioPrefs. The saved JSON holds the five
 * bands as fields b to f in millibels, and a seek bar shows level + 1500, so 300 reads 1800 and 0
 * dB reads 1500. A custom Equalizer shadow gives each platform preset fixed levels, which lets
 * preset choices be checked against exact numbers. Starting playback after the tab is set shows
 * that a newly built player takes the saved enabled state and levels.
 */
package com.normedor.boostervolumeultra.screen.equalizer;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.view.MotionEvent;

import com.google.gson.Gson;
import com.normedor.boostervolumeultra.screen.main.MainActivity;
import com.normedor.boostervolumeultra.service.playAudio.ServicePlayAudio;

import app.audio.engine.AudioEngine;
import app.equalizer.presets.EqualizerPreset;
import app.model.BoosterRecord;
import app.model.EqualizerBandLevels;
import storage.prefs.AudioPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The equalizer tab, through MainActivity's pager and the playback service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FragmentEqualizerTest.ShadowPresetEqualizer.class)
public class FragmentEqualizerTest {

    /**
     * The host's equalizer has no presets: here platform preset n puts band i at n * 100 - i * 10.
     */
    @Implements(Equalizer.class)
    public static class ShadowPresetEqualizer extends ShadowEqualizer {
        /**
         * The real Equalizer, so levels set here read back through getBandLevel.
         */
        @RealObject
        Equalizer real;

        @Implementation
        protected void usePreset(short preset) {
            // Each band is the preset number times 100 less ten per band; band 4 of preset 7 gives
            // 700 - 40 = 660, the value the JAZZ check expects.
            for (short band = 0; band < 5; band++) {
                real.setBandLevel(band, (short) (preset * 100 - band * 10));
            }
        }
    }

    @After
    public void tearDown() {
        // Both singletons are cleared so the next test builds a new service and engine instead of
        // reusing this one's player.
        ServicePlayAudio.instance = null;
        AudioEngine.instance = null;
    }

    private void play(String path) {
        Context app = RuntimeEnvironment.getApplication();
        // Without media info for the path, the shadow player can't prepare it; this one gives a
        // 600 000 ms track with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path)),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        BoosterRecord track = new BoosterRecord();
        track.path = path;
        track.albumId = 1L;
        track.recordId = 1L;
        Intent intent = new Intent(app, ServicePlayAudio.class).putExtra("send audio data to service", track);
        Robolectric.buildService(ServicePlayAudio.class, intent).create().startCommand(0, 1);
        // 300 ms is enough for the service to prepare the track and create its equalizer.
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
    }

    private FragmentEqualizer openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 0 of MainActivity's pager is the equalizer tab.
        return (FragmentEqualizer) main.pagerAdapter.getItem(0);
    }

    private EqualizerBandLevels saved() {
        return new Gson().fromJson(AudioPrefs.getBandLevels(), EqualizerBandLevels.class);
    }

    private void touchTop(FragmentEqualizer tab, int band) {
        // A press at y = 0 is the top of the vertical bar, which sets the band to its highest
        // level: 1500 saved, 3000 shown.
        tab.lstVerticalSeekbar.get(band).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 0, 0));
    }

    @Test
    public void equalizerTab() {
        // Band b at 300 and band f at 600 should read 1800 and 2100 on the bars.
        AudioPrefs.prefs.edit().putString("equalizer band levels", "{\"b\":300,\"c\":-200,\"d\":0,\"e\":100,\"f\":600}")
                .putBoolean("equalizer enabled", true).apply();
        FragmentEqualizer tab = openTab();
        assertEquals(1800, tab.lstVerticalSeekbar.get(0).getProgress());
        assertEquals(2100, tab.lstVerticalSeekbar.get(4).getProgress());
        assertTrue(tab.swEqualizer.isChecked());
        play("/music/a.mp3");
        Equalizer playing = ServicePlayAudio.instance.audioPlayer.equalizer;
        assertTrue(playing.getEnabled());
        // A track started after the tab opens takes the saved levels and enabled state.
        assertEquals(300, playing.getBandLevel((short) 0));

        // Choosing JAZZ moves the bars, saves the levels and marks that preset in the list.
        tab.lvEqualizerPreset.performItemClick(null, EqualizerPreset.JAZZ.ordinal(), 0);
        assertEquals(1500 + 700 - 40, tab.lstVerticalSeekbar.get(4).getProgress());
        assertEquals(660, saved().f);
        assertEquals(EqualizerPreset.JAZZ.ordinal(), tab.lvEqualizerPreset.getCheckedItemPosition());

        // Pressing a bar saves its new level, applies it to the playing equalizer and switches the
        // list's mark to CUSTOM.
        touchTop(tab, 0);
        assertEquals(1500, saved().b);
        assertEquals(1500, playing.getBandLevel((short) 0));
        assertEquals(EqualizerPreset.CUSTOM.ordinal(), tab.lvEqualizerPreset.getCheckedItemPosition());

        // Turning the switch off disables the live equalizer and is stored, so a new tab opens
        // with it off and keeps band b at its top.
        tab.swEqualizer.performClick();
        assertFalse(playing.getEnabled());
        FragmentEqualizer restarted = openTab();
        assertFalse(restarted.swEqualizer.isChecked());
        assertEquals(3000, restarted.lstVerticalSeekbar.get(0).getProgress());

        // The new track's equalizer gets the stored levels but stays disabled.
        play("/music/b.mp3");
        Equalizer later = ServicePlayAudio.instance.audioPlayer.equalizer;
        assertFalse(later.getEnabled());
        assertEquals(1500, later.getBandLevel((short) 0));
        assertEquals(660, later.getBandLevel((short) 4));
    }

    /**
     * Nothing saved and nothing playing: the bars stand at 0 dB and the switch is off; a preset
     * chosen after a drag stays marked, its levels read from an equalizer made for the purpose.
     */
    @Test
    public void presetWithNothingPlaying() {
        FragmentEqualizer tab = openTab();
        // With nothing saved, a bar stands at 1500, which is 0 dB.
        assertEquals(1500, tab.lstVerticalSeekbar.get(2).getProgress());
        assertFalse(tab.swEqualizer.isChecked());

        // A drag first, so the mark sits on CUSTOM before the preset is chosen.
        touchTop(tab, 2);
        tab.lvEqualizerPreset.performItemClick(null, EqualizerPreset.ROCK.ordinal(), 0);
        // ROCK's band 2 comes out as 900 - 20 = 880 from the shadow, shown at 1500 above it.
        assertEquals(1500 + 900 - 20, tab.lstVerticalSeekbar.get(2).getProgress());
        assertEquals(880, saved().d);
        assertEquals(EqualizerPreset.ROCK.ordinal(), tab.lvEqualizerPreset.getCheckedItemPosition());
    }
}
