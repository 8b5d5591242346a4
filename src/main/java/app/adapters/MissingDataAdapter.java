/*
 * Lists, inside a dialog, each bucket of an inspection order and whether its data and images are
 * complete. It uses the order's bucket flags, or a single fallback row built from the order's
 * upload error when the order has none. A row shows a tick when both flags are 1; otherwise it
 * shows the missing-data and missing-image lines whose flag is 0. Every row's action text gets a
 * JumpClickListener over this adapter, which reads the shared order, fragment and dialog fields to
 * close the dialog and resume the order's inspection.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.BaseActivity;
import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.OrderBucketFlagsEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;

import java.util.ArrayList;

public final class MissingDataAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Never null once the constructor finishes; rows appear in this list's order.
     */
    public ArrayList<OrderBucketFlagsEntity> bucketFlags;
    public InspectionRequestOrderEntity orderEntity;
    public InspectionRequestsMainFragment fragment;
    public Dialog dialog;

    public MissingDataAdapter(BaseActivity baseActivity,
                              InspectionRequestOrderEntity orderEntity,
                              InspectionRequestsMainFragment fragment, Dialog dialog) {
        this.orderEntity = orderEntity;
        this.bucketFlags = orderEntity.getBucket_flags();
        this.context = baseActivity;
        this.fragment = fragment;
        this.dialog = dialog;
        // Without flags from the order, one row is built with data flag 1 and image flag 0, so
        // only the missing-image line shows. Its text is the order's upload error, or the default
        // missing-images text when that error is null or empty.
        if (bucketFlags == null) {
            bucketFlags = new ArrayList<>();
            OrderBucketFlagsEntity flagsEntity = new OrderBucketFlagsEntity();
            flagsEntity.setBucket_display_name(
                    baseActivity.getString(R.string.strMissingData));
            flagsEntity.setBucket_data_flag(1);
            flagsEntity.setBucket_image_flag(0);

            flagsEntity.setError_image(orderEntity.getUploadError());

            bucketFlags.add(flagsEntity);
        }
    }

    @Override
    public int getItemCount() {
        // Guards against the public field being set to null after construction.
        if (bucketFlags == null) {
            return 0;
        }
        return bucketFlags.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MissingDataAdapter.MissingDataViewHolder missingDataHolder = (MissingDataAdapter.MissingDataViewHolder) viewHolder;

        final OrderBucketFlagsEntity orderBucketEntity = bucketFlags.get(position);

        missingDataHolder.nameText.setText(orderBucketEntity.getBucket_display_name());

        // flag 1 means complete, 0 means missing
        if (orderBucketEntity.getBucket_data_flag() == 1 &&
                orderBucketEntity.getBucket_image_flag() == 1) {

            ((View) missingDataHolder.missingTextView.getParent()).setVisibility(View.GONE);
            // In the complete state the name fills the full height, and the action text is cleared
            // so only the green tick shows.
            missingDataHolder.nameText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            missingDataHolder.jumpText.setText("");
            missingDataHolder.jumpText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    AppUtils.getDrawableCompat(context, R.drawable.tick_icon_green), null);

        } else {
            ((View) missingDataHolder.missingTextView.getParent()).setVisibility(View.VISIBLE);
            // Every view is set again in this branch because holders are recycled: a row that was
            // complete before gets its missing lines and wrapped name back.
            missingDataHolder.nameText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            String str1 = context.getString(R.string.err_missing_text_data);
            // Error text from the order replaces the default only when it is non-empty.
            if (orderBucketEntity.getError_data() != null && !orderBucketEntity.getError_data().isEmpty()) {
                str1 = orderBucketEntity.getError_data();
            }
            missingDataHolder.missingTextView.setText(str1);
            int flagVisibility = View.GONE;
            // Each missing line shows only when its flag is exactly 0; for example, data flag 0
            // and image flag 1 show the text line and hide the image line.
            if (orderBucketEntity.getBucket_data_flag() == 0) {
                flagVisibility = View.VISIBLE;
            }
            missingDataHolder.missingTextView.setVisibility(flagVisibility);

            String str2 = context.getString(R.string.err_missing_images);
            if (orderBucketEntity.getError_image() != null && !orderBucketEntity.getError_image().isEmpty()) {
                str2 = orderBucketEntity.getError_image();
            }
            missingDataHolder.missingImageView.setText(str2);
            flagVisibility = View.GONE;
            if (orderBucketEntity.getBucket_image_flag() == 0) {
                flagVisibility = View.VISIBLE;
            }
            missingDataHolder.missingImageView.setVisibility(flagVisibility);

            missingDataHolder.jumpText.setText(R.string.check);
            missingDataHolder.jumpText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    AppUtils.getDrawableCompat(context, R.drawable.icon_cross), null);
        }

        // Every row, complete or not, gets a listener over the whole adapter, so each row triggers
        // the same action for the one order.
        missingDataHolder.jumpText.setOnClickListener(new JumpClickListener(MissingDataAdapter.this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view = (View) LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.adapter_inspection_missing_data, viewGroup, false);
        return new MissingDataViewHolder(view);
    }

    public static final class MissingDataViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView jumpText;
        public TextView missingTextView;
        public TextView missingImageView;

        /**
         * Looks up the four text views once per holder, so binding a row needs no further
         * findViewById calls.
         */
        public MissingDataViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_jump);
            jumpText = (TextView) findViewById;
            findViewById = view.findViewById(R.id.tv_name);
            nameText = (TextView) findViewById;
            findViewById = view.findViewById(R.id.tv_missing_text);
            missingTextView = (TextView) findViewById;
            findViewById = view.findViewById(R.id.tv_missing_image);
            missingImageView = (TextView) findViewById;
        }
    }

}
