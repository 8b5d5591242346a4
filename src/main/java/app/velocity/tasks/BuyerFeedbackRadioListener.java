/*
 * Shows the buyer feedback group when No is checked in the group with id radioGroup, and hides it
 * when Yes is checked. Other checked ids and other groups leave visibility as it is.
 */
package app.velocity.tasks;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.BuyerFeedbackBinding;
import in.droom.eco.R;
import in.droom.eco.velocity.BuyerFeedbackFragment;

public final class BuyerFeedbackRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final BuyerFeedbackFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BuyerFeedbackFragment buyerFeedbackFragment = fragment;
        int i2 = BuyerFeedbackFragment.INITIAL_REASON_INDEX;
        wh.k_2.f(buyerFeedbackFragment, "this$0");
        Integer num = null;
        // A null group gives no id, so nothing changes.
        if (radioGroup != null) {
            num = Integer.valueOf(radioGroup.getId());
        }
        if (num != null && num.intValue() == R.id.radioGroup) {
            // Any other checked id, including -1 after the group is cleared, returns without
            // touching the view.
            if (i != R.id.noRadioBtn) {
                if (i == R.id.yesRadioBtn) {
                    ((BuyerFeedbackBinding) buyerFeedbackFragment.getBinding()).buyerFeedbackGroup.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            ((BuyerFeedbackBinding) buyerFeedbackFragment.getBinding()).buyerFeedbackGroup.setVisibility(View.VISIBLE);
        }
    }

    public BuyerFeedbackRadioListener(BuyerFeedbackFragment buyerFeedbackFragment) {
        this.fragment = buyerFeedbackFragment;
    }
}
