/*
 * Screen that passes straight through. It reads BoosterSettings from the intent and sets each
 * stream in the mode to that fraction of the stream's maximum. It then stores the profile id and
 * starts ResultBoosterActivity with the same settings before finishing.
 */
package com.normedor.boostervolumeultra.screen.boosting;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.normedor.boostervolumeultra.screen.resultBooster.ResultBoosterActivity;

import app.model.BoosterSettings;

import storage.prefs.AudioPrefs;

/**
 * Applies the "data booster" settings and hands them on to ResultBoosterActivity. It shows no
 * screen of its own.
 */
public class BoosterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BoosterSettings boosterSettings = (BoosterSettings) getIntent().getSerializableExtra("data booster");
        // A null mode is the booster tab's level boost, which changes no volume here.
        if (boosterSettings.mode != null) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            for (Integer stream : boosterSettings.mode.streamVolumes.keySet()) {
                // Truncated the same way detectActiveMode compares, so the profile is found again.
                audioManager.setStreamVolume(stream, (int) (boosterSettings.mode.streamVolumes.get(stream) * audioManager.getStreamMaxVolume(stream)), 0);
            }
            AudioPrefs.prefs.edit().putInt("mode booster", boosterSettings.mode.profileId).apply();
        }
        Intent intent = new Intent(this, ResultBoosterActivity.class);
        intent.putExtra("data result", boosterSettings);
        startActivity(intent);
        // finish keeps this screen out of the back stack, so pressing back on the result screen
        // does not apply the settings again.
        finish();
    }
}
