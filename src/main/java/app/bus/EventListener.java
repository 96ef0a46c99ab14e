/*
 * Callback the bus invokes with each posted object; the bus calls it raw, so any object can arrive
 * whatever T is.
 */
package app.bus;

public interface EventListener<T>
{
    void onEvent(final T event);
}
