/*
 * Starts the booster screen behind a Do Not Disturb access check and defers storage-dependent work
 * until read and write storage permissions are granted. startBooster consults
 * checkNotificationPolicy, which either returns true or opens PermissionActivity and returns
 * false; only on true is BoosterActivity launched and this activity finished. Storage work is
 * parked in pendingActions, run at once when permission is already held, and otherwise run from
 * onRequestPermissionsResult under request code 1.
 */
package app.ui;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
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
     * Cleared before each add, so it holds at most the most recent action.
     */
    public List<Callable<Void>> pendingActions;
    
    public BoosterMainActivity() {
        this.pendingActions = new ArrayList<Callable<Void>>();
    }
    
    // Stores the id of the first profile whose volumes match the current stream volumes, or 0 if none does.
    public void detectActiveMode() {
        // The reset comes first so that no earlier id survives a pass where the loop finds no
        // match.
        AudioPrefs.prefs.edit().putInt("mode booster", 0).apply();
        for (final SoundProfile soundProfile : SoundProfile.values()) {
            final HashMap<Integer, Float> streamVolumes = soundProfile.streamVolumes;
            final AudioManager audioManager = (AudioManager)this.getSystemService(AUDIO_SERVICE);
            boolean allMatch = true;
            for (final Integer streamType : streamVolumes.keySet()) {
                // The stored fraction is scaled by the stream maximum and truncated: 0.5 of a
                // maximum of 15 gives (int)7.5 = 7, so only a stream at exactly 7 matches.
                if (audioManager.getStreamVolume(streamType) != (int)(streamVolumes.get(streamType) * audioManager.getStreamMaxVolume(streamType))) {
                    allMatch = false;
                    break;
                }
            }
            if (allMatch) {
                AudioPrefs.prefs.edit().putInt("mode booster", soundProfile.profileId).apply();
                break;
            }
        }
    }
    
    @Override
    public void setContentView(final int n) {
        this.getDelegate().setContentView(n);
    }
    
    public void startBooster(final SoundProfile soundProfile) {
        if (this.checkNotificationPolicy()) {
            final Intent intent = new Intent(this, BoosterActivity.class);
            // The one-argument BoosterSettings sets only the profile, so every flag in the extra
            // is false.
            intent.putExtra("data booster", new BoosterSettings(soundProfile));
            this.startActivity(intent);
            this.finish();
        }
    }
    
    public void requestStoragePermission(final Callable<Void> callable) throws Exception {
        this.pendingActions.clear();
        this.pendingActions.add(callable);
        // Below API 23 permissions are not requested at runtime, so the action runs immediately;
        // any exception it throws propagates to the caller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            callable.call();
            return;
        }
        // pendingActions was just cleared and given one entry, so this test passes and the request
        // is sent.
        if (this.pendingActions.size() < 2) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
        }
    }
    
    // Sends the user to the permission screen when Do Not Disturb access is missing.
    public boolean checkNotificationPolicy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !((NotificationManager)this.getSystemService(NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()) {
            this.startActivity(new Intent(this, PermissionActivity.class));
            return false;
        }
        return true;
    }
    
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Only the first result is checked.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Each action runs in its own try so one failure does not stop the rest; the list is
            // emptied only after a grant, so a denied action stays queued until the next request
            // clears it.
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
