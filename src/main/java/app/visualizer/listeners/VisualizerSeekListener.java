/*
 * Lets the user seek the audio playing in ServicePlayAudio by dragging a slider, whose progress is
 * passed to MediaPlayer.seekTo as milliseconds. When the drag ends and no service is running, the
 * slider returns to 0.
 */
package app.visualizer.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.normedor.boostervolumeultra.screen.visualizer.FragmentVisuallizer;
import com.normedor.boostervolumeultra.service.playAudio.ServicePlayAudio;

import app.audio.engine.AudioEngine;

public class VisualizerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public VisualizerSeekListener(FragmentVisuallizer fragmentVisuallizer) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ServicePlayAudio instance = ServicePlayAudio.instance;
        if (instance != null && fromUser) {
            // Seeks only on the user's moves, when the slider is more than 1000 away from element 1
            // of getPlaybackProgress(), so small differences do not restart playback.
            if (Math.abs(instance.getPlaybackProgress()[1] - progress) > 1000) {
                AudioEngine audioEngine = ServicePlayAudio.instance.audioPlayer;
                if (audioEngine != null) {
                    MediaPlayer mediaPlayer = audioEngine.mediaPlayer;
                    // Seeks only within the track: with a duration of 180000 ms, progress 181000
                    // is ignored, while 180000 still seeks.
                    if (mediaPlayer != null && mediaPlayer.getDuration() >= progress) {
                        audioEngine.mediaPlayer.seekTo(progress);
                    }
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (ServicePlayAudio.instance == null) {
            // With no playing service, the slider returns to the start instead of showing a
            // position that was never applied.
            seekBar.setProgress(0);
        }
    }
}
