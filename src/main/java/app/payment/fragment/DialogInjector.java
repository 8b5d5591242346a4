/*
 * Injection hook for PendingReportsFragment; HiltDialogFragment casts its generated component to
 * this.
 */
package app.payment.fragment;

import in.droom.eco.fragment.payment.PendingReportsFragment;

public interface DialogInjector {

    void inject(PendingReportsFragment fragment);

}
