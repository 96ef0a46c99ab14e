/*
 * Field-less bus event whose class is the whole message.
 */
package app.bus.event;

public class RefreshEvent extends BusEvent
{
}
