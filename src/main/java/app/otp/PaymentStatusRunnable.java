/*
 * Keeps the intent and the dialog it was built with and touches the dialog's views only when run,
 * so it can be posted to the thread that owns those views.
 */
package app.otp;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import in.droom.eco.R;

import wh.k_2;

/**
 * Applies a payment-status broadcast to the order dialog on the UI thread. Only an intent with
 * action "update-payment-status" shows the approved text and the proceed button; a null or other
 * intent changes nothing.
 */
public final class PaymentStatusRunnable implements Runnable {

    public final Intent intent;
    public final OrderConfirmationDialog dialog;

    public PaymentStatusRunnable(final Intent intent, final OrderConfirmationDialog dialog) {
        this.intent = intent;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        k_2.f(dialog, "this$0");
        if (intent != null && k_2.a(intent.getAction(), "update-payment-status")) {
            TextView textView5 = dialog.txtViewForApprovalPending;
            // A view field that is still null stops the run with a NullPointerException from throw
            // null. The text is set before the button is checked, so a missing button still leaves
            // the text changed.
            if (textView5 == null) {
                k_2.l("txtViewForApprovalPending");
                throw null;
            }
            textView5.setText(dialog.getString(R.string.strApproved));
            View view = dialog.btnProceed;
            if (view == null) {
                k_2.l("btn_proceed");
                throw null;
            }
            view.setVisibility(View.VISIBLE);
        }
    }
}
