/*
 * Saves the notification toggle in AudioPrefs and restarts ServiceAppControl. Turning it off also
 * puts a false extra on the intent; turning it on sends the intent without that extra.
 */
package app.settings.listeners;

import android.content.Intent;
import android.widget.CompoundButton;

import com.normedor.boostervolumeultra.screen.settings.FragmentSettings;
import com.normedor.boostervolumeultra.service.controlApp.ServiceAppControl;

import storage.prefs.AudioPrefs;

public class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final FragmentSettings settingsFragment;

    public NotificationToggleListener(FragmentSettings settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // service started just below already reads the new value.
        AudioPrefs.prefs.edit().putBoolean("display notification", isChecked).apply();
        Intent intent = new Intent(settingsFragment.getActivity(), ServiceAppControl.class);
        if (!isChecked) {
            intent.putExtra("display widget notification", false);
        }
        // startService delivers the intent again to a service that is already running, so the
        // toggle reaches it either way.
        settingsFragment.getActivity().startService(intent);
    }
}
