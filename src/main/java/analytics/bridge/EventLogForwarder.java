/*
 * Forwards each event whose origin is non-null and not "crash" and whose name is not in
 * ColorResolver.excludedEvents to the registrar's sink under code 3, packing its name, timestamp
 * and params into a Bundle.
 */
package analytics.bridge;

import android.os.Bundle;

public final class EventLogForwarder implements ea.a_2.a_3 {
    public final EventLogRegistrar registrar;

    public EventLogForwarder(EventLogRegistrar eventLogRegistrar) {
        this.registrar = eventLogRegistrar;
    }

    @Override
    public final void a(long timestamp, Bundle params, String origin, String name) {
        if (origin != null && !origin.equals("crash") && !ColorResolver.excludedEvents.contains(name)) {
            Bundle event = new Bundle();
            event.putString("name", name);
            event.putLong("timestampInMillis", timestamp);
            event.putBundle("params", params);
            ((wb.b_2) this.registrar.sink).a(3, event);
        }
    }
}
