/*
 * Receives events from the source it is registered with and, only for names in the owning filter's
 * allowed set, sends a Bundle holding the name, or its translation from wd.c_2.q when that is
 * non-null, to the filter's sink under code 2.
 */
package analytics.bridge;

import ac.n_2;

import android.os.Bundle;

import java.util.HashSet;

public final class AllowedEventForwarder implements ea.a_2.a_3 {
    public final EventFilter filter;

    public AllowedEventForwarder(EventFilter eventFilter) {
        this.filter = eventFilter;
    }

    @Override
    public final void a(long timestamp, Bundle params, String origin, String name) {
        if (!this.filter.allowedEvents.contains(name)) {
            return;
        }
        Bundle bundle = new Bundle();
        HashSet<String> hashSet = ColorResolver.excludedEvents;
        String translatedName = wd.c_2.q(name, n_2.E, n_2.C);
        String eventName = name;
        // A null translation keeps the raw event name.
        if (translatedName != null) {
            eventName = translatedName;
        }
        bundle.putString("events", eventName);
        ((wb.b_2) this.filter.sink).a(2, bundle);
    }
}
