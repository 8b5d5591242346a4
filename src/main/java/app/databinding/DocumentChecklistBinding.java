/*
 * Binds a scrolling document checklist: the constructor takes the title, each document row with
 * its check box, and the OTP button from the mapped array and hands them to ChecklistBindingBase.
 * No variables or observed fields feed this binding, so executeBindings only clears the dirty
 * flags and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.droom.eco.R;

public final class DocumentChecklistBinding extends ChecklistBindingBase {

  /**
   * Each row layout is followed by its check box, for example pan_card_layout at 2 and
   * checkbox_pan_card at 3; index 0 is the NestedScrollView root, and the size 19 covers indices 0
   * to 18.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.title, 1);
    viewIds.put(R.id.pan_card_layout, 2);
    viewIds.put(R.id.checkbox_pan_card, 3);
    viewIds.put(R.id.adhaar_card_layout, 4);
    viewIds.put(R.id.checkbox_adhaar_card, 5);
    viewIds.put(R.id.photo_layout, 6);
    viewIds.put(R.id.checkbox_photo, 7);
    viewIds.put(R.id.dob_layout, 8);
    viewIds.put(R.id.checkbox_dob, 9);
    viewIds.put(R.id.rc_layout, 10);
    viewIds.put(R.id.checkbox_rc, 11);
    viewIds.put(R.id.puc_layout, 12);
    viewIds.put(R.id.checkbox_puc, 13);
    viewIds.put(R.id.ins_layout, 14);
    viewIds.put(R.id.checkbox_ins, 15);
    viewIds.put(R.id.noc_layout, 16);
    viewIds.put(R.id.checkbox_noc, 17);
    viewIds.put(R.id.getOTP, 18);
  }


  /**
   * After construction only bit 0x1, the full-rebind bit, is ever set here.
   */
  public long dirtyFlags;

  public DocumentChecklistBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIds));
  }

  private DocumentChecklistBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View view, final Object[] os) {
    // Arguments follow the base constructor's order, not index order: os[4] and os[5] are the
    // adhaar row and its check box, and os[18] is the getOTP button.
    super(bindingComponent, view, (LinearLayout) os[4], (CheckBox) os[5], (CheckBox) os[9],
        (CheckBox) os[15], (CheckBox) os[17], (CheckBox) os[3], (CheckBox) os[7],
        (CheckBox) os[13], (CheckBox) os[11], (LinearLayout) os[8], (MaterialButton) os[18],
        (LinearLayout) os[14], (LinearLayout) os[16], (LinearLayout) os[2],
        (LinearLayout) os[6], (LinearLayout) os[12], (LinearLayout) os[10]);
    dirtyFlags = -1;
    final TextView title = (TextView) os[1];
    ((NestedScrollView) os[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object callerObj, final int callbackId) {
    return false;
  }

  /**
   * There is nothing to bind, so a pass only marks the binding clean, after which
   * hasPendingBindings returns false.
   */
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
