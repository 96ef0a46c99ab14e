/*
 * Serializable options passed along with a booster launch. One constructor sets only the profile
 * and leaves every flag false; the other sets the five flags and leaves mode null. Its arguments
 * run showNotification, autoStart, keepScreenOn, silentMode, repeat, which differs from the field
 * order.
 */
package app.model;

import app.equalizer.presets.SoundProfile;

import java.io.Serializable;

public class BoosterSettings implements Serializable
{
    public boolean autoStart;
    public boolean keepScreenOn;
    public SoundProfile mode;
    public boolean repeat;
    public boolean showNotification;
    public boolean silentMode;
    
    public BoosterSettings(final SoundProfile mode) {
        this.mode = mode;
    }
    
    public BoosterSettings(final boolean showNotification, final boolean autoStart, final boolean keepScreenOn, final boolean silentMode, final boolean repeat) {
        this.autoStart = autoStart;
        this.showNotification = showNotification;
        this.keepScreenOn = keepScreenOn;
        this.repeat = repeat;
        this.silentMode = silentMode;
    }
}
