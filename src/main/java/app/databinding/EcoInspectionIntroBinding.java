/*
 * Binds a static intro screen made of guidelines, a title block, four card tiles and a test
 * button. The constructor finds every mapped view in one mapBindings pass, passes the button, the
 * four cards and a title text to the AbstractPreviewBinding base, then marks itself dirty. There
 * are no variables or observable fields, so the invalidateAll, hasPendingBindings and
 * executeBindings cycle only sets and clears flags and writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class EcoInspectionIntroBinding extends AbstractPreviewBinding {

    /**
     * Maps each layout view ID to its slot in the array that mapBindings returns; slot 0 holds the
     * root ConstraintLayout, so the mapped slots run from 1 to 27.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.droom.eco.R.id.startGuideline1, 1);
        sViewsWithIds.put(in.droom.eco.R.id.endGuideline1, 2);
        sViewsWithIds.put(in.droom.eco.R.id.title_layout, 3);
        sViewsWithIds.put(in.droom.eco.R.id.txtEcoInspection, 4);
        sViewsWithIds.put(in.droom.eco.R.id.divider, 5);
        sViewsWithIds.put(in.droom.eco.R.id.txtEcoInspectionDesc, 6);
        sViewsWithIds.put(in.droom.eco.R.id.top_guideline, 7);
        sViewsWithIds.put(in.droom.eco.R.id.startGuideline, 8);
        sViewsWithIds.put(in.droom.eco.R.id.endGuideline, 9);
        sViewsWithIds.put(in.droom.eco.R.id.layout_tutorials, 10);
        sViewsWithIds.put(in.droom.eco.R.id.tutorials_guideline, 11);
        sViewsWithIds.put(in.droom.eco.R.id.img_tutorials, 12);
        sViewsWithIds.put(in.droom.eco.R.id.tutorials_circle_layout, 13);
        sViewsWithIds.put(in.droom.eco.R.id.layout_view_services, 14);
        sViewsWithIds.put(in.droom.eco.R.id.services_guideline, 15);
        sViewsWithIds.put(in.droom.eco.R.id.img_services, 16);
        sViewsWithIds.put(in.droom.eco.R.id.services_circle_layout, 17);
        sViewsWithIds.put(in.droom.eco.R.id.layout_quiz, 18);
        sViewsWithIds.put(in.droom.eco.R.id.quiz_guideline, 19);
        sViewsWithIds.put(in.droom.eco.R.id.img_quiz, 20);
        sViewsWithIds.put(in.droom.eco.R.id.quiz_circle_layout, 21);
        sViewsWithIds.put(in.droom.eco.R.id.layout_lead_order, 22);
        sViewsWithIds.put(in.droom.eco.R.id.lead_order_guideline, 23);
        sViewsWithIds.put(in.droom.eco.R.id.img_lead_order, 24);
        sViewsWithIds.put(in.droom.eco.R.id.lead_order_circle_layout, 25);
        sViewsWithIds.put(in.droom.eco.R.id.txtViewForTitle, 26);
        sViewsWithIds.put(in.droom.eco.R.id.btn_test, 27);
    }

    public long mDirtyFlags = -1;

    public EcoInspectionIntroBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the array size: the root in slot 0 plus the 27 mapped IDs, so adding a view to the
        // map means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private EcoInspectionIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the map above: 27 is btn_test, 22, 18, 10 and 14 are the lead
        // order, quiz, tutorials and services layouts, and 26 is txtViewForTitle.
        super(bindingComponent, root,
            (Button) bindings[27], (CardView) bindings[22], (CardView) bindings[18], (CardView) bindings[10], (CardView) bindings[14], (MaterialTextView) bindings[26]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so it can be looked up again
        // from the root view.
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only dirty bit; any non-zero value, including the initial -1, makes
                // hasPendingBindings report pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a rebind only clears the flags, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
