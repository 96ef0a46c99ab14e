package app.ui;

import androidx.fragment.app.Fragment;

import app.equalizer.presets.SoundProfile;

import java.util.concurrent.Callable;

public class BoosterFragment extends Fragment
{
    public void openBooster(final SoundProfile soundProfile) {
        // Skips when getActivity() returns null; otherwise the result must be a BoosterMainActivity or the
        // cast throws.
        if (this.getActivity() != null) {
            ((BoosterMainActivity)this.getActivity()).startBooster(soundProfile);
        }
    }
    
    public void runWithPermission(final Callable<Void> callable) {
        if (this.getActivity() != null) {
            // Exceptions from an action that runs immediately are printed, not rethrown.
            try {
                ((BoosterMainActivity)this.getActivity()).requestStoragePermission(callable);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
