/*
 * Builds the form-selection screen's binding by walking the inflated view tree once. It collects
 * the views into a 35-slot array keyed by the id table and hands the needed ones to
 * FormListBinding by position. The layout binds no expressions: invalidateAll only raises the
 * single dirty flag and executeBindings just clears it, so the rebind cycle runs without touching
 * any view. The binding registers itself as the root's dataBinding tag, which lets the library
 * return this instance for the same root later.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FormSelectionBinding extends FormListBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and has no entry.
     * Slots such as 1 (form_29_layout), 6 (form_29_title) and 13 (barrier_1) are filled but never
     * passed on.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.droom.eco.R.id.form_29_layout, 1);
        sViewsWithIds.put(in.droom.eco.R.id.form_29, 2);
        sViewsWithIds.put(in.droom.eco.R.id.form_29_img_container, 3);
        sViewsWithIds.put(in.droom.eco.R.id.form_29_img, 4);
        sViewsWithIds.put(in.droom.eco.R.id.form_29_close, 5);
        sViewsWithIds.put(in.droom.eco.R.id.form_29_title, 6);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_1_layout, 7);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_1, 8);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_1_img_container, 9);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_1_img, 10);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_1_close, 11);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_1_title, 12);
        sViewsWithIds.put(in.droom.eco.R.id.barrier_1, 13);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_2_layout, 14);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_2, 15);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_2_img_container, 16);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_2_img, 17);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_2_close, 18);
        sViewsWithIds.put(in.droom.eco.R.id.form_30_2_title, 19);
        sViewsWithIds.put(in.droom.eco.R.id.noc_layout, 20);
        sViewsWithIds.put(in.droom.eco.R.id.noc, 21);
        sViewsWithIds.put(in.droom.eco.R.id.noc_img_container, 22);
        sViewsWithIds.put(in.droom.eco.R.id.noc_img, 23);
        sViewsWithIds.put(in.droom.eco.R.id.noc_close, 24);
        sViewsWithIds.put(in.droom.eco.R.id.noc_title, 25);
        sViewsWithIds.put(in.droom.eco.R.id.barrier_2, 26);
        sViewsWithIds.put(in.droom.eco.R.id.indemnity_layout, 27);
        sViewsWithIds.put(in.droom.eco.R.id.indemnity, 28);
        sViewsWithIds.put(in.droom.eco.R.id.indemnity_img_container, 29);
        sViewsWithIds.put(in.droom.eco.R.id.indemnity_img, 30);
        sViewsWithIds.put(in.droom.eco.R.id.indemnity_close, 31);
        sViewsWithIds.put(in.droom.eco.R.id.title, 32);
        sViewsWithIds.put(in.droom.eco.R.id.desc, 33);
        sViewsWithIds.put(in.droom.eco.R.id.submit, 34);
    }

    public FormSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 35 is one more than the highest slot, 34 for submit. Adding an id with a higher index
        // also requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private FormSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow FormListBinding's parameter order. For example, slot 2 (id form_29)
        // becomes form29Card and slot 5 (form_29_close) becomes form29Close. A view whose type
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Lets the library look up this binding from the root view later, for example through
        // DataBindingUtil.getBinding.
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag: the invalidate-all bit from the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
