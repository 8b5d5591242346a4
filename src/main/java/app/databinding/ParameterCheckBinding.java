/*
 * Shows one inspection parameter as a checkbox or a radio group, chosen from the element type of
 * the bound ParameterComponents, and hides the whole row unless its options mark it visible.
 * setComponents stores the model, sets bit 1 and schedules a rebind. executeBindings then reads
 * name, type and visibility in one pass and writes all view properties together.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.InspectionComponentData;
import in.droom.eco.inspection.ParameterComponents;

public final class ParameterCheckBinding extends ParameterOptionsBinding {

    // Bits: 1 = components, 2 = component data, 4 = full rebind
    public long dirtyFlags = -1L;

    public final LinearLayout containerLayout;
    public final CheckBox checkBox;

    public ParameterCheckBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings with 4 slots yields the root container, label, option group and checkbox at
        // indexes 0 to 3, as the casts below expect.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ParameterCheckBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RadioGroup) bindings[2], (MaterialTextView) bindings[1]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[3];
        this.checkBox.setTag(null);
        this.optionGroup.setTag(null);
        this.labelText.setTag(null);
        view.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ParameterComponents components = this.components;
        String name = null;
        int containerVisibility = View.VISIBLE;
        // 5 is components (1) plus full rebind (4); both need the same recomputation.
        long componentsDirty = dirtyFlags & 5L;
        int checkBoxVisibility;
        int optionGroupVisibility;
        if (componentsDirty != 0L) {
            String componentName;
            String elementType;
            ComponentOptions componentOptions;
            if (components != null) {
                componentName = components.getName();
                elementType = components.getElement_type();
                componentOptions = components.getComponent_options();
            } else {
                componentOptions = null;
                componentName = null;
                elementType = null;
            }
            boolean isCheckBox;
            boolean isRadioGroup;
            // Exact, case-sensitive matches: "cb" shows the checkbox and "rbg" the option group;
            // any other or null type hides both.
            if (elementType != null) {
                isCheckBox = elementType.equals("cb");
                isRadioGroup = elementType.equals("rbg");
            } else {
                isRadioGroup = false;
                isCheckBox = false;
            }
            if (componentsDirty != 0L) {
                // These bits go into the local copy only, recording the branch taken; the stored
                // flags were already cleared above.
                dirtyFlags |= isCheckBox ? 256L : 128L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isRadioGroup ? 16L : 8L;
            }
            String isVisible = null;
            if (componentOptions != null) {
                isVisible = componentOptions.is_visible();
            }
            checkBoxVisibility = isCheckBox ? View.VISIBLE : View.GONE;
            optionGroupVisibility = isRadioGroup ? View.VISIBLE : View.GONE;
            boolean visible;
            // Only the string "1" makes the row visible; null options, null is_visible or another
            // value such as "0" or "true" leave the container GONE.
            if (isVisible != null) {
                visible = isVisible.equals("1");
            } else {
                visible = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= visible ? 64L : 32L;
            }
            if (!visible) {
                containerVisibility = View.GONE;
            }
            name = componentName;
        } else {
            optionGroupVisibility = View.VISIBLE;
            checkBoxVisibility = View.VISIBLE;
        }
        // Example: type "rbg", is_visible "1", name "Brakes" gives container VISIBLE, checkbox
        // GONE, option group VISIBLE and both texts "Brakes"; a null model hides everything and
        // sets both texts to null.
        if ((dirtyFlags & 5L) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
            BindingAdapters.setText(this.checkBox, name);
            this.checkBox.setVisibility(checkBoxVisibility);
            this.optionGroup.setVisibility(optionGroupVisibility);
            BindingAdapters.setText(this.labelText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by the single full-rebind bit,
            // which still covers every view update.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setComponents((ParameterComponents) variable);
        } else {
            // Id 8 still returns true, so a caller setting it sees success; any id other than 14
            // or 8 returns false.
            if (8 != variableId) {
                return false;
            }
            InspectionComponentData componentData = (InspectionComponentData) variable;
        }
        return true;
    }

    @Override
    public final void setComponents(ParameterComponents components) {
        this.components = components;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies property 14, the same id setVariable routes to this setter.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
