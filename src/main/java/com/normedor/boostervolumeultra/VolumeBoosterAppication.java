/*
 * Sets up process-wide state when the application starts. It initializes the startup manager and
 * the audio preferences, stores itself in a static field, and creates one shared LoudnessEnhancer
 * for the app to use.
 */
package com.normedor.boostervolumeultra;

import android.media.audiofx.LoudnessEnhancer;

import app.base.BaseApplication;

import startup.core.StartupManager;
import storage.prefs.AudioPrefs;

public class VolumeBoosterAppication extends BaseApplication {
    public static VolumeBoosterAppication instance;
    public static LoudnessEnhancer loudnessEnhancer;

    @Override
    public void onCreate() {
        super.onCreate();
        StartupManager.getInstance().init(VolumeBoosterAppication.this, getApplicationContext());
        instance = this;

        AudioPrefs.init(this);

        // The enhancer is static, so the null check keeps one instance per process.
        // LoudnessEnhancer exists only from API 19, and if creation throws, the field stays null.
        if (loudnessEnhancer == null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                loudnessEnhancer = new LoudnessEnhancer(0);
            } catch (Exception e) {
                // the enhancer stays unset when it cannot be created
            }
        }

    }

    public static synchronized VolumeBoosterAppication getInstance() {
        return instance;
    }

}
