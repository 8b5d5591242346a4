/*
 * Data-bound list adapter showing child service entries, each row inflated from
 * service_child_item. A ListResultListener delivery replaces the held list through setItems and
 * redraws everything. bindItem hands the adapter to each row's binding, and onPostBind then loads
 * the entry's icon with Glide. Clicks come back through itemClick and go to the listener given at
 * construction.
 */
package servicelist;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.databinding.ServiceListItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import in.droom.eco.R;
import in.droom.eco.model.ServiceListEntity;

import java.util.ArrayList;
import java.util.List;

import app.upload.BindingListAdapter;
import app.upload.ListResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceChildAdapter extends BindingListAdapter<ServiceListItemBinding> implements ListResultListener<List<? extends ServiceListEntity>> {
    public final Context context;
    public final ItemClickListener itemClickListener;
    /**
     * The adapter's own list: delivered elements are copied in, so later changes to the caller's
     * list are not seen.
     */
    public final ArrayList<ServiceListEntity> items;

    public interface ItemClickListener {
        void onItemClick(ServiceListEntity serviceListEntity);
    }

    public ServiceChildAdapter(Context context, ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onListReceived(List data) {
        setItems(data);
    }

    @Override
    public final void bindItem(BindingViewHolder<ServiceListItemBinding> bindingViewHolder, int position) {
        super.bindItem(bindingViewHolder, position);
        // Gives the row's binding this adapter as variable 2, so the layout can reach itemClick.
        bindingViewHolder.binding.setVariable(2, this);
    }

    @Override
    public final void onPostBind(BindingViewHolder<ServiceListItemBinding> bindingViewHolder, int position) {
        // A null entry is tolerated here: Glide gets a null model instead of this method throwing.
        ServiceListEntity entity = this.items.get(position);
        RequestBuilder<Drawable> request = Glide.with(this.context).load(entity != null ? entity.getIcon_url() : null);
        // lock() freezes these options; set() is then applied to an unlocked copy of them.
        BaseRequestOptions options = new RequestOptions().centerCrop().circleCrop().lock();
        options.getClass();
        // The copy turns off GIF animation, so animated icons show a still frame;
        // DiskCacheStrategy.ALL caches both the fetched and the transformed image.
        request.apply(options.clone().set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).diskCacheStrategy(DiskCacheStrategy.ALL).into(getBinding().iconView);
    }

    /** A row's click (service_child_item's binding calls it): handed to the item click listener. */
    public final void itemClick(ServiceListEntity item) {
        this.itemClickListener.onItemClick(item);
    }

    public final void setItems(List<? extends ServiceListEntity> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Clearing first makes each delivery a full replacement; an empty list empties the view.
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getViewType(int position) {
        // Every position uses the same layout, so there is a single view type.
        return R.layout.service_child_item;
    }

    @Override
    public final Object getItem(int position) {
        ServiceListEntity serviceListEntity = this.items.get(position);
        // Throws NullPointerException for a null entry, unlike onPostBind.
        Intrinsics.checkNotNullExpressionValue(serviceListEntity, "serviceList[position]");
        return serviceListEntity;
    }
}
