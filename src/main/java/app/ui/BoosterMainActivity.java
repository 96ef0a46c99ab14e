package app.ui;

import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

import app.equalizer.presets.SoundProfile;
import app.model.BoosterSettings;
import storage.prefs.AudioPrefs;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.normedor.boostervolumeultra.screen.askpermission.PermissionActivity;
import com.normedor.boostervolumeultra.screen.boosting.BoosterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class BoosterMainActivity extends AppCompatActivity
{
    /**
     * Actions that wait on the storage permission result; onRequestPermissionsResult runs them and
     * then clears the list.
     */
    public List<Callable<Void>> pendingActions;
    
    public BoosterMainActivity() {
        this.pendingActions = new ArrayList<Callable<Void>>();
    }
    
    // Stores the id of the first profile whose volumes match the current stream volumes, or 0 if none does.
    public void detectActiveMode() {
        // Reset first so that 0 stays stored when no profile matches.
        AudioPrefs.prefs.edit().putInt("mode booster", 0).apply();
        for (final SoundProfile soundProfile : SoundProfile.values()) {
            final HashMap<Integer, Float> bandGains = soundProfile.bandGains;
            final AudioManager audioManager = (AudioManager)this.getSystemService("audio");
            boolean b = true;
            for (final Integer n : bandGains.keySet()) {
                // Compares against the stored fraction times the max, truncated: 0.5 × 15 gives 7,
                // so the stream must be exactly 7.
                if (audioManager.getStreamVolume(n) != (int)(bandGains.get(n) * audioManager.getStreamMaxVolume(n))) {
                    b = false;
                    break;
                }
            }
            if (b) {
                AudioPrefs.prefs.edit().putInt("mode booster", soundProfile.profileId).apply();
                // The first match wins, so the order of SoundProfile values decides any ties.
                break;
            }
        }
    }
    
    @Override
    public void setContentView(final int n) {
        this.getDelegate().setContentView(n);
    }
    
    /**
     * Does nothing when Do Not Disturb access is missing. Otherwise it launches the booster screen
     * and finishes this activity.
     */
    public void startBooster(final SoundProfile soundProfile) {
        if (this.checkNotificationPolicy()) {
            final Intent intent = new Intent(this, BoosterActivity.class);
            intent.putExtra("data booster", new BoosterSettings(soundProfile));
            this.startActivity(intent);
            this.finish();
        }
    }
    
    /**
     * Keeps only the latest action. It runs at once below API 23 or when both permissions are
     * already held; otherwise permission is requested with code 1.
     */
    public void requestStoragePermission(final Callable<Void> callable) throws Exception {
        this.pendingActions.clear();
        this.pendingActions.add(callable);
        if (Build.VERSION.SDK_INT < 23 || (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
            // Exceptions from this immediate call reach the caller, whereas deferred calls only
            // print them.
            callable.call();
            return;
        }
        if (this.pendingActions.size() < 2) {
            ActivityCompat.requestPermissions(this, new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
        }
    }
    
    // Sends the user to the permission screen when Do Not Disturb access is missing.
    public boolean checkNotificationPolicy() {
        if (Build.VERSION.SDK_INT >= 23 && !((NotificationManager)this.getSystemService("notification")).isNotificationPolicyAccessGranted()) {
            this.startActivity(new Intent(this, PermissionActivity.class));
            return false;
        }
        return true;
    }
    
    @Override
    public void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        // Only the first result is checked; 0 means granted.
        if (n == 1 && array2.length > 0 && array2[0] == 0) {
            for (final Callable<Void> callable : this.pendingActions) {
                try {
                    callable.call();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            this.pendingActions.clear();
        }
    }
}
