/*
 * Binds a date-input row to a ParameterComponents value. The component's name becomes the
 * TextInputLayout hint, and its options' is_visible string decides whether the whole row is shown.
 * setComponents marks bit 0x1 and requests a rebind; executeBindings snapshots and clears the
 * bits, reads the values null-safely and applies them. The handler variable is only stored,
 * because no binding expression reads it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.ParameterComponents;
import app.inspection.ui.ParameterActionListener;

public final class ParameterDateBinding extends ParameterInputBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_reg_date takes slot 2 and is passed on as inputText; date_icon in slot 3 is collected
        // but not passed to the base.
        sViewsWithIds.put(in.droom.eco.R.id.tv_reg_date, 2);
        sViewsWithIds.put(in.droom.eco.R.id.date_icon, 3);
    }
    /**
     * The root ConstraintLayout from slot 0, whose visibility executeBindings sets.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ParameterDateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ParameterDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 has no id entry and becomes inputLayout; slot 2 becomes inputText.
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.inputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 14 routes to setComponents, which triggers a rebind. Id 1 stores the handler without
        // raising a dirty bit, so setting only the handler changes no view.
        if (14 == variableId) {
            setComponents((ParameterComponents) variable);
        }
        else if (1 == variableId) {
            this.mHandler = (ParameterActionListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setComponents(ParameterComponents Components) {
        this.mComponents = Components;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with no observable fields, so no field change arrives here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisibleEqu1;
        java.lang.String isVisible = null;
        int boundView0VisibleGone = 0;
        ParameterComponents components = mComponents;
        java.lang.String isName = null;
        ComponentOptions isComponentOptions = null;

        // 0x5 means components or invalidate-all; the handler has no bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (components != null) {
                    // read components.name
                    isName = components.getName();
                    // read components.component_options
                    isComponentOptions = components.getComponent_options();
                }


                // Every read is null-guarded, so a missing components or options value leaves
                // is_visible null. Only the exact string "1" then shows the row: "1" gives
                // VISIBLE, while "0", "true" or null give GONE.
                if (isComponentOptions != null) {
                    // read components.component_options.is_visible
                    isVisible = isComponentOptions.is_visible();
                }


                // read components.component_options.is_visible.equals("1")
                isVisibleEqu1 = isVisible!= null ? isVisible.equals("1") : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(isVisibleEqu1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read components.component_options.is_visible.equals("1") ? View.VISIBLE : View.GONE
                boundView0VisibleGone = isVisibleEqu1 ? androidx.constraintlayout.widget.ConstraintLayout.VISIBLE : androidx.constraintlayout.widget.ConstraintLayout.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With null components, the hint is set to null and the row is hidden, since
            // isVisibleEqu1 is false.
            this.inputLayout.setHint(isName);
            this.mboundView0.setVisibility(boundView0VisibleGone);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): components
        flag 2 (0x4L): null
        flag 3 (0x8L): components.component_options.is_visible.equals("1") ? View.VISIBLE : View.GONE
        flag 4 (0x10L): components.component_options.is_visible.equals("1") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
