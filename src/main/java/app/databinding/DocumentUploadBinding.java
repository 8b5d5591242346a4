/*
 * Binds the document upload layout. The constructor maps its views into ten indexed slots, hands
 * them to BaseDocumentUploadBinding and schedules a first pass. setTitle (variable id 17) stores
 * the shared title and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings writes that
 * title to all four section headings when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.R;

public final class DocumentUploadBinding extends BaseDocumentUploadBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 9 are found by view id, while slots 0 to 4 come from binding tags in the layout.
    sViewsWithIds.put(R.id.rv_pan_card, 5);
    sViewsWithIds.put(R.id.rv_aadhaar_card, 6);
    sViewsWithIds.put(R.id.rv_passport_photo, 7);
    sViewsWithIds.put(R.id.rv_birth_proof, 8);
    sViewsWithIds.put(R.id.submit, 9);
  }

  public DocumentUploadBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private DocumentUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are taken by slot, not in order. The titles are slots 2, 4, 1 and 3, and the lists
    // are slots 6, 8, 5 and 7, matching the base constructor's parameter order.
    super(bindingComponent, root,
        (MaterialTextView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1],
        (MaterialTextView) bindings[3], (RecyclerView) bindings[6], (RecyclerView) bindings[8],
        (RecyclerView) bindings[5], (RecyclerView) bindings[7], (MaterialButton) bindings[9]);
    this.panCardTitle.setTag(null);
    this.aadhaarTitle.setTag(null);
    this.passportTitle.setTag(null);
    this.birthProofTitle.setTag(null);
    androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Bit 0x2 replaces the all-ones initial value, so the first pass writes the headings even if
    // setTitle is never called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
      if (17 == variableId) {
        setTitle((java.lang.String) variable);
      }

      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setTitle(java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setTitle that races with this pass re-marks
      // its bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;

    if ((dirtyFlags & 0x3L) != 0) {

        // Every heading gets the same title and only the trailing integer differs, so a null title
        // reaches all four adapter calls alike.
        adapters.BindingAdapters.setDocumentTitle(this.panCardTitle, title, 2);
        adapters.BindingAdapters.setDocumentTitle(this.aadhaarTitle, title, 4);
        adapters.BindingAdapters.setDocumentTitle(this.passportTitle, title, 1);
        adapters.BindingAdapters.setDocumentTitle(this.birthProofTitle, title, 3);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
