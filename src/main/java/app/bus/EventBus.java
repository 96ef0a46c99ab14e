/*
 * Keeps one shared list of listeners, reached through getInstance, and hands each posted object to
 * every registered listener in the order they registered.
 */
package app.bus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EventBus
{
    public static EventBus instance;
    public List<EventListener> listeners;
    
    public EventBus() {
        this.listeners = new ArrayList<EventListener>();
    }
    
    public static EventBus getInstance() {
        if (EventBus.instance == null) {
            EventBus.instance = new EventBus();
        }
        return EventBus.instance;
    }
    
    /**
     * contains compares with equals, so a listener equal to one already held is not added again.
     */
    public void register(final EventListener eventListener) {
        if (!this.listeners.contains(eventListener)) {
            this.listeners.add(eventListener);
        }
    }
    
    /**
     * Registering from inside onEvent during this loop makes the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    public void post(final Object o) {
        final Iterator<EventListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onEvent(o);
        }
    }
}
