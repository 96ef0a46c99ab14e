package app.ui;

import androidx.fragment.app.Fragment;

import app.equalizer.presets.SoundProfile;

import java.util.concurrent.Callable;

public class BoosterFragment extends Fragment
{
    public void openBooster(final SoundProfile soundProfile) {
        // Skips when g() returns null; otherwise the result must be a BoosterMainActivity or the
        // cast throws.
        if (this.g() != null) {
            ((BoosterMainActivity)this.g()).startBooster(soundProfile);
        }
    }
    
    public void runWithPermission(final Callable<Void> callable) {
        if (this.g() != null) {
            // Exceptions from an action that runs immediately are printed, not rethrown.
            try {
                ((BoosterMainActivity)this.g()).requestStoragePermission(callable);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
