/*
 * Foreground service that shows a custom notification with buttons for the boost screen, five
 * sound profiles and close. Each button's PendingIntent broadcasts one shared action with the
 * button's view id as an extra, and controlReceiver dispatches on that id. Profile buttons go to
 * switchProfile. It hands the profile to MainActivity as an extra or posts it on the event bus,
 * depending on whether isAppInForeground returns false or true. onStartCommand either tears the
 * service down, when the display extra is false, or creates channel 10000 and shows the
 * notification. The highlighted light follows the profile id stored under "mode booster" in
 * AudioPrefs.
 */
package com.normedor.boostervolumeultra.service.controlApp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import core.util.AppUtils;

import app.bus.EventBus;
import app.bus.event.BoosterSelectedEvent;
import app.equalizer.presets.SoundProfile;

import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.screen.main.MainActivity;

import storage.prefs.AudioPrefs;

public class ServiceAppControl extends Service {

    /**
     * Set on the first onStartCommand and cleared when the close button or a hide request stops
     * the service.
     */
    public static ServiceAppControl instance;

    public BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1, which matches no case, so only the close-dialogs broadcast
            // is sent.
            int clickFrom = intent.getIntExtra("extra click button", -1);
            Intent in = new Intent(context, MainActivity.class);
            // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP
            // reuses an existing MainActivity.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            switch (clickFrom) {
                // MainActivity opens only when isAppInForeground returns false. Otherwise the tap does nothing
                // beyond closing the shade.
                case R.id.layout_booster: {
                    //Step 1: Show activity main to turn on booster.
                    if (!AppUtils.isAppInForeground(getApplicationContext())) {
                        startActivity(in);
                    }
                    break;
                }
                case R.id.layout_normal: {
                    //Step 2: Switch eqNormal.
                    switchProfile(SoundProfile.PROFILE_NORMAL);
                    break;
                }
                case R.id.layout_music: {
                    //Step 3: Switch eqMusic.
                    switchProfile(SoundProfile.PROFILE_MUSIC);
                    break;
                }
                case R.id.layout_game: {
                    //Step 4: Switch eqGame.
                    switchProfile(SoundProfile.PROFILE_GAME);
                    break;
                }
                case R.id.layout_meeting: {
                    //Step 2: Switch eqMeeting.
                    switchProfile(SoundProfile.PROFILE_MEETING);
                    break;
                }
                case R.id.layout_close: {
                    //Step 5: Close notification.
                    try {
                        // Unregistered first so no further taps arrive while the service stops.
                        unregisterReceiver(controlReceiver);
                    } catch (Exception e) {
                    }
                    stopForeground(true);
                    stopSelf();
                    instance = null;

                    break;
                }
                case R.id.layout_sleep: {
                    //Step 6: Switch eqSleep.
                    switchProfile(SoundProfile.PROFILE_SLEEP);
                    break;
                }
            }
            // Sent after every case, including close.
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    };

    /**
     * Can be called again to redraw the highlight; each call re-registers the receiver and
     * replaces foreground notification 10000.
     */
    public void showControlNotification() {

        RemoteViews rvControlNotif = new RemoteViews(getPackageName(), R.layout.layout_notif_volume);
        //Step 1: Highlight the light of the current mode.
        int currentMode = AudioPrefs.prefs.getInt("mode booster", 0);
        int appearLightId = 0;
        if (currentMode == SoundProfile.PROFILE_NORMAL.profileId)
            appearLightId = R.id.iv_light_normal;
        else if (currentMode == SoundProfile.PROFILE_MUSIC.profileId)
            appearLightId = R.id.iv_light_music;
        else if (currentMode == SoundProfile.PROFILE_GAME.profileId)
            appearLightId = R.id.iv_light_game;
        else if (currentMode == SoundProfile.PROFILE_MEETING.profileId)
            appearLightId = R.id.iv_light_meeting;
        else if (currentMode == SoundProfile.PROFILE_SLEEP.profileId)
            appearLightId = R.id.iv_light_sleep;

        int[] listLight = new int[]{R.id.iv_light_normal, R.id.iv_light_music, R.id.iv_light_game, R.id.iv_light_meeting, R.id.iv_light_sleep};
        for (int iv_light : listLight) {
            // At most one light is visible; INVISIBLE keeps each light's layout space so the row
            // does not shift.
            rvControlNotif.setViewVisibility(iv_light, iv_light == appearLightId ? View.VISIBLE : View.INVISIBLE);
        }

        //Step 3: Register action to notification control.
        rvControlNotif.setOnClickPendingIntent(R.id.layout_booster, buildActionIntent(R.id.layout_booster));
        rvControlNotif.setOnClickPendingIntent(R.id.layout_normal, buildActionIntent(R.id.layout_normal));
        rvControlNotif.setOnClickPendingIntent(R.id.layout_music, buildActionIntent(R.id.layout_music));
        rvControlNotif.setOnClickPendingIntent(R.id.layout_game, buildActionIntent(R.id.layout_game));
        rvControlNotif.setOnClickPendingIntent(R.id.layout_meeting, buildActionIntent(R.id.layout_meeting));
        rvControlNotif.setOnClickPendingIntent(R.id.layout_sleep, buildActionIntent(R.id.layout_sleep));
        rvControlNotif.setOnClickPendingIntent(R.id.layout_close, buildActionIntent(R.id.layout_close));

        //Step 2: Register receiver.
        IntentFilter inf = new IntentFilter();
        // Must equal the action set in buildActionIntent, or taps never reach controlReceiver.
        inf.addAction("acction click notification");
        // Unregistering before registering prevents a double registration on repeated calls.
        try {
            unregisterReceiver(controlReceiver);
        } catch (Exception e) {

        }
        // Not exported, so it takes only broadcasts from this app, such as the package-scoped
        // intents from buildActionIntent.
        ContextCompat.registerReceiver(this, controlReceiver, inf, ContextCompat.RECEIVER_NOT_EXPORTED);

        NotificationCompat.Builder b = new NotificationCompat.Builder(this, "10000");
        // The full controls show on the lock screen.
        b.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        b.setSmallIcon(R.drawable.ic_notif_volume);
        b.setCustomContentView(rvControlNotif);
        // Id 10000 differs from the booster's 10002, so both notifications can be shown at once.
        startForeground(10000, b.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(controlReceiver);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (instance == null) {
            instance = this;
        }

        // The extra defaults to true, so a start without it shows the notification.
        if (!intent.getBooleanExtra("display widget notification", true)) {
            try {
                unregisterReceiver(controlReceiver);
            } catch (Exception e) {

            }
            stopForeground(true);
            stopSelf();
            instance = null;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create channel to show notifications.
                String channelName = getString(R.string.app_name);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel("10000", channelName, NotificationManager.IMPORTANCE_LOW);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            showControlNotification();
        }
        return Service.START_NOT_STICKY;
    }

    /**
     * Uses the view id as request code, because intents differing only in extras would otherwise
     * share one PendingIntent and every button would report the same id.
     */
    public final PendingIntent buildActionIntent(int id) {
        Intent in = new Intent("acction click notification");
        in.setPackage(getPackageName());
        in.putExtra("extra click button", id);
        return PendingIntent.getBroadcast(this, id, in, PendingIntent.FLAG_IMMUTABLE);
    }

    public void switchProfile(SoundProfile soundProfile) {
        // When isAppInForeground returns false, the profile goes to MainActivity as an extra instead of being
        // posted on the event bus.
        if (!AppUtils.isAppInForeground(this)) {
            Intent in = new Intent(this, MainActivity.class);
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // MainActivity reads the chosen profile from this extra when it starts.
            in.putExtra("start from service control", soundProfile);
            startActivity(in);
            return;
        }
        // With the app in the foreground, subscribers on the event bus apply the profile directly.
        EventBus.getInstance().post(new BoosterSelectedEvent(soundProfile));
    }
}
