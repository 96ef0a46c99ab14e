/*
 * Defines five sound profiles, each with an id, title, description and icon resources, and a map
 * from integer keys to volume fractions between 0.0 and 1.0.
 */
package app.equalizer.presets;

import com.normedor.boostervolumeultra.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Enums serialize by constant name, so ids, resources and stream volume maps are never written to the
 * stream.
 */
public enum SoundProfile implements Serializable {
    /**
     * Each map is an anonymous HashMap subclass filled once when the enum class loads, so every
     * user shares one mutable map per profile.
     */
    PROFILE_NORMAL(1, R.string.title_mode_normal, R.string.description_mode_normal, R.drawable.mode_normal,
            new HashMap<Integer, Float>() {{
                put(2, 0.5f);
                put(3, 0.5f);
                put(5, 0.5f);
                put(1, 0.5f);
                put(4, 1.0f);
            }}),
    /**
     * There is no key 4 here, so a lookup of 4 returns null and callers must allow for it.
     */
    PROFILE_MUSIC(2, R.string.title_mode_music, R.string.description_mode_music, R.drawable.mode_music,
            new HashMap<Integer, Float>() {{
                put(2, 0.0f);
                put(3, 1.0f);
                put(5, 0.0f);
                put(1, 0.0f);
            }}),
    /**
     * Matches PROFILE_MUSIC except that key 3 gets 0.9 rather than 1.0, and it too has no key 4.
     */
    PROFILE_GAME(3, R.string.title_mode_game, R.string.description_mode_game, R.drawable.mode_game,
            new HashMap<Integer, Float>() {{
                put(2, 0.0f);
                put(3, 0.9f);
                put(5, 0.0f);
                put(1, 0.0f);
            }}),
    PROFILE_MEETING(4, R.string.title_mode_meeting, R.string.description_mode_meeting, R.drawable.mode_meeting,
            new HashMap<Integer, Float>() {{
                put(2, 0.0f);
                put(3, 0.0f);
                put(5, 0.0f);
                put(1, 0.0f);
                put(4, 0.2f);
            }}),
    PROFILE_SLEEP(5, R.string.title_mode_sleep, R.string.description_mode_sleep, R.drawable.mode_sleep,
            new HashMap<Integer, Float>() {{
                put(2, 0.0f);
                put(3, 0.0f);
                put(5, 0.0f);
                put(1, 0.0f);
                put(4, 1.0f);
            }});

    public int titleResId;
    public int descriptionResId;
    public int iconResId;
    /**
     * Set to ordinal plus one in declaration order, e.g. PROFILE_MUSIC has ordinal 1 and id 2.
     */
    public int profileId;
    public HashMap<Integer, Float> streamVolumes;

    SoundProfile(int id, int titleRes, int descRes, int iconRes, HashMap<Integer, Float> volumes) {
        this.titleResId = titleRes;
        this.descriptionResId = descRes;
        this.iconResId = iconRes;
        this.profileId = id;
        this.streamVolumes = volumes;
    }
}
