/*
 * Static helpers with no state of their own. The foreground check reads StartupManager's activity
 * counter, and the mail and store helpers send implicit intents. The shortcut request records a
 * flag through AudioPrefs.prefs, so AudioPrefs.init must have run before createShortcut. The three
 * channel-volume methods share getStream to map a channel type onto an AudioManager stream.
 */
package core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.screen.shortcut.ShortcutActivity;

import app.model.ChannelInfo;

import startup.core.StartupManager;
import storage.prefs.AudioPrefs;

/**
 * Small helpers shared by the screens and services.
 */
public class AppUtils {

    /**
     * True while at least one of the app's activities is started, as counted by the lifecycle
     * callbacks that StartupManager registers.
     */
    public static boolean isAppInForeground(Context context) {
        // The context is not read; the answer rests only on the counter, which stays 0 until
        // StartupManager.init has registered its callbacks and an activity has started.
        return StartupManager.getInstance().startedActivities > 0;
    }

    /**
     * Milliseconds as "hh:mm:ss", e.g. 5400000 gives "01:30:00".
     */
    public static String formatSleepTime(long millis) {
        long seconds = millis / 1000;
        // Integer division truncates, so 59999 ms gives 59 s and "00:00:59". Hours are not wrapped
        // at 24, so 90000000 ms gives "25:00:00".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Opens a mail app with the address and subject filled in; nothing happens when no mail app
     * is installed.
     */
    public static void sendEmail(Context context, String email, String subject) {
        // ACTION_SENDTO with a mailto URI matches only apps that handle mail addresses, not every
        // app that can share text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no mail app
        }
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Opens the app's store page in the Play Store app, or in the browser when the store app is
     * missing.
     */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        try {
            // The market scheme resolves only to a store app; when nothing handles it, the
            // ActivityNotFoundException sends control to the web address below.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Asks the launcher for a home-screen shortcut to ShortcutActivity: a pinned shortcut on API 26+,
     * the install-shortcut broadcast before that. The request is then stored as "creat short cut".
     */
    public static void createShortcut(Context context) {
        Intent intent = new Intent(context, ShortcutActivity.class);
        // A shortcut's intent must carry an action, or ShortcutInfoCompat's builder rejects it, so
        // ACTION_MAIN is set even though the class is named explicitly.
        intent.setAction(Intent.ACTION_MAIN);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, "boost_shortcut")
                .setShortLabel(context.getString(R.string.shortcut_name))
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_shortcut))
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
        // The flag is written whatever the launcher does with the request, because the null
        // callback returns no result. apply stores it in memory at once and writes to disk in the
        // background.
        AudioPrefs.prefs.edit().putBoolean("creat short cut", true).apply();
    }

    /**
     * Current volume of the stream that belongs to the channel.
     */
    public static int getChannelVolume(Context context, ChannelInfo.ChannelType type) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(getStream(type));
    }

    /**
     * Maximum volume of the stream that belongs to the channel.
     */
    public static int getChannelMaxVolume(Context context, ChannelInfo.ChannelType type) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamMaxVolume(getStream(type));
    }

    /**
     * Raises the stream that belongs to the channel to its maximum, without showing the volume UI.
     */
    public static void setChannelVolumeToMax(Context context, ChannelInfo.ChannelType type) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The stream is resolved once, so the maximum that is read and the volume that is set
        // refer to the same stream.
        int stream = getStream(type);
        audioManager.setStreamVolume(stream, audioManager.getStreamMaxVolume(stream), 0);
    }

    /**
     * Ring, media, notification, system and alarm, in the enum's order.
     */
    private static int getStream(ChannelInfo.ChannelType type) {
        // A null type throws NullPointerException at the switch. Any type not named below falls to
        // STREAM_MUSIC.
        switch (type) {
            case TYPE_RINGTONE:
                return AudioManager.STREAM_RING;
            case TYPE_NOTIFICATION:
                return AudioManager.STREAM_NOTIFICATION;
            case TYPE_SYSTEM:
                return AudioManager.STREAM_SYSTEM;
            case TYPE_ALARM:
                return AudioManager.STREAM_ALARM;
            default:
                return AudioManager.STREAM_MUSIC;
        }
    }
}
