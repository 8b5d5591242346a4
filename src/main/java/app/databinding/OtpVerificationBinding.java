/*
 * Maps an OTP entry screen's views into the slots the base binding expects, with no variables and
 * no bound expressions. Construction finds the views, passes four of them to
 * DashedEditBaseBinding, stores itself on the root view under R.id.dataBinding and requests one
 * bind; executeBindings only clears the dirty flags, so no bind changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.R;
import in.droom.eco.customviews.DashedRectangleEditText;

public final class OtpVerificationBinding extends DashedEditBaseBinding {
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    public OtpVerificationBinding(DataBindingComponent dataBindingComponent, View view) {
        // 8 slots: the root at 0, found by its tag, and the seven ids in viewIdToIndex at 1 to 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdToIndex));
    }

    private OtpVerificationBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot 2 is the DashedRectangleEditText and slot 3 the MaterialButton; slots 5 and 6 go to
        // the base class and are cast again into locals below.
        super(dataBindingComponent, view, (MaterialTextView) views[5], (MaterialTextView) views[6], (DashedRectangleEditText) views[2], (MaterialButton) views[3]);
        MaterialTextView resendText = (MaterialTextView) views[5];
        MaterialTextView sendToAlternateText = (MaterialTextView) views[6];
        // views the base binding keeps no field for are still cast to check their types
        MaterialTextView headerText = (MaterialTextView) views[1];
        Guideline middleGuideline = (Guideline) views[7];
        MaterialTextView notReceivedTitle = (MaterialTextView) views[4];
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings report true until the next executeBindings
            // clears it; no other code here reads the bits.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for every variable id and stores nothing, as the layout binds no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the flags is the whole bind.
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.header_text, 1);
        sparseIntArray.put(R.id.otp_view, 2);
        sparseIntArray.put(R.id.submit, 3);
        sparseIntArray.put(R.id.not_recieved_title, 4);
        sparseIntArray.put(R.id.btn_resend, 5);
        sparseIntArray.put(R.id.btn_send_to_alternate, 6);
        sparseIntArray.put(R.id.middle_guideline, 7);
    }
}
