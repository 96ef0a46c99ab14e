/*
 * Shows and edits the equalizer settings, keeping three copies in step: the bars on screen, the
 * JSON in AudioPrefs, and the playing AudioEngine's Equalizer when there is one. onCreateView
 * fills the views from prefs before attaching listeners. EqualizerSeekListener calls
 * onBandLevelChanged as the bars move, and a preset row calls selectPreset, which reads a platform
 * preset's levels and moves the bars. The switch changes only the enabled flag and the live
 * equalizer, never the levels.
 */
package com.normedor.boostervolumeultra.screen.equalizer;

import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.normedor.boostervolumeultra.R;
import com.normedor.boostervolumeultra.service.playAudio.ServicePlayAudio;
import com.normedor.boostervolumeultra.widget.VerticalSeekBar;

import app.audio.engine.AudioEngine;
import app.equalizer.presets.EqualizerPreset;
import app.model.EqualizerBandLevels;
import app.ui.BoosterFragment;
import app.ui.equalizer.EqualizerSeekListener;

import storage.prefs.AudioPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Equalizer tab: the on/off switch, the preset list and five band bars. The levels are saved as
 * EqualizerBandLevels JSON and applied to the playing track's equalizer.
 */
public class FragmentEqualizer extends BoosterFragment {

    /**
     * Bars run from 0 to twice this, for band levels of -1500 to 1500 millibels.
     */
    public static final int LEVEL_OFFSET = 1500;

    @BindView(R.id.sw_equalizer)
    public Switch swEqualizer;
    @BindView(R.id.lv_equalizer_preset)
    public ListView lvEqualizerPreset;
    /**
     * Order matters: index i is band i, matching the b..f order of EqualizerBandLevels and the
     * band numbers passed to getBandLevel.
     */
    @BindViews({R.id.sb_band_1, R.id.sb_band_2, R.id.sb_band_3, R.id.sb_band_4, R.id.sb_band_5})
    public List<VerticalSeekBar> lstVerticalSeekbar;
    public Gson gson = new Gson();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_equalizer, container, false);
        // Fills the @BindView fields through FragmentEqualizer_ViewBinding; every view field is
        // null before this line.
        ButterKnife.bind(this, view);

        // One row per EqualizerPreset, in enum order, so a row's position is the preset's ordinal.
        List<String> labels = new ArrayList<>();
        for (EqualizerPreset preset : EqualizerPreset.values()) {
            labels.add(getString(preset.labelResId));
        }
        lvEqualizerPreset.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, labels));
        lvEqualizerPreset.setOnItemClickListener((parent, row, position, id) -> selectPreset(position));

        // The bars are set from the saved levels before their listeners exist, so nothing is
        // stored again; with none saved every band is at 0.
        EqualizerBandLevels levels = gson.fromJson(AudioPrefs.getBandLevels(), EqualizerBandLevels.class);
        if (levels == null) {
            levels = new EqualizerBandLevels();
        }
        // Example: a saved level of -300 puts the bar's progress at 1200 out of 3000.
        short[] bandLevels = {levels.b, levels.c, levels.d, levels.e, levels.f};
        for (int i = 0; i < lstVerticalSeekbar.size(); i++) {
            VerticalSeekBar bar = lstVerticalSeekbar.get(i);
            bar.setMax(2 * LEVEL_OFFSET);
            bar.setProgress(bandLevels[i] + LEVEL_OFFSET);
            bar.setOnSeekBarChangeListener(new EqualizerSeekListener(this));
        }

        // The switch is set before its listener is attached, so restoring the saved state does not
        // write it back.
        swEqualizer.setChecked(AudioPrefs.isEqualizerEnabled());
        swEqualizer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // recreateEqualizer reads this flag for tracks played later.
            AudioPrefs.prefs.edit().putBoolean("equalizer enabled", isChecked).apply();
            AudioEngine engine = getPlayingEngine();
            if (engine != null && engine.equalizer != null) {
                // Only the enabled flag changes here; the band levels stay as they are.
                engine.equalizer.setEnabled(isChecked);
            }
        });
        return view;
    }

    /**
     * The engine of the playback service, or null when nothing is playing.
     */
    public AudioEngine getPlayingEngine() {
        return ServicePlayAudio.instance == null ? null : ServicePlayAudio.instance.audioPlayer;
    }

    /**
     * Stores the five bars as band levels and applies them to the playing engine's equalizer.
     */
    public void onBandLevelChanged() {
        EqualizerBandLevels levels = new EqualizerBandLevels();
        // Turns progress back into millibels: progress 1800 becomes 300.
        levels.b = (short) (lstVerticalSeekbar.get(0).getProgress() - LEVEL_OFFSET);
        levels.c = (short) (lstVerticalSeekbar.get(1).getProgress() - LEVEL_OFFSET);
        levels.d = (short) (lstVerticalSeekbar.get(2).getProgress() - LEVEL_OFFSET);
        levels.e = (short) (lstVerticalSeekbar.get(3).getProgress() - LEVEL_OFFSET);
        levels.f = (short) (lstVerticalSeekbar.get(4).getProgress() - LEVEL_OFFSET);
        // Saved before being applied, so the levels are kept even when nothing is playing and the
        // engine is null.
        AudioPrefs.prefs.edit().putString("equalizer band levels", gson.toJson(levels)).apply();
        AudioEngine engine = getPlayingEngine();
        if (engine != null) {
            engine.applyBandLevels(levels);
        }
    }

    /**
     * Marks the preset at this position. CUSTOM (0) leaves the bars as they are; NORMAL..ROCK are
     * the platform equalizer's presets 0..9, whose band levels move the bars.
     */
    public void selectPreset(int position) {
        lvEqualizerPreset.setItemChecked(position, true);
        if (position == EqualizerPreset.CUSTOM.ordinal()) {
            return;
        }
        AudioEngine engine = getPlayingEngine();
        // With nothing playing, an equalizer on the output mix is made just to read the levels.
        boolean ownEqualizer = engine == null || engine.equalizer == null;
        // Equalizer(0, 0) is priority 0 on audio session 0.
        Equalizer equalizer = ownEqualizer ? new Equalizer(0, 0) : engine.equalizer;
        // Rows are one ahead of platform preset numbers because CUSTOM takes row 0, so row 3 uses
        // preset 2. On the live equalizer this also changes the sound at once.
        equalizer.usePreset((short) (position - 1));
        short[] bandLevels = new short[lstVerticalSeekbar.size()];
        for (int i = 0; i < bandLevels.length; i++) {
            // One level per bar: band i for bar i.
            bandLevels[i] = equalizer.getBandLevel((short) i);
        }
        if (ownEqualizer) {
            // Only an equalizer made here is released; the engine's equalizer stays in use by
            // playback.
            equalizer.release();
        }
        // Bars moved here are not touched by the user, so the preset stays marked.
        for (VerticalSeekBar bar : lstVerticalSeekbar) {
            bar.setFocus(false);
        }
        for (int i = 0; i < bandLevels.length; i++) {
            // Level to progress: 500 millibels on a band sets progress 2000.
            lstVerticalSeekbar.get(i).setProgressAndThumb(bandLevels[i] + LEVEL_OFFSET);
        }
    }
}
