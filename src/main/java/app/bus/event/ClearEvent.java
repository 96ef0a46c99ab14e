/*
 * Bus event with no fields; receivers tell it apart by its class.
 */
package app.bus.event;

public class ClearEvent extends BusEvent
{
}
