/*
 * Keeps the listener as its sink and registers an EventLogForwarder bound to itself with the event
 * source.
 */
package analytics.bridge;

public final class EventLogRegistrar {
    public final tb.a_2.a_3 sink;

    public EventLogRegistrar(ea.a_2 eventSource, wb.b_2 listener) {
        this.sink = listener;
        eventSource.a(new EventLogForwarder(this));
    }
}
