/*
 * Binds an upload screen laid out as four titled image cards (ids prefixed pan_card, adhaar, photo
 * and dob) plus a submit button, with no data variables. The public constructor has mapBindings
 * collect 28 view slots using viewIdMap. The private constructor casts those slots into the
 * CardLayoutBinding superclass, then tags the root and calls invalidateAll. dirtyFlags is the only
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DocumentUploadBinding2 extends CardLayoutBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Ids fill slots 1
     * to 27 in the order they are put here, and slot 0 is left for the root view, which
     * mapBindings finds by its layout tag rather than by id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(in.droom.eco.R.id.pan_card_layout, 1);
        viewIdMap.put(in.droom.eco.R.id.pan_card, 2);
        viewIdMap.put(in.droom.eco.R.id.pan_card_img_container, 3);
        viewIdMap.put(in.droom.eco.R.id.pan_card_img, 4);
        viewIdMap.put(in.droom.eco.R.id.pan_card_close, 5);
        viewIdMap.put(in.droom.eco.R.id.pan_card_title, 6);
        viewIdMap.put(in.droom.eco.R.id.adhaar_layout, 7);
        viewIdMap.put(in.droom.eco.R.id.adhaar, 8);
        viewIdMap.put(in.droom.eco.R.id.adhaar_img_container, 9);
        viewIdMap.put(in.droom.eco.R.id.adhaar_img, 10);
        viewIdMap.put(in.droom.eco.R.id.adhaar_close, 11);
        viewIdMap.put(in.droom.eco.R.id.adhaar_title, 12);
        viewIdMap.put(in.droom.eco.R.id.barrier_1, 13);
        viewIdMap.put(in.droom.eco.R.id.photo_layout, 14);
        viewIdMap.put(in.droom.eco.R.id.photo, 15);
        viewIdMap.put(in.droom.eco.R.id.photo_container, 16);
        viewIdMap.put(in.droom.eco.R.id.photo_img, 17);
        viewIdMap.put(in.droom.eco.R.id.photo_close, 18);
        viewIdMap.put(in.droom.eco.R.id.photo_title, 19);
        viewIdMap.put(in.droom.eco.R.id.dob_layout, 20);
        viewIdMap.put(in.droom.eco.R.id.dob, 21);
        viewIdMap.put(in.droom.eco.R.id.dob_container, 22);
        viewIdMap.put(in.droom.eco.R.id.dob_img, 23);
        viewIdMap.put(in.droom.eco.R.id.dob_close, 24);
        viewIdMap.put(in.droom.eco.R.id.dob_title, 25);
        viewIdMap.put(in.droom.eco.R.id.barrier_2, 26);
        viewIdMap.put(in.droom.eco.R.id.submit, 27);
    }

    public DocumentUploadBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 28 must be the highest slot in viewIdMap plus one, so that slot 27 (submit)
        // fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    // Views are mapped before the superclass constructor receives them.
    private DocumentUploadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the cards, image containers, images, close icons and the submit button go to the
        // superclass. The views below are cast but kept as locals, so a layout whose view at one
        // of those ids has another type still fails here with ClassCastException.
        super(bindingComponent, root, (MaterialCardView) bindings[8], (ImageView) bindings[11],
                (AppCompatImageView) bindings[10], (MaterialCardView) bindings[9], (MaterialCardView) bindings[21],
                (ImageView) bindings[24], (MaterialCardView) bindings[22], (AppCompatImageView) bindings[23],
                (MaterialCardView) bindings[2], (ImageView) bindings[5], (AppCompatImageView) bindings[4],
                (MaterialCardView) bindings[3], (MaterialCardView) bindings[15], (ImageView) bindings[18],
                (MaterialCardView) bindings[16], (AppCompatImageView) bindings[17], (MaterialButton) bindings[27]);
        ConstraintLayout adhaarLayout = (ConstraintLayout) bindings[7];
        TextView adhaarTitle = (TextView) bindings[12];
        Barrier barrier1 = (Barrier) bindings[13];
        Barrier barrier2 = (Barrier) bindings[26];
        ConstraintLayout dobLayout = (ConstraintLayout) bindings[20];
        TextView dobTitle = (TextView) bindings[25];
        ConstraintLayout panCardLayout = (ConstraintLayout) bindings[1];
        TextView panCardTitle = (TextView) bindings[6];
        ConstraintLayout photoLayout = (ConstraintLayout) bindings[14];
        TextView photoTitle = (TextView) bindings[19];
        ((NestedScrollView) bindings[0]).setTag(null);
        // The keyed tag on the root lets the data-binding library find this binding again from the
        // root view.
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Accepts every variable id and value without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so execution only marks the binding clean.
            // hasPendingBindings then returns false until the next invalidateAll.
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
