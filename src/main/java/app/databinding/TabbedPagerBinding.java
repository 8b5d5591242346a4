/*
 * Binds the tabbed pager layout, which has no binding variables. The constructor maps four slots
 * into BaseTabbedPagerBinding, clears the tags of the two tagged views and registers itself, and
 * rebinding only clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.droom.eco.R;

public final class TabbedPagerBinding extends BaseTabbedPagerBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The pager and the tabs are found by id into slots 2 and 3, while slots 0 and 1 come from
    // layout tags.
    sViewsWithIds.put(R.id.viewpager, 2);
    sViewsWithIds.put(R.id.tabs, 3);
  }

  public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root RelativeLayout and slot 1 the inner LinearLayout; swapping them would
    // make the casts throw ClassCastException.
    super(bindingComponent, root, (LinearLayout) bindings[1], (RelativeLayout) bindings[0],
        (TabLayout) bindings[3], (ViewPager) bindings[2]);
    this.container.setTag(null);
    this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A single bit is kept so that hasPendingBindings reports true until the first pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
