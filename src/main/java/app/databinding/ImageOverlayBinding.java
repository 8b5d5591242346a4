/*
 * Binds an image overlay: an InspectionAsset (variable 14) supplies a URL that
 * BindingAdapters.loadImage puts into the menu view together with the closeable flag (variable
 * 12), and the title shows only while that URL is empty. setVariable records which value changed
 * as a bit in dirtyFlags and requests a rebind; executeBindings snapshots and clears the bits and
 * refreshes only the views those bits affect.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.syrabex.model.InspectionAsset;

import adapters.BindingAdapters;

public final class ImageOverlayBinding extends IconHeaderBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    // view ids mapped to their slots in the bindings array
    static {
        viewIds.put(in.droom.eco.R.id.image, 3);
        viewIds.put(in.droom.eco.R.id.close, 4);
    }

    public ImageOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five views are passed in IconHeaderBinding's constructor order, not slot order.
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (MaterialTextView) bindings[2], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.menu.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int dirtyTwo;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InspectionAsset model = this.mState;
        Boolean isVisible = this.closeable;
        // Mask 13 = bits 1, 4 and 8: the asset, the closeable flag or a full rebind; any of them
        // reloads the image.
        long dirtyVar = dirtyFlags & 13;
        String url = null;
        boolean focusable = false;
        if (dirtyVar != 0) {
            if (model != null) {
                url = model.getUrl();
            }
            // A null closeable counts as false.
            focusable = isVisible == null ? false : isVisible.booleanValue();
        }
        // Mask 9 = bits 1 and 8: only the asset or a full rebind affects the title, so toggling
        // closeable alone leaves it as it is.
        long dirtyVar2 = dirtyFlags & 9;
        if (dirtyVar2 != 0) {
            boolean dirtyThree = TextUtils.isEmpty(url);
            if (dirtyVar2 != 0) {
                if (dirtyThree) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // An empty or null URL keeps the title VISIBLE (0); e.g. a URL of a.jpg hides it with
            // GONE (8).
            if (dirtyThree) {
                dirtyTwo = 0;
            } else {
                dirtyTwo = 8;
            }
        } else {
            // This value is not applied, because the title is only updated when mask 9 matches.
            dirtyTwo = 0;
        }
        if (dirtyVar != 0) {
            BindingAdapters.loadImage(this.menu, url, focusable);
        }
        if ((dirtyFlags & 9) != 0) {
            this.title.setVisibility(dirtyTwo);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit, covered by both masks 13 and 9.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Neither variable is observable, so no field change is handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 14 sets the asset and marks bit 1, which refreshes both the image and the title.
        if (14 == variableId) {
            this.mState = (InspectionAsset) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else if (21 == variableId) {
            Integer value = (Integer) variable;
        } else if (12 != variableId) {
            return false;
        } else {
            // 12 sets closeable and marks bit 4, which reloads the image but leaves the title as
            // it is.
            this.closeable = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        return true;
    }
}
