/*
 * Bus event carrying the SoundProfile picked as booster, which may be null.
 */
package app.bus.event;

import app.equalizer.presets.SoundProfile;

public class BoosterSelectedEvent extends BusEvent
{
    public SoundProfile booster;
    
    public BoosterSelectedEvent(final SoundProfile booster) {
        this.booster = booster;
    }
}
