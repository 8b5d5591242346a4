/*
 * Looks up the inspection requests screen's four views once by id and keeps them. The fragment can
 * then reach the tabs, list, empty view and progress without further lookups. inflate creates the
 * layout and hands the root to bind, which does the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import in.droom.eco.R;

/**
 * View binding of fragment_inspection_requests (InspectionRequestsMainFragment): the status tabs,
 * the order list, its empty view and the progress indicator. The layout has no data binding
 * expressions, so this is a plain view binding.
 */
public final class InspectionRequestsBinding implements ViewBinding {
    public final View rootView;
    public final TabLayout tabs;
    public final RecyclerView ordersList;
    public final TextView emptyView;
    public final ProgressBar progress;

    private InspectionRequestsBinding(View rootView, TabLayout tabs, RecyclerView ordersList, TextView emptyView, ProgressBar progress) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.ordersList = ordersList;
        this.emptyView = emptyView;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InspectionRequestsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching still applies the parent's layout
        // params. Attaching is done by hand below, and only when it is asked for and a parent
        // exists.
        View root = inflater.inflate(R.layout.fragment_inspection_requests, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The returned binding's root is the inflated view itself, whether or not it was attached.
        return bind(root);
    }

    public static InspectionRequestsBinding bind(View root) {
        // findViewById returns null for an id the layout lacks, and nothing here checks for that,
        // so such a field would simply be null.
        return new InspectionRequestsBinding(root,
                root.findViewById(R.id.tabs),
                root.findViewById(R.id.orders_list),
                root.findViewById(R.id.empty_view),
                root.findViewById(R.id.progress));
    }
}
