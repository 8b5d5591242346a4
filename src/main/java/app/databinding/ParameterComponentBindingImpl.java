/*
 * Binds one ParameterComponents value to a single ImageView that is also the layout's root. The
 * setter stores the value and sets bit 0x1, and invalidateAll sets 0x2. When either bit is set,
 * executeBindings reads the component options to choose the image's visibility and load its path.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.ParameterComponents;
import app.upload.AppUtils;

public final class ParameterComponentBindingImpl extends ParameterComponentBinding {
    public ParameterComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: the root itself is the ImageView, so slot 0 is taken as the
        // image.
        super(bindingComponent, root, (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.imageView.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }
    
    public long mDirtyFlags = -1L;
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Together with 0x1 it forms mask 3, so a new value and a
            // full rebind run the same update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // componentOptionsIsVisible.equals("1")
        boolean componentOptionsIsVisibleEquals1 = false;
        // componentOptionsIsVisible
        String componentOptionsIsVisible = null;
        // componentOptionsPath
        String componentOptionsPath = null;
        // componentOptions.is_visible() == "1" ? View.VISIBLE : View.GONE
        int componentOptionsIsVisible111VISIBLEGONE = 0;
        // componentOptions
        ComponentOptions componentOptions = null;
        // parameterComponents
        ParameterComponents parameterComponents = this.parameterComponents;
        
        // Any null step in the chain (parameterComponents, its options, or is_visible) leaves the
        // flag false and the path null.
        if ((dirtyFlags & 3L) != 0) {
            componentOptions = (parameterComponents != null) ? parameterComponents.getComponent_options() : null;
            // read (componentOptions != null) ? (componentOptions.is_visible()) : (null)
            componentOptionsIsVisible = (componentOptions != null) ? componentOptions.is_visible() : null;
            // read (componentOptions != null) ? (componentOptions.getPath()) : (null)
            componentOptionsPath = (componentOptions != null) ? componentOptions.getPath() : null;
            
            // read (componentOptions.is_visible()) == ("1")
            componentOptionsIsVisibleEquals1 = (componentOptionsIsVisible != null) ? componentOptionsIsVisible.equals("1") : false;
            if((dirtyFlags & 3L) != 0) {
                if(componentOptionsIsVisibleEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                
                // read (componentOptions.is_visible()) == ("1") ? View.VISIBLE : View.GONE
                componentOptionsIsVisible111VISIBLEGONE = ((componentOptionsIsVisibleEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 3L) != 0) {
            // Visibility is set from is_visible first and then overridden by the path check. For
            // example, is_visible "1" with path "" ends GONE, while is_visible "0" with a
            // non-empty path stays GONE yet still starts an image load.
            this.imageView.setVisibility(componentOptionsIsVisible111VISIBLEGONE);
            ImageView view = this.imageView;
            // TextUtils.isEmpty treats null as empty, so a missing options object also hides the
            // view.
            if (!TextUtils.isEmpty(componentOptionsPath)) {
                AppUtils.loadImage(view.getContext(), componentOptionsPath, view, false, false);
            } else {
                view.setVisibility(android.view.View.GONE);
            }
        }
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 14 matches the one setParameterComponents passes to notifyPropertyChanged; any
            // other id is rejected with false.
            if (14 == variableId) {
                setParameterComponents((ParameterComponents) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    
    @Override
    public final void setParameterComponents(ParameterComponents ParameterComponents) {
        this.parameterComponents = ParameterComponents;
        synchronized(this) {
            // Sets only 0x1. The value is read from the field when executeBindings runs, so
            // several sets before one pass bind only the last value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there are no field changes to
        // handle.
        return false;
    }
}
