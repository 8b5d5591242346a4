/*
 * Binds a photo upload screen whose icon, title, subtitle and status text all depend on one
 * Integer variable, position. setPosition stores the value, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock,
 * unboxes position and, on either bit, picks the icon and every text from that single value. The
 * photo list and submit button are found by ID and passed to the AbstractIndexBinding base without
 * being bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class PhotoUploadBinding extends AbstractIndexBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // photo and submit take slots 5 and 6; slots 0 to 4 hold the root NestedScrollView and the
        // four bound views, so mapBindings below needs 7 slots.
        sViewsWithIds.put(in.droom.eco.R.id.photo, 5);
        sViewsWithIds.put(in.droom.eco.R.id.submit, 6);
    }

    public long mDirtyFlags = -1;

    public PhotoUploadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PhotoUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 4 is the image, 5 the RecyclerView, 1, 2 and 3 the three text views,
        // and 6 the button.
        super(bindingComponent, root, (AppCompatImageView) bindings[4], (RecyclerView) bindings[5], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialButton) bindings[6], (MaterialTextView) bindings[3]);
        this.icon.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusText.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        // 23 is the position variable ID, the same number setPosition passes to
        // notifyPropertyChanged; any other ID returns false.
        if (23 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.position;

        int androidxDatabindingViewDataBindingSafeUnboxPosition3 = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null position into 0, which matches neither 502 nor 712, so an
            // unset position shows the unloading icon and texts and the after-unload status.
            androidxDatabindingViewDataBindingSafeUnboxPosition3 = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 502 and 712 select the loading texts, only 712 asks for the flatbed truck photo
            this.icon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxPosition3 == 502 || androidxDatabindingViewDataBindingSafeUnboxPosition3 == 712
                    ? in.droom.eco.R.drawable.ic_loading_truck
                    : in.droom.eco.R.drawable.ic_unloading_truck);
            this.titleView.setText(androidxDatabindingViewDataBindingSafeUnboxPosition3 == 502 || androidxDatabindingViewDataBindingSafeUnboxPosition3 == 712
                    ? this.titleView.getContext().getResources().getString(in.droom.eco.R.string.load_vehicle_on_truck)
                    : this.titleView.getContext().getResources().getString(in.droom.eco.R.string.unload_vehicle_from_truck));
            this.subtitleView.setText(androidxDatabindingViewDataBindingSafeUnboxPosition3 == 502 || androidxDatabindingViewDataBindingSafeUnboxPosition3 == 712
                    ? this.subtitleView.getContext().getResources().getString(in.droom.eco.R.string.upload_photo_when_loading_done)
                    : this.subtitleView.getContext().getResources().getString(in.droom.eco.R.string.upload_photo_when_unloading_done));
            // The status text depends on 712 alone: position 502 gets the loading icon, title and
            // subtitle but the after-unload status text, while 712 gets the loading set plus the
            // flatbed text.
            this.statusText.setText(androidxDatabindingViewDataBindingSafeUnboxPosition3 == 712
                    ? this.statusText.getContext().getResources().getString(in.droom.eco.R.string.upload_vehicle_flatbed_truck_photo)
                    : this.statusText.getContext().getResources().getString(in.droom.eco.R.string.upload_vehicle_photo_after_unload));
        }
    }
}
