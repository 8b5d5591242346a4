/*
 * Binds a role-selection layout that has no binding expressions. The ids in sViewsWithIds only let
 * mapBindings locate the views, and executeBindings does nothing but clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.R;

public final class RoleSelectionBinding extends PlainBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1 so the binding reports pending work until the first pass. After that, only
    * invalidateAll sets it again, to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.content, 1);
      sViewsWithIds.put(R.id.txt_question, 2);
      sViewsWithIds.put(R.id.radioGroup, 3);
      sViewsWithIds.put(R.id.sellerRadioBtn, 4);
      sViewsWithIds.put(R.id.buyerRadioBtn, 5);
      sViewsWithIds.put(R.id.droomRadioBtn, 6);
      sViewsWithIds.put(R.id.confirm_button, 7);
   }

   public RoleSelectionBinding(DataBindingComponent component, View view) {
      // 8 is the number of view slots, with slot 0 as the root ConstraintLayout and slots 1 to 7
      // from sViewsWithIds.
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
   }

   private RoleSelectionBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view);
      ((ConstraintLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no change can mark this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
