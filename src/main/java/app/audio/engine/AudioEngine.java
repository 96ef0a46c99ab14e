package app.audio.engine;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.os.Handler;

import e.h.c.j;
import app.model.BoosterRecord;
import app.model.EqualizerBandLevels;

public class AudioEngine {
    public static AudioEngine instance;
    public MediaPlayer mediaPlayer;
    public Equalizer equalizer;
    public BoosterRecord effects;
    public MediaPlayer.OnCompletionListener completionListener;
    public Context context;
    public Handler handler;
    public j gson;

    public AudioEngine(Context context) {
        this.context = context;
        // new Handler() binds to the calling thread's Looper, so the engine must be built on a
        // thread that has one.
        this.handler = new Handler();
        this.gson = new j();
    }

    public void onPlaybackCompleted(MediaPlayer mp) {
        if (completionListener != null) {
            completionListener.onCompletion(mp);
        }
    }

    public void stopPlayback() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Stop and release happen only while playing; a paused player is left as it is.
                mediaPlayer.stop();
                mediaPlayer.release();
                effects = null;
            }
        } catch (Exception ignored) {
        }
    }

    public void recreateEqualizer() {
        if (equalizer != null) {
            // The old equalizer is released before a new one is bound to the current audio
            // session; mediaPlayer must be non-null here.
            equalizer.release();
        }
        equalizer = new Equalizer(0, mediaPlayer.getAudioSessionId());
        equalizer.setEnabled(e.h.b.a.k.a.b());
        applyBandLevels(gson.a(e.h.b.a.k.a.a(), EqualizerBandLevels.class));
    }

    public void applyBandLevels(EqualizerBandLevels levels) {
        // Does nothing when either the equalizer or the levels are missing.
        if (equalizer == null || levels == null) return;
        
        // Writes bands 0 to 4, so the session's equalizer must report at least five bands or
        // setBandLevel throws.
        equalizer.setBandLevel((short) 0, levels.b);
        equalizer.setBandLevel((short) 1, levels.c);
        equalizer.setBandLevel((short) 2, levels.d);
        equalizer.setBandLevel((short) 3, levels.e);
        equalizer.setBandLevel((short) 4, levels.f);
    }
}
