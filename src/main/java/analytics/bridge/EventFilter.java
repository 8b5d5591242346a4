/*
 * Holds the allowed event names and the sink, and registers an AllowedEventForwarder bound to
 * itself with the event source when constructed.
 */
package analytics.bridge;

import java.util.HashSet;

public final class EventFilter {
    public final HashSet<String> allowedEvents;
    public final tb.a_2.a_3 sink;

    public EventFilter(ea.a_2 eventSource, wb.b_2 listener) {
        this.sink = listener;
        eventSource.a(new AllowedEventForwarder(this));
        this.allowedEvents = new HashSet<>();
    }
}
