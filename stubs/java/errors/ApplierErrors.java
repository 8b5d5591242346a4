// Holder for the made-up name errors.ApplierErrors (androidx.compose.runtime.ComposablesKt, as the bank details
// tab's Java calls it): each member hands on to the real library call.
package errors;

public final class ApplierErrors {
    private ApplierErrors() {
    }

    /** invalidApplier(): the node is being composed under a foreign applier. */
    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
