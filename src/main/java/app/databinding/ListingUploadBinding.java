/*
 * Binds a scrolling layout that has no binding expressions. The constructor maps 20 views (slot 0
 * the root scroll view, slots 1 to 19 found by id), passes eighteen of them to the base class and
 * schedules one rebind. executeBindings only clears the single dirty bit, so the class's work is
 * handing typed views to the base class and tagging the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.R;

public final class ListingUploadBinding extends ObdActionsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot in the mapped array, and the constructor below reads views by
        // these slots, so renumbering an entry means changing the matching index there.
        sViewsWithIds.put(R.id.order_msg, 1);
        sViewsWithIds.put(R.id.start_upload_layout, 2);
        sViewsWithIds.put(R.id.msg1, 3);
        sViewsWithIds.put(R.id.upload_progress_layout, 4);
        sViewsWithIds.put(R.id.circularProgressbar, 5);
        sViewsWithIds.put(R.id.progress_layout, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.upload_msg, 8);
        sViewsWithIds.put(R.id.finish_layout, 9);
        sViewsWithIds.put(R.id.create_listing_msg, 10);
        sViewsWithIds.put(R.id.create_listing_yes, 11);
        sViewsWithIds.put(R.id.btn_yes_yes, 12);
        sViewsWithIds.put(R.id.btn_yes_no, 13);
        sViewsWithIds.put(R.id.create_listing_no, 14);
        sViewsWithIds.put(R.id.btn_no_yes, 15);
        sViewsWithIds.put(R.id.btn_no_no, 16);
        sViewsWithIds.put(R.id.btn_finish, 17);
        sViewsWithIds.put(R.id.retry_layout, 18);
        sViewsWithIds.put(R.id.btn_retry, 19);
    }

    public long mDirtyFlags = -1;

    public ListingUploadBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the slot count: the root plus the 19 id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                null, sViewsWithIds));
    }

    // the layout's views are mapped first so they can be handed to the base binding
    private ListingUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in alphabetical order of their ids, not slot order. Each cast must
        // match the view's type in the layout or construction throws ClassCastException. Slot 6
        // (progress_layout) is mapped but not passed on.
        super(bindingComponent, root, (MaterialButton) bindings[17], (MaterialButton) bindings[16],
                (MaterialButton) bindings[15], (Button) bindings[19], (MaterialButton) bindings[13],
                (MaterialButton) bindings[12], (ProgressBar) bindings[5], (TextView) bindings[10],
                (LinearLayout) bindings[14], (LinearLayout) bindings[11], (LinearLayout) bindings[9],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[7],
                (CardView) bindings[18], (LinearLayout) bindings[2], (MaterialTextView) bindings[8],
                (RelativeLayout) bindings[4]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root under R.id.dataBinding so the binding can be recovered from the view; the
        // scroll view's plain tag was cleared just before.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There is a single dirty bit because there are no variables or observed fields.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
