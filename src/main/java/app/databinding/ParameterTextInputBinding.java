/*
 * Binds one inspection parameter to a text input. The constructor maps the layout and the edit
 * field, registers itself and schedules a full pass. setComponents (variable id 14) stores the
 * parameter and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings puts the
 * parameter's question into the field and shows the layout only when its visibility option is "1".
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import in.droom.eco.R;
import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.ParameterComponents;
import app.syrabex.model.InspectionScreenQuestion;

public final class ParameterTextInputBinding extends BaseParameterTextInputBinding  {

  public ParameterTextInputBinding(DataBindingComponent bindingComponent, View root) {
    // There are two tagged slots: 0 is the TextInputLayout at the root and 1 is the edit field
    // inside it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ParameterTextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
    this.inputField.setTag(null);
    this.inputLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
      // Only id 14 is accepted; any other id returns false so the caller knows nothing was set.
      if (14 == variableId) {
        setComponents((ParameterComponents) variable);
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock lets a concurrent setComponents re-mark its bit and
      // trigger another pass.
      mDirtyFlags = 0;
    }
    ParameterComponents components = this.components;
    InspectionScreenQuestion componentsComponentData = null;
    ComponentOptions componentsComponent_options = null;
    java.lang.String componentsComponentDataQuestion = null;
    java.lang.String componentOptionsIs_visible = null;
    boolean booleanComponentOptionsIs_visibleEquals1 = false;
    int componentOptionsIs_visibleEquals1ViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null parameter, or a null componentData below, the question stays null
                // and that null is what is passed to setText.
                if (components != null) {
                    // read components.component_options
                    componentsComponent_options = components.getComponent_options();
                    // read components.componentData
                    componentsComponentData = components.getComponentData();
                }


                if (componentsComponentData != null) {
                    // read components.componentData.getQuestion()
                    componentsComponentDataQuestion = componentsComponentData.getQuestion();
                }
        // Null options leave is_visible null, which fails the "1" test and sets the layout to
        // GONE; any value other than exactly "1", such as "0", hides it too.
        if (componentsComponent_options != null) {
            // read components.component_options.is_visible
            componentOptionsIs_visible = componentsComponent_options.is_visible();
        }


        // read components.component_options.is_visible.equals("1")
        booleanComponentOptionsIs_visibleEquals1 = ("1").equals(componentOptionsIs_visible);
            // Bits 0x4 and 0x8 only note the branch taken, on the local copy; the 0x3 test below
            // is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanComponentOptionsIs_visibleEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // read components.component_options.is_visible.equals("1") ? View.VISIBLE : View.GONE
        componentOptionsIs_visibleEquals1ViewVISIBLEViewGONE = ((booleanComponentOptionsIs_visibleEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // This runs after every setComponents or invalidateAll, so the question is reapplied to
        // the field each time a parameter is set.
        BindingAdapters.setText(this.inputField, componentsComponentDataQuestion);
        this.inputLayout.setVisibility(componentOptionsIs_visibleEquals1ViewVISIBLEViewGONE);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes inside the parameter need another setComponents before
    // they show.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
