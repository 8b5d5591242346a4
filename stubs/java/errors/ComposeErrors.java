// Holder for the made-up name errors.ComposeErrors: each member hands on to the real library call.
package errors;

import androidx.compose.runtime.ComposablesKt;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    /** invalidApplier(): the node is being composed under a foreign applier. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
