/*
 * RecyclerView adapter base that inflates rows through data binding, using the view type as the
 * layout resource id. During each bind, the row being bound is stored as the current holder, so
 * subclasses read it through getHolder inside bindItem and onPostBind. Pending bindings are then
 * flushed.
 */
package app.upload;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class SingleBindingAdapter extends RecyclerView.Adapter {

    public ViewDataBinding binding;
    public SingleBindingViewHolder holder;

    public abstract int getViewType(int i);

    public abstract void bindItem(int i);

    public void onPostBind(int i) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to the parent, since RecyclerView attaches rows itself; the
        // field keeps only the latest binding created.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false, null);
        this.binding = binding;
        return new SingleBindingViewHolder(getBinding());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder must be stored before bindItem runs. Afterwards it still points at the last
        // row bound, not at any particular position.
        SingleBindingViewHolder bindingViewHolder = holder = (SingleBindingViewHolder) viewHolder;
        bindItem(i);
        onPostBind(i);
        // Applies the subclass's bound values now, so the row shows them before layout.
        bindingViewHolder.binding.executePendingBindings();
    }

    @Override
    public final int getItemViewType(int i) {
        return getViewType(i);
    }

    public final ViewDataBinding getBinding() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding;
        }
        // Throws if called before any row has been created.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final SingleBindingViewHolder getHolder() {
        SingleBindingViewHolder singleBindingViewHolder = this.holder;
        if (singleBindingViewHolder != null) {
            return singleBindingViewHolder;
        }
        // Throws if called before any row has been bound.
        Intrinsics.throwUninitializedPropertyAccessException("holder");
        throw null;
    }

    public static final class SingleBindingViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public SingleBindingViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }
}
