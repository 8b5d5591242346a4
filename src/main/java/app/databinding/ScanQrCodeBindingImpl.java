/*
 * Binds the QR code scan screen, whose only bound value is the title text. The constructor maps
 * thirteen slots, passes six views to VelocityMainBinding and requests a first rebind.
 * setViewModel stores the model, marks bit 0x1 and requests a rebind. executeBindings then chooses
 * the title string from the model's pending state, falling back to the paste text when there is no
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.velocity.VelocityMainViewModel;

public final class ScanQrCodeBindingImpl extends VelocityMainBinding {

    /**
     * Ids start at 2 because slot 0 is the root NestedScrollView and slot 1 is titleText, which
     * the constructor casts from bindings[1].
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.droom.eco.R.id.card_view, 2);
        sViewIds.put(in.droom.eco.R.id.component_container, 3);
        sViewIds.put(in.droom.eco.R.id.tv_img_status, 4);
        sViewIds.put(in.droom.eco.R.id.tv_img_desc, 5);
        sViewIds.put(in.droom.eco.R.id.qr_code_photo, 6);
        sViewIds.put(in.droom.eco.R.id.card_view_2, 7);
        sViewIds.put(in.droom.eco.R.id.scan_title, 8);
        sViewIds.put(in.droom.eco.R.id.open_qr_scanner, 9);
        sViewIds.put(in.droom.eco.R.id.scan_action_title, 10);
        sViewIds.put(in.droom.eco.R.id.btn_back, 11);
        sViewIds.put(in.droom.eco.R.id.btn_finish, 12);
    }

    public ScanQrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 13 is the root, titleText and the eleven mapped ids, which gives the indexes 0
        // to 12 the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIds));
    }
    private ScanQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-pass bit; executeBindings masks 0x3, so the title is set on
                // the first pass even if no view model was ever given.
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
        // Only id 24 (viewModel) is accepted; any other id is ignored and returns false.
        if (24 == variableId) {
            setViewModel((VelocityMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(VelocityMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass rereads the pending state from
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 24, the same id setVariable maps to viewModel.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel call during the pass
        // schedules another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // pending stays false when the model is null, so a missing model shows the same title as a
        // model that is not pending.
        boolean viewModelPending = false;
        VelocityMainViewModel viewModel = this.mViewModel;
        // For example, after setViewModel the flags are 0x1, 0x1 & 0x3 is non-zero, and getPending
        // is read once for this pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelPending = viewModel.getPending();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            MaterialTextView view = this.titleText;
            String string;
            // A pending model shows qr_code_photo_text; otherwise paste_qr_code_text is shown,
            // with both strings loaded from the title view's own context.
            if (viewModelPending) {
                string = view.getContext().getResources().getString(in.droom.eco.R.string.qr_code_photo_text);
            } else {
                string = view.getContext().getResources().getString(in.droom.eco.R.string.paste_qr_code_text);
            }
            view.setText(string);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
