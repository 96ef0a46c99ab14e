/*
 * Empty common supertype for the event classes posted on the bus.
 */
package app.bus.event;

public class BusEvent
{
}
