/*
 * Injection hook for PaymentMainFragment; PaymentBaseFragment casts its generated component to
 * this.
 */
package app.payment.fragment;

public interface FragmentInjector {

    void inject(PaymentMainFragment plansFragment);

}
