/*
 * RecyclerView adapter base that inflates each row through data binding, using the view type from
 * getViewType as the layout resource id. Binding a row sets getItem's value on that row's binding,
 * runs the onPostBind hook, and then flushes the pending bindings.
 */
package app.upload;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingListAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter {
    public T binding;

    public abstract Object getItem(int i);

    public abstract int getViewType(int i);

    public void bindItem(BindingViewHolder<T> bindingViewHolder, int i) {
        // Binding variable id 14 must exist in every layout this adapter inflates, or setVariable
        // does not take the item.
        bindingViewHolder.binding.setVariable(14, getItem(i));
    }

    public void onPostBind(BindingViewHolder<T> bindingViewHolder, int i) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is not attached to the parent, since RecyclerView attaches rows itself; the
        // field keeps only the most recently created binding, not one per row.
        T inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false, null);
        this.binding = inflated;
        return new BindingViewHolder<>(getBinding());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder<T> bindingViewHolder = (BindingViewHolder<T>) viewHolder;
        bindItem(bindingViewHolder, i);
        onPostBind(bindingViewHolder, i);
        // Applies the bound values at once rather than on the next frame, so the row shows the new
        // item before it is laid out.
        bindingViewHolder.binding.executePendingBindings();
    }

    @Override
    public final int getItemViewType(int i) {
        return getViewType(i);
    }

    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        // Reading the binding before any row has been created throws here.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final T binding;

        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
