/*
 * Plays audio through a MediaPlayer, attaches an Equalizer to that player's audio session with
 * settings read from AudioPrefs, and loads the device's music from MediaStore into
 * BoosterRecordStore. The player and equalizer are public fields, so callers set mediaPlayer
 * before calling recreateEqualizer, which reads its session id. Band levels come back from
 * AudioPrefs as JSON, are parsed by Gson and are applied through applyBandLevels. Playback
 * completion reaches whoever set completionListener through onPlaybackCompleted.
 */
package app.audio.engine;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import com.google.gson.Gson;
import app.model.BoosterRecord;
import app.model.BoosterRecordStore;
import app.model.EqualizerBandLevels;

import storage.prefs.AudioPrefs;

import java.util.ArrayList;
import java.util.List;

public class AudioEngine {
    public static AudioEngine instance;
    public MediaPlayer mediaPlayer;
    public Equalizer equalizer;
    /**
     * Cleared together with the player in stopPlayback.
     */
    public BoosterRecord effects;
    /**
     * Called by onPlaybackCompleted; while it is null, completion is ignored.
     */
    public MediaPlayer.OnCompletionListener completionListener;
    public Context context;
    public Handler handler;
    public Gson gson;

    public AudioEngine(Context context) {
        this.context = context;
        // A no-argument Handler binds to the Looper of the thread that builds this engine, so that
        // thread needs one.
        this.handler = new Handler();
        this.gson = new Gson();
    }

    public void onPlaybackCompleted(MediaPlayer mp) {
        if (completionListener != null) {
            completionListener.onCompletion(mp);
        }
    }

    /**
     * Any exception from stop or release is swallowed; the three fields are cleared only when both
     * calls return.
     */
    public void stopPlayback() {
        try {
            if (mediaPlayer != null) {
                // A playing or paused player is stopped and released, and no longer held.
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                effects = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The old equalizer is released before the new one is built, so only one is held. With
     * mediaPlayer null, getAudioSessionId throws.
     */
    public void recreateEqualizer() {
        if (equalizer != null) {
            equalizer.release();
        }
        equalizer = new Equalizer(0, mediaPlayer.getAudioSessionId());
        equalizer.setEnabled(AudioPrefs.isEqualizerEnabled());
        // If parsing gives null, applyBandLevels leaves the new equalizer's bands as they are.
        applyBandLevels(gson.fromJson(AudioPrefs.getBandLevels(), EqualizerBandLevels.class));
    }

    /**
     * Writes levels.b through levels.f to bands 0 to 4 in that order, so the equalizer must offer
     * at least five bands. Nothing happens when either the equalizer or the levels are null.
     */
    public void applyBandLevels(EqualizerBandLevels levels) {
        if (equalizer == null || levels == null) return;
        
        equalizer.setBandLevel((short) 0, levels.b);
        equalizer.setBandLevel((short) 1, levels.c);
        equalizer.setBandLevel((short) 2, levels.d);
        equalizer.setBandLevel((short) 3, levels.e);
        equalizer.setBandLevel((short) 4, levels.f);
    }

    /**
     * Reloads the device's music into BoosterRecordStore's list in place, so every holder of that
     * list sees the new records. The query runs on the calling thread.
     */
    public void reloadTracks() {
        List<BoosterRecord> records = BoosterRecordStore.getInstance().records;
        // The list is cleared before the query runs, so if queryMusic throws, holders of the list
        // see it empty.
        records.clear();
        records.addAll(queryMusic(context));
    }

    /**
     * The device's music: MediaStore audio rows with IS_MUSIC != 0, sorted by path so files of one
     * folder stay next to each other. A null cursor gives an empty list.
     */
    public static ArrayList<BoosterRecord> queryMusic(Context context) {
        ArrayList<BoosterRecord> results = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ALBUM_ID
        };
        String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        String sortOrder = MediaStore.Audio.Media.DATA + " ASC";

        // Selection arguments are null because the selection has no placeholders.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, sortOrder);
        if (cursor == null) {
            return results;
        }
        try {
            while (cursor.moveToNext()) {
                BoosterRecord record = new BoosterRecord();
                // Each column is looked up by name on every row; getColumnIndexOrThrow throws if a
                // name is missing, and all six are in the projection.
                record.recordId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                record.artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                record.label = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                record.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                record.durationMs = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                record.albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                record.albumArt = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"),
                        record.albumId).toString();
                results.add(record);
            }
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed on every path.
            cursor.close();
        }
        return results;
    }
}
