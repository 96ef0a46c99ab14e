/*
 * Static accessors over the private SharedPreferences file "audio_prefs", keyed by literal
 * strings, some of which contain spaces. Every getter supplies its own default (false, 0 or null)
 * for a key that was never written. setSleepTime writes with apply, so the new value can be read
 * at once while the disk write happens in the background.
 */
package storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. init must run (in the Application's onCreate) before any other
 * member is used, because prefs stays null until then.
 */
public class AudioPrefs {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("audio_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The "display notification" switch of the settings screen; the control notification shows
     * once it is turned on.
     */
    public static boolean isServiceEnabled() {
        return prefs.getBoolean("display notification", false);
    }

    /**
     * Sleep time in milliseconds; 0 means no sleep timer.
     */
    public static void setSleepTime(long sleepTime) {
        // Both a set timer and the cleared state go through this one key; 0 is the same value
        // getSleepTime returns when nothing was stored.
        prefs.edit().putLong("sleep time", sleepTime).apply();
    }

    public static long getSleepTime() {
        return prefs.getLong("sleep time", 0);
    }

    /**
     * Equalizer band levels as EqualizerBandLevels JSON, or null when none were saved.
     */
    public static String getBandLevels() {
        return prefs.getString("equalizer band levels", null);
    }

    public static boolean isEqualizerEnabled() {
        return prefs.getBoolean("equalizer enabled", false);
    }

    public static boolean isRepeatOne() {
        return prefs.getBoolean("repeat_mode", false);
    }

    public static boolean isShuffle() {
        return prefs.getBoolean("shuffle_mode", false);
    }
}
