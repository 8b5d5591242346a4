/*
 * Binds a root LinearLayout holding a TabLayout and a ViewPager, which are found by ID and passed
 * to the AbstractTabsBinding base. There are no variables or observable fields, so the dirty-flag
 * cycle carries no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ViewPagerTabsBinding extends AbstractTabsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.droom.eco.R.id.tab_layout, 1);
        sViewsWithIds.put(in.droom.eco.R.id.view_pager, 2);
    }

    public long mDirtyFlags = -1;

    public ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root in slot 0, then the tab layout and the view pager in slots 1 and 2
        // from the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only dirty bit; executeBindings just clears it, so a rebind writes
                // nothing to the views.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
