/*
 * Data-bound list adapter for parent service entries, rendered with service_parent_item.
 * onListReceived swaps in the delivered list and redraws. bindItem hands the adapter to each row's
 * binding, and onPostBind loads the entry's icon with Glide into the row's iconImage,
 * circle-cropped with GIF animation off.
 */
package servicelist;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.databinding.ServiceListItemBinding3;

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

public final class ServiceParentAdapter extends BindingListAdapter<ServiceListItemBinding3> implements ListResultListener<List<? extends ServiceListEntity>> {
    public final Context context;
    public final ParentItemClickListener itemClickListener;
    public final ArrayList<ServiceListEntity> items;

    public interface ParentItemClickListener {
        void onItemClick(ServiceListEntity serviceListEntity);
    }

    public ServiceParentAdapter(Context context, ParentItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onListReceived(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Clearing first makes each delivery a full replacement; the elements are copied into the
        // adapter's own list.
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public final void bindItem(BindingViewHolder<ServiceListItemBinding3> bindingViewHolder, int position) {
        super.bindItem(bindingViewHolder, position);
        // Gives the row's binding this adapter as variable 2.
        bindingViewHolder.binding.setVariable(2, this);
    }

    @Override
    public final void onPostBind(BindingViewHolder<ServiceListItemBinding3> bindingViewHolder, int position) {
        // A null entry fails here with NullPointerException on getIcon_url.
        RequestBuilder<Drawable> request = Glide.with(this.context).load(this.items.get(position).getIcon_url());
        // The locked options are cloned below before DISABLE_ANIMATION is set, because a locked
        // options object cannot be changed.
        BaseRequestOptions options = new RequestOptions().centerCrop().circleCrop().lock();
        options.getClass();
        request.apply(options.clone().set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).diskCacheStrategy(DiskCacheStrategy.ALL).into(getBinding().iconImage);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getViewType(int position) {
        // One layout for all positions.
        return R.layout.service_parent_item;
    }

    @Override
    public final Object getItem(int position) {
        ServiceListEntity serviceListEntity = this.items.get(position);
        // Throws NullPointerException naming serviceList[position] when the entry is null.
        Intrinsics.checkNotNullExpressionValue(serviceListEntity, "serviceList[position]");
        return serviceListEntity;
    }
}
