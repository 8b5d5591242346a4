/*
 * Spinner listener for OrderConfirmationDialog that switches the payment form to match the chosen
 * option. When the selected item's text is "Offline Payment", it shows the offline option spinner
 * and the remarks field and labels the button with submit. For any other item it hides both and
 * labels the button with generate_link. Each view is read from the dialog at selection time.
 */
package app.otp;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;

import wh.Intrinsics;

public final class PaymentOptionSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Dialog whose view fields must already be set when a selection arrives.
     */
    public final OrderConfirmationDialog fragment;

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        Intrinsics.f(adapterView, "parent");
    }

    public PaymentOptionSelectedListener(OrderConfirmationDialog orderConfirmationDialog) {
        this.fragment = orderConfirmationDialog;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Intrinsics.f(adapterView, "parent");
        // The spinner may report a null view during some selection updates; it is not needed here.
        if (view != null) {
            Intrinsics.f(view, "view");
        }
        // A null view field leads to Intrinsics.l with the field's name and then throw null, so at
        // least a NullPointerException results; the same pattern guards each field below.
        LabelledSpinner spinner = this.fragment.spinnerPaymentOption;
        if (spinner == null) {
            Intrinsics.l("spinner_payment_option");
            throw null;
        }
        // Matches the exact item text, case-sensitively, and anything else takes the else branch.
        // A null selected item would make toString throw.
        if (spinner.getSpinner().getSelectedItem().toString().equals("Offline Payment")) {
            // Changes the option spinner first, then the button text, then the remarks field. A
            // null field stops the sequence with the earlier changes already applied.
            View view2 = this.fragment.spinnerOfflinePaymentOption;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
                TextView textView = this.fragment.btnSubmitPayment;
                if (textView != null) {
                    textView.setText(this.fragment.getString(R.string.submit));
                    View view3 = this.fragment.tilRemarks;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.l("til_remarks");
                        throw null;
                    }
                } else {
                    Intrinsics.l("btn_submit_payment");
                    throw null;
                }
            } else {
                Intrinsics.l("spinner_offline_payment_option");
                throw null;
            }
        } else {
            // Mirrors the offline branch, but uses GONE, which also removes the views from layout,
            // and the generate_link text.
            View view4 = this.fragment.spinnerOfflinePaymentOption;
            if (view4 != null) {
                view4.setVisibility(View.GONE);
                TextView textView2 = this.fragment.btnSubmitPayment;
                if (textView2 != null) {
                    textView2.setText(this.fragment.getString(R.string.generate_link));
                    View view5 = this.fragment.tilRemarks;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    } else {
                        Intrinsics.l("til_remarks");
                        throw null;
                    }
                } else {
                    Intrinsics.l("btn_submit_payment");
                    throw null;
                }
            } else {
                Intrinsics.l("spinner_offline_payment_option");
                throw null;
            }
        }
    }
}
