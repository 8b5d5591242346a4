/*
 * Binds one inspection bucket row: the bucket's display name goes into the title, its completion
 * status chooses the icon, and a tap on the card reports the bucket ID. setBucket and
 * setBucketHandler store their variable, set a dirty bit (0x1 and 0x2; 0x4 means full
 * invalidation) and request a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views those bits cover. The handler is bound to no view; onPositionClick reads
 * it and the bucket at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import app.adapters.InspectionBucketAdapter;
import in.droom.eco.inspection.InspectionBucket;
import ui.click.PositionClickListener;

public final class InspectionBucketItemBinding extends AbstractBucketBinding implements PositionClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only parent_layout is looked up by ID, into slot 3; slots 0 to 2 hold the card, the
        // title text and the image passed to the constructor below.
        sViewsWithIds.put(in.droom.eco.R.id.parent_layout, 3);
    }
        @androidx.annotation.NonNull
    public final CardView cardView;
    public final PositionClickListener mCallback1;

    public long mDirtyFlags = -1;

    public InspectionBucketItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InspectionBucketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (MaterialTextView) bindings[1]);
        this.image.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        // Source ID 1 is handed back to onPositionClick, and this one listener instance serves
        // every click.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 alone makes executeBindings attach the click listener; inside mask 0x5 it
                // also refreshes the icon and the title.
                mDirtyFlags = 0x4L;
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
        // 14 and 3 are the bucket and bucketHandler variable IDs, the same numbers each setter
        // passes to notifyPropertyChanged; any other ID returns false.
        if (14 == variableId) {
            setBucket((InspectionBucket) variable);
        } else  if (3 == variableId) {
            setBucketHandler((InspectionBucketAdapter) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setBucket(@androidx.annotation.Nullable InspectionBucket Bucket) {
        this.bucket = Bucket;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    private void setBucketHandler(@androidx.annotation.Nullable InspectionBucketAdapter BucketHandler) {
        this.bucketHandler = BucketHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionBucket bucket = this.bucket;

        int bucketCompletionStatus = 0;
        java.lang.String bucketBucketDisplayName = null;
        // Mask 0x5 means the bucket changed or everything was invalidated; a bucketHandler change
        // (0x2) on its own updates no view. With a null bucket the status stays 0 and the name
        // stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (bucket != null) {
                // read bucket.getCompletionStatus()
                bucketCompletionStatus = bucket.getCompletionStatus();
                // read bucket.getBucket_display_name()
                bucketBucketDisplayName = bucket.getBucket_display_name();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageView image = this.image;
            // Example: status 2 shows the blue tick, 3 the green tick and 1 the warning icon; 0 or
            // any other value, including a null bucket, shows the arrow.
            if (bucketCompletionStatus == 1) {
                image.setImageResource(in.droom.eco.R.drawable.warning_icon);
            } else if (bucketCompletionStatus == 2) {
                image.setImageResource(in.droom.eco.R.drawable.tick_icon_blue);
            } else if (bucketCompletionStatus == 3) {
                image.setImageResource(in.droom.eco.R.drawable.tick_icon_green);
            } else {
                image.setImageResource(in.droom.eco.R.drawable.inspection_module_arrow);
            }
            TextViewBindingAdapter.setText(this.titleText, bucketBucketDisplayName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is set only on full invalidation, which the
            // constructor triggers.
            this.cardView.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onPositionClick(int sourceId) {
        // bucket
        InspectionBucket bucket = this.bucket;
        // bucketHandler
        InspectionBucketAdapter bucketHandler = this.bucketHandler;
        // bucket != null
        boolean bucketJavaLangObjectNull = (bucket) != (null);
        // bucketHandler != null
        boolean bucketHandlerJavaLangObjectNull = (bucketHandler) != (null);

        // A tap does nothing until both bucket and bucketHandler are set, and nothing when the
        // handler's listener is null.
        if ((bucketHandlerJavaLangObjectNull) && (bucketJavaLangObjectNull)) {
            java.lang.String bucketId = bucket.getBucket_id();
            InspectionBucketAdapter.TextSelectionListener listener = bucketHandler.listener;
            if (listener != null) {
                listener.onTextSelected(bucketId);
            }
        }
    }
}
