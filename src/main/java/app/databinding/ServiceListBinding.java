/*
 * Binds a service-list layout: the constructor takes the add button, the data and empty-state
 * groups, the recycler, the service-type spinner and the scroll view from the mapped array and
 * passes them to ParameterListBinding. It declares no variables and observes nothing, so this
 * binding sets no view values, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.customviews.RobotoMediumTextView;

public final class ServiceListBinding extends ParameterListBinding {

  /**
   * Covers indices 1 to 7; index 0 is the NestedScrollView root, and the size 8 given to
   * mapBindings covers all of them.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.msgTxt, 1);
    viewIds.put(R.id.spinner_service_type, 2);
    viewIds.put(R.id.rv_quiz_selection, 3);
    viewIds.put(R.id.data_group, 4);
    viewIds.put(R.id.no_service_msg, 5);
    viewIds.put(R.id.add_services, 6);
    viewIds.put(R.id.no_service_group, 7);
  }


  /**
   * Set to -1 in the constructor, then to 0x1 by invalidateAll; executeBindings resets it to 0.
   */
  public long dirtyFlags;

  public ServiceListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
  }

  private ServiceListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view,
      final Object[] os) {
    super(bindingComponent, view, (MaterialButton) os[6], (Group) os[4],
        (NestedScrollView) os[0], (Group) os[7], (RecyclerView) os[3],
        (LabelledSpinner) os[2]);
    dirtyFlags = -1;
    final RobotoMediumTextView msgTxt = (RobotoMediumTextView) os[1];
    final TextView noServiceMsg = (TextView) os[5];
    // Clears the scroll view's tag, then stores this binding on the root view under
    // R.id.dataBinding so it can be found again from that view.
    this.scrollView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object callerObj, final int callbackId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True only between an invalidateAll and the next executeBindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Returns true for every id without storing anything.
    return true;
  }
}
