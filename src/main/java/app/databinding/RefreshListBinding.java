/*
 * Holds the swipe-to-refresh container and its RecyclerView for a list layout. A subclass supplies
 * both views, and the base binding tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(Object bindingComponent, View root
        , SwipeRefreshLayout refreshLayout
        , RecyclerView listView
        ) {
        super(bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }
}
