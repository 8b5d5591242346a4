// Holder for the half-renamed name appliers.ApplierErrors (ComposablesKt.invalidApplier, as the menu screen's Java calls it): each member hands on to
// the real library call.
package appliers;


public final class ApplierErrors {
    private ApplierErrors() {
    }

    /** ComposablesKt.invalidApplier(): throws, as the applier is not the UI applier. */
    public static void invalidApplier() {
        a7.a_2.O();
    }
}
