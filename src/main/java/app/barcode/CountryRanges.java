/*
 * Builds, on the first call to k, an index-aligned table of barcode prefixes and country ids for
 * callers to read.
 */
package app.barcode;

import com.google.zxing.oned.UpcEanSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The EAN-13/UPC-A prefix ranges and the country each belongs to, sorted by start: x holds the
 * ranges ({start} or {start, end}), y the country ids at the same index. Filled on first use from
 * ZXing's manufacturer country table, one range per 3-digit prefix that has a country.
 */
public final class CountryRanges {
    public final List<int[]> x = new ArrayList<>();
    public final List<String> y = new ArrayList<>();

    /** Fills the lists once; later calls do nothing. */
    public synchronized void k() {
        // The non-empty check makes repeated calls do nothing. Synchronisation keeps two first
        // callers from filling the table twice.
        if (!x.isEmpty()) {
            return;
        }
        for (int prefix = 0; prefix < 1000; prefix++) {
            // Prefixes are zero-padded to three digits before lookup; for example, 7 becomes
            // "007".
            String country = UpcEanSupport.lookupCountryIdentifier(String.format(Locale.ROOT, "%03d", prefix));
            if (country != null) {
                // Every range stored here is a single prefix, so no entry has an end value.
                x.add(new int[]{prefix});
                y.add(country);
            }
        }
    }
}
