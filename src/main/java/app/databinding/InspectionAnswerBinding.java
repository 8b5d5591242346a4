/*
 * Binds a ScreenParameterModel and a selected index to an answer card: the title shows the index
 * followed by ". " and the subtitle shows the model's name. Each setter stores its value, sets its
 * own dirty bit (1 for the model, 2 for the index) and requests a rebind. executeBindings then
 * updates only the views whose bits are set, while bit 4 from invalidateAll refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import in.droom.eco.R;
import in.droom.eco.velocity.ScreenParameterModel;

public final class InspectionAnswerBinding extends ScreenParameterBinding {
    /**
     * Only answer_group is found by id; the card and the two text views are found through their
     * binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.answer_group, 3);

    }

    public InspectionAnswerBinding(DataBindingComponent component, View rootView) {
        // Four slots: 0 is the root card, 1 the title, 2 the subtitle and 3 the radio group.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, VIEW_ID_MAP));
    }

    // Views are mapped once, before the super constructor receives them
    private InspectionAnswerBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (RadioGroup) bindings[3],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        // Copy and clear under the lock, so changes that arrive mid-pass schedule another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScreenParameterModel screenParameterModel = screenParameters;
        Integer num = selectedIndex;
        // Mask 5 is bit 1 or bit 4; mask 6 below is bit 2 or bit 4.
        long nameDirty = 5L & dirty;
        String name = null;
        if (nameDirty != 0) {
            if (screenParameterModel != null) {
                name = screenParameterModel.getName();
            }
        }
        long indexDirty = dirty & 6L;
        // Example: index 3 gives "3. "; a null index concatenates as "null. ".
        String plus = indexDirty != 0 ? num + ". " : null;
        if (indexDirty != 0) {
            this.titleText.setText(plus);
        }
        if (nameDirty != 0) {
            // BindingAdapters.setText receives null when the model is null.
            BindingAdapters.setText(this.subtitleText, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Id 14 sets the model and id 21 the index; any other id returns false and changes
        // nothing.
        if (14 == i) {
            this.screenParameters = (ScreenParameterModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else if (21 != i) {
            return false;
        } else {
            this.selectedIndex = (Integer) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(21);
            requestRebind();
        }
        return true;
    }
}
