/*
 * Binds a spinner row to a ParameterComponents value and shows the row only when the component
 * options mark it visible. Setters store the parameter object or the handler, set dirty bits and
 * request a rebind. executeBindings reads and clears those bits under the lock, then sets
 * rootLayout to VISIBLE when is_visible() returns the string "1" and to GONE otherwise, including
 * when the parameters or options are null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.ParameterComponents;
import app.inspection.ui.ParameterActionListener;

public final class ComponentSpinnerBinding extends ParameterSpinnerBinding {

  /**
   * Covers indices 1 to 3; index 0 is the root ConstraintLayout, which the constructor keeps as
   * rootLayout.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.spinner, 1);
    viewIds.put(R.id.spinner_progress, 2);
    viewIds.put(R.id.brand_spinner_indicator, 3);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a new parameter object and 0x10 a full rebind; 0x20 and 0x40 only record the
   * visibility branch on the local copy in executeBindings.
   */
  public long dirtyFlags;

  public ComponentSpinnerBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
  }

  private ComponentSpinnerBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View view, final Object[] os) {
    super(bindingComponent, view, (LabelledSpinner) os[1]);
    dirtyFlags = -1;
    final ImageView brandSpinnerIndicator = (ImageView) os[3];
    final ProgressBar spinnerProgress = (ProgressBar) os[2];
    this.rootLayout = (ConstraintLayout) os[0];
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object callerObj, final int callbackId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final ParameterComponents parameters = this.mParameters;
    int RootLayoutVisibility = 0;
    // Mask 0x11 is the parameter bit plus the full-rebind bit; after invalidateAll the flags are
    // 0x10, which passes this test.
    final long parentComponentoptionsChild = dirtyFlags & 0x11L;
    if (parentComponentoptionsChild != 0) {
      String isVisible = null;
      ComponentOptions componentOptions = null;
      if (parameters != null) {
        componentOptions = parameters.getComponent_options();
      }
      if (componentOptions != null) {
        isVisible = componentOptions.is_visible();
      }
      // Only the exact string "1" counts as visible; "0", "true" or null all give GONE.
      final boolean BooleanIsVisible1 = isVisible != null && isVisible.equals("1");
      if (parentComponentoptionsChild != 0) {
        dirtyFlags |= BooleanIsVisible1 ? 0x40L : 0x20L;
      }
      RootLayoutVisibility = BooleanIsVisible1 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // Applied to the root, so a hidden component takes up no space in its parent layout.
      this.rootLayout.setVisibility(RootLayoutVisibility);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Id 14 sets the parameters and id 1 the handler; ids 4 and 19 return true but change nothing
    // here, and any other id returns false.
    if (14 == variableId) {
      setParameterComponents((ParameterComponents) variable);
    } else if (4 == variableId) {
      final Integer value = (Integer) variable;
    } else if (1 == variableId) {
      mHandler = (ParameterActionListener) variable;
    } else if (19 == variableId) {
      final Integer value = (Integer) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setParameterComponents(final ParameterComponents parameters) {
    // The object is stored before the dirty bit and the rebind request, so the next pass reads the
    // new value.
    this.mParameters = parameters;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }
}
