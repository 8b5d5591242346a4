/*
 * Lists notifications in a RecyclerView, one row per entity. Each row shows a title chosen by the
 * notification type and the formatted creation time. An accept button is shown only for
 * order-assignment notifications. The context is captured when rows are created and then used to
 * look up title strings when rows are bound.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.R;
import in.droom.eco.fragment.NotificationFragment;
import in.droom.eco.model.NotificationEntity;

import app.upload.AppUtils;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public NotificationFragment fragment;
    public ArrayList<NotificationEntity> notifications;
    /**
     * Set in onCreateViewHolder; onBindViewHolder depends on it, which holds because RecyclerView
     * creates a holder before it binds one.
     */
    public Context context;

    public NotificationAdapter(NotificationFragment fragment, ArrayList<NotificationEntity> notifications) {
        this.notifications = notifications;
        this.fragment = fragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
         NotificationEntity entity = notifications.get(position);
        // Holders are reused, so the button is hidden first, which stops a reused row from keeping
        // a previous row's visible button.
        viewHolder.acceptButton.setVisibility(View.GONE);
         int type = entity.getType();
        // Type 90 gives the order-assignment title with the id, for example "…: #512", and shows
        // the button. Type 4 gives the document-verification title. Types 0 and 1 give the
        // service-request title with the id.
        switch (type) {
            case 90:
                viewHolder.titleView.setText(context.getString(R.string.strOrderAssignment) + ": #" + entity.getType_id());
                viewHolder.acceptButton.setVisibility(View.VISIBLE);
                break;

            case 4:
                viewHolder.titleView.setText(context.getString(R.string.strDocumentVerification));
                break;

            case 0:
            case 1:
                viewHolder.titleView.setText(context.getString(R.string.strServiceRequest) + ": #" + entity.getType_id());
                break;

            default:
                // Unknown types clear the title, so a reused row does not show stale text.
                viewHolder.titleView.setText("");
                break;

        }
        viewHolder.dateTimeView.setText(AppUtils.formatDisplayDate(entity.getCreated_at()));
        // A click listener is attached to every row, but a user can only press it on type 90 rows,
        // where the button is visible.
        viewHolder.acceptButton.setOnClickListener(new NotificationClickListener(this, entity));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
         View view = inflater.inflate(R.layout.adapter_notification, parent, false);
         RecyclerView.ViewHolder holder = new NotificationViewHolder(view);
        return holder;
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView dateTimeView;
        public TextView acceptButton;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            TextView msgView = (TextView) itemView.findViewById(R.id.tv_msg);
            this.dateTimeView = (TextView) itemView.findViewById(R.id.tv_datetime);
            this.acceptButton = (TextView) itemView.findViewById(R.id.btn_accept);
        }
    }

    @Override
    public final int getItemCount() {
        return notifications.size();
    }

    @Override
    public final long getItemId(int position) {
        // The item id is just the position, so it changes when rows move.
        return position;
    }
}
