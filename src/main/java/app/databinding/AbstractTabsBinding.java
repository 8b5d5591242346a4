/*
 * Declares a binding base that only holds a tab strip and a view pager passed in by the subclass,
 * with no variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabsBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final TabLayout tabs;

    public AbstractTabsBinding(Object _bindingComponent, View _root, TabLayout _tabs, ViewPager _pager) {
        super(_bindingComponent, _root, 0);
        this.tabs = _tabs;
        this.pager = _pager;
    }
}
