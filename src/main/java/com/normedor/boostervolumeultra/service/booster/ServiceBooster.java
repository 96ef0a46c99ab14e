/*
 * Foreground service that raises output loudness with a LoudnessEnhancer on audio session 0 and
 * shows a notification that turns the boost off when tapped. onCreate creates or reuses the
 * enhancer held in VolumeBoosterAppication and sets its gain from the static boostFraction.
 * onStartCommand publishes the static instance, creates channel 10002 and posts the notification.
 * A tap sends a package-scoped broadcast to clickReceiver, which calls stopBoost. Other code
 * reaches the running service through instance to change the gain with setBoostLevel or the text
 * with refreshNotification.
 */
package com.normedor.boostervolumeultra.service.booster;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.bus.EventBus;
import app.bus.event.RefreshEvent;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.VolumeBoosterAppication;

public class ServiceBooster extends Service {

    /**
     * Set on the first onStartCommand and cleared in onDestroy; null means no started service.
     */
    public static ServiceBooster instance = null;
    /**
     * Read in onCreate and onStartCommand, so setting it before the service starts picks the first
     * level: 0.8 gives 80 percent and a gain of 6400 mB.
     */
    public static float boostFraction = 0.8f; // Đặt giá trị mặc định
    public int volumePercent;
    /**
     * Matches the action of the PendingIntent from buildNotification, which is limited to this
     * package.
     */
    public BroadcastReceiver clickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action click notification")) {
                stopBoost();
            }
        }
    };

    @SuppressLint("NewApi")
    public Notification buildNotification(String vol) {

        Intent turnOffBtnInt = new Intent("action click notification");
        turnOffBtnInt.setPackage(getPackageName());
        // The request code stays 157 on every rebuild, so each notification carries the same tap
        // action.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 157, turnOffBtnInt, PendingIntent.FLAG_IMMUTABLE);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action click notification");

        // The channel id must match the channel created in onStartCommand on Android O and later.
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, "10002");
        b.setSmallIcon(R.drawable.ic_notif_volume);
        b.setContentIntent(pendingIntent);
        b.setContentTitle(getString(R.string.volume_boosted, vol));
        b.setContentText(getString(R.string.tap_to_close_booster));
        // Unregistered first, so a rebuild from refreshNotification never holds the receiver twice.
        try {
            unregisterReceiver(clickReceiver);
        } catch (Exception ignored) {}
        ContextCompat.registerReceiver(this, clickReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return b.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast truncates, so 0.8 becomes 80.
        volumePercent = (int) (boostFraction * 100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Session 0 applies the effect to the global output mix, and LoudnessEnhancer exists
            // only from API 19, hence the KITKAT check.
            if (VolumeBoosterAppication.loudnessEnhancer == null)
                VolumeBoosterAppication.loudnessEnhancer = new LoudnessEnhancer(0);
            if (VolumeBoosterAppication.loudnessEnhancer != null) {
                VolumeBoosterAppication.loudnessEnhancer.setEnabled(true);
                // Percent maps linearly onto 0 to 8000 millibels, for example 80 gives 6400 mB.
                float gainReduction = volumePercent / 100.0F * 8000.0F;
                int gain = (int) gainReduction;
                VolumeBoosterAppication.loudnessEnhancer.setTargetGain(gain);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the first start sets instance; later starts keep it.
        if (instance == null) {
            instance = this;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelName = getString(R.string.app_name);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("10002", channelName, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Convert boostFraction to percentage and display in notification
        Notification notification = buildNotification((int) (boostFraction * 100) + "%");
        // Notification id 10002 is reused by refreshNotification, so a refresh replaces this
        // notification.
        startForeground(10002, notification);

        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }

    /**
     * The enhancer is released and nulled so the next onCreate or setBoostLevel builds a fresh
     * one, and stopSelf leads to onDestroy, which unregisters the receiver and clears instance.
     */
    public void stopBoost() {
        EventBus.getInstance().post(new RefreshEvent());
        stopForeground(true);
        if (VolumeBoosterAppication.loudnessEnhancer != null) {
            VolumeBoosterAppication.loudnessEnhancer.setEnabled(false);
            VolumeBoosterAppication.loudnessEnhancer.release();
            VolumeBoosterAppication.loudnessEnhancer = null;
        }
        stopSelf();
    }

    @SuppressLint("NewApi")
    public void setBoostLevel(int level) {
        volumePercent = level;
        if (VolumeBoosterAppication.loudnessEnhancer == null)
            VolumeBoosterAppication.loudnessEnhancer = new LoudnessEnhancer(0);
        if (VolumeBoosterAppication.loudnessEnhancer != null) {
            VolumeBoosterAppication.loudnessEnhancer.setEnabled(true);
            float gainReduction = level / 100.0F * 8000.0F;
            int gain = (int) gainReduction;
            VolumeBoosterAppication.loudnessEnhancer.setTargetGain(gain);
        }
    }

    /**
     * Changes only the notification text and volumePercent; the gain is left unchanged.
     */
    public void refreshNotification(int volume) {
        volumePercent = volume;
        Notification notification = buildNotification(volume + "%");
        startForeground(10002, notification);
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws when the receiver is not registered, for example when no
        // notification was built.
        try {
            unregisterReceiver(clickReceiver);
        } catch (Exception e) {

        }
        // Cleared so callers stop reaching a destroyed service.
        instance = null;
        super.onDestroy();
    }
}
