/*
 * Abstract base binding for a layout with an action button, a list, and title and subtitle text
 * views. It has a static inflate entry point that builds the binding for the redeem_fragment
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.customviews.RobotoRegularButton;
import in.droom.eco.customviews.RobotoRegularTextView;

public abstract class ListActionBinding extends ViewDataBinding {

    public ListActionBinding(Object _bindingComponent, View _root, RobotoRegularButton actionButton, RecyclerView baseList, RobotoRegularTextView titleView, RobotoRegularTextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.baseList = baseList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final RobotoRegularButton actionButton;
    public final RecyclerView baseList;
    public final RobotoRegularTextView titleView;
    public final RobotoRegularTextView subtitleView;
    public static final int BINDING_ID = 0;

    /**
     * Inflates redeem_fragment and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static ListActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. When attachToRoot is false, root
        // only supplies layout parameters and the new view is not added to it. The cast to
        // ListActionBinding throws ClassCastException if the layout's binding class does not
        // extend this one.
        return ViewDataBinding.<ListActionBinding>inflateInternal(inflater, in.droom.eco.R.layout.redeem_fragment, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
