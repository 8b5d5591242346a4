// Stand-in for the made-up name runtime.NodeApplier (androidx.compose.runtime.Applier, which the bank details
// tab's Java checks the composer's applier against before it emits a layout node; ReusableComposeNode's check
// is against Applier<Any>, which every applier is): holds the composer's real applier.
package runtime;

import androidx.compose.runtime.Applier;

public final class NodeApplier {
    /** The real applier. */
    public final Applier<?> real;

    NodeApplier(Applier<?> real) {
        this.real = real;
    }
}
