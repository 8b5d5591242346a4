/*
 * Binds the QR scan layout, a screen with no binding variables. The constructor maps twenty-four
 * slots, passes thirteen of them to BaseQrScanBinding by index, clears the root's tag and
 * registers itself. With no expressions to evaluate, invalidateAll and executeBindings only set
 * and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.R;

public final class QrScanBinding extends BaseQrScanBinding  {

  /**
   * Slot numbers here must match the indexes cast in the constructor; for example R.id.btn_back is
   * slot 22, which becomes backButton.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bucket, 1);
    sViewsWithIds.put(R.id.screen, 2);
    sViewsWithIds.put(R.id.step_count, 3);
    sViewsWithIds.put(R.id.card_view, 4);
    sViewsWithIds.put(R.id.component_container, 5);
    sViewsWithIds.put(R.id.question_1, 6);
    sViewsWithIds.put(R.id.qr_answer_group, 7);
    sViewsWithIds.put(R.id.yes, 8);
    sViewsWithIds.put(R.id.no, 9);
    sViewsWithIds.put(R.id.step2_title, 10);
    sViewsWithIds.put(R.id.tv_img_status, 11);
    sViewsWithIds.put(R.id.tv_img_desc, 12);
    sViewsWithIds.put(R.id.layout_camera, 13);
    sViewsWithIds.put(R.id.image_layout, 14);
    sViewsWithIds.put(R.id.image, 15);
    sViewsWithIds.put(R.id.close, 16);
    sViewsWithIds.put(R.id.barrier, 17);
    sViewsWithIds.put(R.id.scan_title, 18);
    sViewsWithIds.put(R.id.open_qr_scanner, 19);
    sViewsWithIds.put(R.id.scan_action_title, 20);
    sViewsWithIds.put(R.id.scan_qr_code_group, 21);
    sViewsWithIds.put(R.id.btn_back, 22);
    sViewsWithIds.put(R.id.btn_finish, 23);
  }

  public QrScanBinding(DataBindingComponent bindingComponent, View root) {
    // Twenty-four slots cover the root at 0 and the mapped ids at 1 to 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private QrScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (MaterialButton) bindings[22],
        (MaterialButton) bindings[23],
        (MaterialTextView) bindings[1],
        (ImageView) bindings[16],
        (ImageView) bindings[15],
        (RelativeLayout) bindings[14],
        (ImageView) bindings[13],
        (RadioButton) bindings[9],
        (AppCompatImageView) bindings[19],
        (RadioGroup) bindings[7],
        (Group) bindings[21],
        (MaterialTextView) bindings[11],
        (RadioButton) bindings[8]);
    // Slot 0 is the root LinearLayout. Its plain binding tag is cleared, while the keyed tag set
    // on the next line holds this binding.
    android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there are no variables; it only makes hasPendingBindings report
      // true until the next pass.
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
    // Nothing is bound, so clearing the flags is all a pass does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never requests a rebind.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
