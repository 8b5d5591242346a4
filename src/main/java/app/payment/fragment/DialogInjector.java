package app.payment.fragment;

/**
 * Injects dependencies into a PendingReportsFragment, once per fragment on first attach.
 */
public interface DialogInjector {

    void inject(PendingReportsFragment fragment);

}
