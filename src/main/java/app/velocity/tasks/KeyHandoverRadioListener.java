/*
 * Records the seller agreement answer on the key handover fragment. Checking yesRadioBtn stores
 * the yes string resource in sellerAgreementPath, and checking noRadioBtn stores the no resource.
 * It does not check which group fired, so any group with these button ids updates the same field;
 * other ids leave it unchanged.
 */
package app.velocity.tasks;

import android.widget.RadioGroup;

import in.droom.eco.R;
import in.droom.eco.velocity.KeyHandoverFragment;

public final class KeyHandoverRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final KeyHandoverFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        KeyHandoverFragment keyHandoverFragment = fragment;
        int i2 = KeyHandoverFragment.DEFAULT_INDEX;
        wh.k_2.f(keyHandoverFragment, "this$0");
        if (i != R.id.noRadioBtn) {
            if (i == R.id.yesRadioBtn) {
                // The stored value is the resource text in the current locale, not a fixed
                // literal, so anything that compares against it must use the same resource.
                String string = keyHandoverFragment.getString(R.string.yes);
                wh.k_2.e(string, "getString(R.string.yes)");
                keyHandoverFragment.sellerAgreementPath = string;
                return;
            }
            return;
        }
        String string2 = keyHandoverFragment.getString(R.string.no);
        wh.k_2.e(string2, "getString(R.string.no)");
        keyHandoverFragment.sellerAgreementPath = string2;
    }

    public KeyHandoverRadioListener(KeyHandoverFragment keyHandoverFragment) {
        this.fragment = keyHandoverFragment;
    }
}
