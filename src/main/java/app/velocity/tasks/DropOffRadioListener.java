/*
 * Shows the binding's group when fulfillment_centre_btn is checked in the group with id
 * radioGroup, and hides it when seller_location_btn is checked. Other ids and other groups change
 * nothing.
 */
package app.velocity.tasks;

import android.view.View;
import android.widget.RadioGroup;

import app.databinding.SellerLocationBinding;
import in.droom.eco.R;
import in.droom.eco.velocity.DropOffLocationFragment;

public final class DropOffRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DropOffLocationFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        DropOffLocationFragment dropOffLocationFragment = fragment;
        int i2 = DropOffLocationFragment.INITIAL_INDEX;
        wh.k_2.f(dropOffLocationFragment, "this$0");
        Integer num = null;
        // The id is read only when a group is passed, so a null group skips everything.
        if (radioGroup != null) {
            num = Integer.valueOf(radioGroup.getId());
        }
        if (num != null && num.intValue() == R.id.radioGroup) {
            // A checked id of -1 after clearCheck, or any button not listed here, returns without
            // changing visibility.
            if (i != R.id.fulfillment_centre_btn) {
                if (i == R.id.seller_location_btn) {
                    ((SellerLocationBinding) dropOffLocationFragment.getBinding()).group.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            ((SellerLocationBinding) dropOffLocationFragment.getBinding()).group.setVisibility(View.VISIBLE);
        }
    }

    public DropOffRadioListener(DropOffLocationFragment dropOffLocationFragment) {
        this.fragment = dropOffLocationFragment;
    }
}
