/*
 * Member-injection entry point for OrderConfirmationDialog, which the generated component must
 * implement.
 */
package app.otp;

public interface FragmentInjector {
    void inject(OrderConfirmationDialog orderConfirmationDialog);
}
