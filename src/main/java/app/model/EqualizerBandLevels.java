/*
 * Plain holder for five band levels; every field defaults to 0, which means no gain.
 */
package app.model;

/**
 * Levels of equalizer bands 0 to 4 (b to f) in millibels, stored in AudioPrefs as Gson JSON.
 */
public class EqualizerBandLevels {
    public short b;
    public short c;
    public short d;
    public short e;
    public short f;
}
