/*
 * Shows one parameter component as a row. Its name goes into both the action button and the title
 * text, and the whole row is hidden unless the component's options mark it visible with the string
 * "1". setParameterComponents sets bit 0x1 and invalidateAll sets 0x4; executeBindings reads and
 * clears the flags under the lock and rebinds when either bit is present. No observable fields are
 * tracked, so changes inside the component object show only after the setter or invalidateAll runs
 * again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import textbinding.TextBindingAdapter;
import in.droom.eco.R;
import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.InspectionComponentData;
import in.droom.eco.inspection.ParameterComponents;

public final class ParameterComponentBinding2 extends ParameterComponentsBinding {

    /**
     * Starts with all bits set, so the first executeBindings binds the views even before a
     * component is supplied.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    public ParameterComponentBinding2(@NonNull DataBindingComponent arg0, @NonNull View arg1) {
        // Three slots: the root LinearLayout at 0, the action button at 1 and the title text at 2;
        // no view is located by ID alone.
        this(arg0, arg1, ViewDataBinding.mapBindings(arg0, arg1, 3, null, null));
    }

    private ParameterComponentBinding2(DataBindingComponent arg0, View arg1, Object[] arg2) {
        super(arg0, arg1, (MaterialButton) arg2[1], (MaterialTextView) arg2[2]);
        this.actionButton.setTag(null);
        this.mboundView0 = (LinearLayout) arg2[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        arg1.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 14 stores the component; every ID other than 14 and 8 returns false.
        if (14 == variableId) {
                setParameterComponents((ParameterComponents) variable);
        }
        else if (8 == variableId) {
                // the component data is accepted but not bound by this layout
                InspectionComponentData componentData = (InspectionComponentData) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParameterComponents(@Nullable ParameterComponents ParameterComponents) {
        this.parameterComponents = ParameterComponents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParameterComponents parameterComponents = this.parameterComponents;
        String parameterComponentsName = null;
        int rootVisibility = 0;
        // Mask 0x5 combines the setter bit 0x1 and the invalidate bit 0x4.
        long componentsChanged = dirtyFlags & 0x5L;

        if (componentsChanged != 0) {
                String name;
                ComponentOptions parameterComponentsComponent_options;
                // With no component, name and options both stay null, which hides the row and
                // passes a null name to the text adapter.
                if (parameterComponents != null) {
                    name = parameterComponents.getName();
                    parameterComponentsComponent_options = parameterComponents.getComponent_options();
                } else {
                    parameterComponentsComponent_options = null;
                    name = null;
                }

                String parameterComponentsComponent_optionsIs_visible = null;
                if (parameterComponentsComponent_options != null) {
                    parameterComponentsComponent_optionsIs_visible = parameterComponentsComponent_options.is_visible();
                }

                boolean isVisible;
                if (parameterComponentsComponent_optionsIs_visible != null) {
                    // Only the exact string "1" shows the row; "0", "true", " 1" or a null value
                    // all give GONE.
                    isVisible = parameterComponentsComponent_optionsIs_visible.equals("1");
                } else {
                    isVisible = false;
                }
                if (componentsChanged != 0) {
                    if (isVisible) {
                            // These branch bits (0x10 visible, 0x8 hidden) are recorded, but
                            // nothing later in this method reads them.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if (!isVisible) {
                    // When the row is visible, rootVisibility keeps its initial 0, which equals
                    // View.VISIBLE.
                    rootVisibility = View.GONE;
                }
                parameterComponentsName = name;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The button and the title always show the same text, and visibility is set on the
                // root, so both hide together.
                TextBindingAdapter.setText(this.actionButton, parameterComponentsName);
                this.mboundView0.setVisibility(rootVisibility);
                TextBindingAdapter.setText(this.titleText, parameterComponentsName);
        }
    }
}
