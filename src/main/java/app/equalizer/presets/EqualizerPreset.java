/*
 * Lists the equalizer presets, each paired with the string resource for its label; declaration
 * order sets values() and ordinal().
 */
package app.equalizer.presets;

import com.normedor.boostervolumeultra.R;

public enum EqualizerPreset {
    CUSTOM(R.string.mode_custom),
    NORMAL(R.string.mode_normal),
    CLASSICAL(R.string.mode_classical),
    DANCE(R.string.mode_dance),
    FLAT(R.string.mode_flat),
    FOLK(R.string.mode_folk),
    HEAVYMETAL(R.string.mode_heavy_metal),
    HIPHOP(R.string.mode_hiphop),
    JAZZ(R.string.mode_jazz),
    POP(R.string.mode_pop),
    ROCK(R.string.mode_rock);

    public int labelResId;

    EqualizerPreset(int labelResId) {
        this.labelResId = labelResId;
    }
}
