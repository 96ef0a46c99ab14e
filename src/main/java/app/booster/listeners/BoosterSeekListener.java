/*
 * Drives the volume boost from a slider. Each change shows the percentage in the fragment's label,
 * stores it in ServiceBooster's static boostFraction and, if the service is running, passes the
 * level to it at once. The notification is refreshed only when the drag ends.
 */
package app.booster.listeners;

import android.widget.SeekBar;

import com.normedor.boostervolumeultra.screen.volumebooter.FragmentVolumeBooster;
import com.normedor.boostervolumeultra.service.booster.ServiceBooster;

public class BoosterSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FragmentVolumeBooster boosterFragment;
    
    public BoosterSeekListener(FragmentVolumeBooster boosterFragment) {
        this.boosterFragment = boosterFragment;
    }
    
    /**
     * fromUser is ignored, so changes made in code boost exactly like drags. Without a running
     * service, only the label and the static fraction change.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        boosterFragment.tvNumBoosted.setText(progress + "%");
        // ServiceBooster starts at boostFraction and the result screen's slider shows it, read as
        // (int) (fraction × 100). nextUp keeps that equal to progress: 53 / 100F × 100 truncates to 52.
        ServiceBooster.boostFraction = Math.nextUp(progress / 100.0F);
        ServiceBooster serviceBooster = ServiceBooster.instance;
        if (serviceBooster != null) {
            serviceBooster.setBoostLevel(seekBar.getProgress());
        }
    }
    
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    
    /**
     * The notification is rebuilt once per drag rather than on every step.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        ServiceBooster serviceBooster = ServiceBooster.instance;
        if (serviceBooster != null) {
            serviceBooster.refreshNotification(seekBar.getProgress());
        }
    }
}
