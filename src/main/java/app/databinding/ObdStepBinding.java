/*
 * Binds a step screen whose views carry obd ids: a status, an image, a description, a progress
 * bar, timer texts, a saving text, back and next buttons and a substeps layout. The public
 * constructor has mapBindings fill 15 slots from viewIdMap. The private constructor passes only
 * the root to SimpleViewBinding, casts the other slots as locals, then tags the root and
 * invalidates. dirtyFlags drives the pending state: invalidateAll sets it to 2 and executeBindings
 * clears it. Through setVariable the binding accepts the single variable id 23.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.customviews.RobotoMediumButton;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularButton;
import in.droom.eco.customviews.RobotoRegularTextView;

public final class ObdStepBinding extends SimpleViewBinding {
    /**
     * Slot 0 is the ConstraintLayout root and the ids map to slots 1 to 14, so the array size 15
     * in the public constructor is the highest slot plus one.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(in.droom.eco.R.id.tv_obd_status, 1);
        viewIdMap.put(in.droom.eco.R.id.img_obd, 2);
        viewIdMap.put(in.droom.eco.R.id.tv_obd_desc, 3);
        viewIdMap.put(in.droom.eco.R.id.pb_obd, 4);
        viewIdMap.put(in.droom.eco.R.id.barrier1, 5);
        viewIdMap.put(in.droom.eco.R.id.guideline1, 6);
        viewIdMap.put(in.droom.eco.R.id.tv_obd_timer, 7);
        viewIdMap.put(in.droom.eco.R.id.tv_obd_timer_max, 8);
        viewIdMap.put(in.droom.eco.R.id.tv_obd_saving, 9);
        viewIdMap.put(in.droom.eco.R.id.ll_bottom_view, 10);
        viewIdMap.put(in.droom.eco.R.id.btn_back, 11);
        viewIdMap.put(in.droom.eco.R.id.btn_next, 12);
        viewIdMap.put(in.droom.eco.R.id.nestedScrollViewForOBD, 13);
        viewIdMap.put(in.droom.eco.R.id.layout_obd_substeps, 14);
    }

    public ObdStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    // Views are mapped before the superclass constructor runs.
    private ObdStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no views, so the views below exist only as locals. Their casts still
        // check that each mapped view has the expected type and throw ClassCastException
        // otherwise.
        super(bindingComponent, root);
        Barrier barrier1 = (Barrier) bindings[5];
        RobotoRegularButton btnBack = (RobotoRegularButton) bindings[11];
        RobotoMediumButton btnNext = (RobotoMediumButton) bindings[12];
        Guideline guideline1 = (Guideline) bindings[6];
        ImageView imgObd = (ImageView) bindings[2];
        LinearLayout layoutObdSubsteps = (LinearLayout) bindings[14];
        LinearLayout llBottomView = (LinearLayout) bindings[10];
        NestedScrollView nestedScrollViewForOBD = (NestedScrollView) bindings[13];
        ProgressBar pbObd = (ProgressBar) bindings[4];
        RobotoRegularTextView tvObdDesc = (RobotoRegularTextView) bindings[3];
        RobotoMediumTextView tvObdSaving = (RobotoMediumTextView) bindings[9];
        RobotoRegularTextView tvObdStatus = (RobotoRegularTextView) bindings[1];
        RobotoMediumTextView tvObdTimer = (RobotoMediumTextView) bindings[7];
        RobotoMediumTextView tvObdTimerMax = (RobotoMediumTextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bit value is 2 rather than 1, but any non-zero value keeps hasPendingBindings
            // true until executeBindings runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Variable 23 is accepted but not bound to any view.
        if (23 == localFieldId) {
            // A non-String value throws ClassCastException here, while null passes the cast and is
            // accepted.
            String value = (String) obj;
            return true;
        }
        // Returning false tells the caller that this binding does not declare the id. For example,
        // setVariable(5, x) gives false while setVariable(23, "a") gives true.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all that execution does here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
