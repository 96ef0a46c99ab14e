/*
 * Relays each progress change it receives to the FragmentEqualizer it was built with, then selects
 * preset 0 when any of the first five vertical bars is marked touched. Starting and stopping a
 * drag do nothing.
 */
package app.ui.equalizer;

import android.widget.SeekBar;

import com.normedor.boostervolumeultra.screen.equalizer.FragmentEqualizer;

public class EqualizerSeekListener implements SeekBar.OnSeekBarChangeListener
{
    public final FragmentEqualizer equalizer;
    
    public EqualizerSeekListener(final FragmentEqualizer equalizer) {
        this.equalizer = equalizer;
    }
    
    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        this.equalizer.onBandLevelChanged();
        // A band moved by the user resets the preset selection to the first entry.
        if (this.equalizer.lstVerticalSeekbar.get(0).touched || this.equalizer.lstVerticalSeekbar.get(1).touched || this.equalizer.lstVerticalSeekbar.get(2).touched || this.equalizer.lstVerticalSeekbar.get(3).touched || this.equalizer.lstVerticalSeekbar.get(4).touched) {
            // The check above reads entries 0 to 4, so lstVerticalSeekbar must hold at least five
            // bars.
            this.equalizer.selectPreset(0);
        }
    }
    
    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
