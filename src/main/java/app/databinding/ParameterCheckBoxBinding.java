/*
 * Binds one inspection parameter to a checkbox row. The constructor maps three tagged views,
 * registers itself on the root and schedules a full pass. setComponents (variable id 14) stores
 * the parameter and marks bit 0x1, and invalidateAll marks bit 0x4. executeBindings reads the
 * name, element type and visibility option and applies them to the row.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import in.droom.eco.R;
import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.InspectionComponentData;
import in.droom.eco.inspection.ParameterComponents;

public final class ParameterCheckBoxBinding extends BaseParameterCheckBinding  {

  public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

  public ParameterCheckBoxBinding(DataBindingComponent bindingComponent, View root) {
    // There are three tagged slots and no id map: 0 is the container, 1 the label and 2 the
    // checkbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ParameterCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0], (MaterialTextView) bindings[1]);
    this.container.setTag(null);
    this.checkBox = (com.google.android.material.checkbox.MaterialCheckBox) bindings[2];
    this.checkBox.setTag(null);
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Id 14 sets the parameter. Id 8 is cast to InspectionComponentData and then dropped, so a
      // value of another type for id 8 throws ClassCastException.
      if (14 == variableId) {
        setComponents((ParameterComponents) variable);
      }

      else if (8 == variableId) {
        // component data is accepted but not bound in this layout
        InspectionComponentData componentData = (InspectionComponentData) variable;
      }

      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setComponents(ParameterComponents Components) {
    this.components = Components;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a concurrent setComponents re-mark its bit and
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ParameterComponents components = this.components;
    java.lang.String componentsName = null;
    java.lang.String componentOptionsIs_visible = null;
    ComponentOptions componentsComponent_options = null;
    java.lang.String componentsElement_type = null;
    boolean booleanComponentsElement_typecb = false;
    boolean booleanComponentOptionsIs_visibleEquals1 = false;
    int componentsElement_typecbViewVISIBLEViewGONE = 0;
    int componentOptionsIs_visibleEquals1ViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null parameter leaves name, type and options null, so both equality tests are
                // false and both the container and the checkbox become GONE.
                if (components != null) {
                    // read components.name
                    componentsName = components.getName();
                    // read components.element_type
                    componentsElement_type = components.getElement_type();
                    // read components.component_options
                    componentsComponent_options = components.getComponent_options();
                }


                // read ("cb").equals(components.element_type)
                booleanComponentsElement_typecb = ("cb").equals(componentsElement_type);
            // Bits 0x40/0x20 here and 0x10/0x8 below only record the branch taken, on the local
            // copy; they do not change the 0x5 test that gates the view updates.
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanComponentsElement_typecb) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        // Null options leave is_visible null, and the "1".equals test puts the literal first so it
        // gives false rather than throwing. For example, "1" shows the row, while "0", "true" or
        // null hide it.
        if (componentsComponent_options != null) {
            // read components.component_options.is_visible
            componentOptionsIs_visible = componentsComponent_options.is_visible();
        }


        // read components.component_options.is_visible.equals("1")
        booleanComponentOptionsIs_visibleEquals1 = ("1").equals(componentOptionsIs_visible);
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanComponentOptionsIs_visibleEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // read ("cb").equals(components.element_type) ? View.VISIBLE : View.GONE
        componentsElement_typecbViewVISIBLEViewGONE = ((booleanComponentsElement_typecb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read components.component_options.is_visible.equals("1") ? View.VISIBLE : View.GONE
        componentOptionsIs_visibleEquals1ViewVISIBLEViewGONE = ((booleanComponentOptionsIs_visibleEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x5L) != 0) {

        this.container.setVisibility(componentOptionsIs_visibleEquals1ViewVISIBLEViewGONE);
        // The name goes to both the checkbox and the label, so with type "cb" the two views carry
        // the same text.
        BindingAdapters.setText(this.checkBox, componentsName);
        // Only element type "cb" shows the checkbox. Any other type keeps the label but removes
        // the checkbox from layout.
        this.checkBox.setVisibility(componentsElement_typecbViewVISIBLEViewGONE);
        BindingAdapters.setText(this.label, componentsName);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so edits inside the parameter object need another setComponents or
    // invalidateAll before they show.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

}
