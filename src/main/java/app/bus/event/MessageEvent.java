/*
 * Bus event carrying one string, stored as given, possibly null.
 */
package app.bus.event;

public class MessageEvent extends BusEvent
{
    public String message;
    
    public MessageEvent(final String message) {
        this.message = message;
    }
}
