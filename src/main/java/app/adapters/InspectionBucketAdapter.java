/*
 * Shows inspection buckets in a data-bound list that uses one row layout. Each data delivery
 * replaces the whole list, and rows of buckets that are not visible are collapsed to zero height
 * instead of being removed.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.upload.ListResultListener;
import app.upload.SingleBindingAdapter;
import in.droom.eco.R;
import in.droom.eco.inspection.InspectionBucket;

import java.util.ArrayList;
import java.util.List;

public final class InspectionBucketAdapter extends SingleBindingAdapter implements
        ListResultListener<List<? extends InspectionBucket>> {

    /**
     * Created once and refilled in place by onListReceived, so the adapter keeps its own list and
     * does not hold the caller's.
     */
    public final ArrayList<InspectionBucket> buckets;
    public TextSelectionListener listener;

    public InspectionBucketAdapter() {
        this.buckets = new ArrayList<>();
    }

    @Override
    public void onListReceived(List data) {
        // Clears and then copies, so the old buckets never mix with the new ones;
        // notifyDataSetChanged redraws every row because no per-item changes are worked out.
        buckets.clear();
        buckets.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(int i) {
        // data-binding variable ids for the bucket item and this adapter
        getHolder().binding.setVariable(14, getBucket(i));
        getHolder().binding.setVariable(3, this);
    }

    @Override
    public void onPostBind(int position) {
        // Hidden buckets keep a row of height 0, so row positions still match the bucket list;
        // visible ones are set back to WRAP_CONTENT, which matters when a recycled row was
        // collapsed earlier.
        if (buckets.get(position).isVisible()) {
            ViewGroup.LayoutParams params = getHolder().itemView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getHolder().itemView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = getHolder().itemView.getLayoutParams();
            params.height = 0;
            getHolder().itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return buckets.size();
    }

    @Override
    public int getViewType(int position) {
        return R.layout.adapter_inspection_module;
    }

    public final Object getBucket(int position) {
        return buckets.get(position);
    }

    /** The listener told which bucket (its tag) was picked. */
    public void setOnTextSelectionListener(TextSelectionListener textSelectionListener) {
        this.listener = textSelectionListener;
    }

    public interface TextSelectionListener {
        void onTextSelected(String text);
    }
}
