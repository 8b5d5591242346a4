/*
 * Binds a take-photo card that shows a lower/upper count and reports clicks. setVariable stores
 * four inputs, each with its own dirty bit: 0x1 for the image slot, 0x2 for the label, 0x4 for the
 * lower bound and 0x8 for the upper bound. invalidateAll sets 0x10, and executeBindings writes the
 * count text and attaches the click handler. A click on the card reaches onPositionClick through
 * PositionClickListener, and onPositionClick forwards the current label to the image-slot
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ui.click.PositionClickListener;
import app.velocity.tasks.VelocityImageAdapter;

public final class TakePhotoItemBinding extends CardTextBinding implements PositionClickListener.ItemClickCallback {
    public TakePhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the card root, slot 1 is the tagged title text, and slot 2 is the
        // txtTakePhoto view from sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private TakePhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (MaterialTextView) bindings[1]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        // Created after the views are mapped and before invalidateAll, so the first full rebind
        // can attach it.
        mClickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }
    
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.droom.eco.R.id.txtTakePhoto, 2);
    }
    
    public long mDirtyFlags = -1L;
    public final PositionClickListener mClickHandler;
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // lowerBound
        Integer lowerBound = mLowerBound;
        // upperBound
        Integer upperBound = mUpperBound;
        // lowerBound/upperBound
        String lowerBoundUpperBound = null;
        
        // 28 is 0x4|0x8|0x10, so only a bound change or a full rebind rebuilds the text. String
        // concatenation turns a null Integer into "null": bounds 2 and 5 give "2/5", and an unset
        // lower bound with 5 gives "null/5".
        if ((dirtyFlags & 28L) != 0) {
            // read lowerBound/upperBound
            lowerBoundUpperBound = ((lowerBound) + ("/")) + (upperBound);
        }
        
        if ((dirtyFlags & 16L) != 0) {
            // Mask 16 is the full-rebind bit alone, so the listener is attached on the first pass
            // and after invalidateAll, not on every variable change.
            this.cardView.setOnClickListener(this.mClickHandler);
        }
        if ((dirtyFlags & 28L) != 0) {
            n4.b_2.a(this.titleText, lowerBoundUpperBound);
        }
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // 0x1 and 0x2 appear in no mask in executeBindings; the slot listener and the label
            // are read only when the card is clicked.
            mImageSlot = (VelocityImageAdapter.VelocityImageActionListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (10 == variableId) {
            mLabel = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (22 == variableId) {
            mLowerBound = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        } else if (13 == variableId) {
            mUpperBound = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else {
            // Unknown ids leave every field untouched and return false.
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final void onPositionClick(int adapterPosition) {
        // localize variables for thread safety
        // imageSlot != null
        boolean imageSlotJavaLangObjectNull = false;
        // imageSlot
        VelocityImageAdapter.VelocityImageActionListener imageSlot = mImageSlot;
        // label
        String label = mLabel;
        
        // The listener and label are read at click time, so a later setVariable takes effect
        // without a rebind. With no listener, the click does nothing.
        imageSlotJavaLangObjectNull = (imageSlot) != (null);
        if (imageSlotJavaLangObjectNull) {
            imageSlot.onPictureTaken(label);
        }
    }
}
