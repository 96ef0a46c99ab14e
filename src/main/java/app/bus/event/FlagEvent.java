/*
 * Bus event carrying one boolean, set by the constructor.
 */
package app.bus.event;

public class FlagEvent extends BusEvent
{
    public boolean flag;
    
    public FlagEvent(final boolean flag) {
        this.flag = flag;
    }
}
