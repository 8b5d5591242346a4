/*
 * Binds one service-list card. The title shows a pending-orders count summed over the service's
 * sub-services, and the subtitle shows the service name. A tap on the card hands the service to
 * the adapter's item click listener. setVariable stores the service (id 14, bit 1) or the listener
 * (id 2, bit 2) and requests a rebind. executeBindings works on a snapshot of the flags, and bit 4
 * from invalidateAll is what attaches the click listener.
 */
package app.databinding;

import androidx.core.text.HtmlCompat;

import android.os.Build;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.R;
import in.droom.eco.model.ServiceListEntity;

import java.util.Arrays;

import servicelist.ServiceParentAdapter;

import ui.click.PositionClickListener;

public final class ServiceListItemBinding4 extends ServiceListItemBinding3 implements PositionClickListener.ItemClickCallback {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final CardView cardService;
   /**
    * Created with this object as callback and 1 as its position, so card clicks arrive in
    * onPositionClick.
    */
   public final PositionClickListener clickListener;
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.layout_services, 3);
      sViewsWithIds.put(R.id.img_service, 4);
   }

   public ServiceListItemBinding4(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
   }

   private ServiceListItemBinding4(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (AppCompatImageView) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
      this.cardService = (CardView) bindings[0];
      this.cardService.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Created before invalidateAll, so the first pass can attach it to the card.
      this.clickListener = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ServiceListEntity service = this.service;
      String name = null;
      // 5 is service changed or full invalidation. A listener-only change (bit 2) updates no view,
      // because the listener is read at click time.
      long serviceFlags = dirtyFlags & 5L;
      if (serviceFlags != 0L && service != null) {
         name = service.getName();
      }

      if ((dirtyFlags & 4L) != 0L) {
         this.cardService.setOnClickListener(this.clickListener);
      }

      // A missing service or sub-service list counts as zero pending orders.
      if (serviceFlags != 0L) {
         MaterialTextView countText = this.titleText;
         Iterable<ServiceListEntity> subServices = service != null ? service.getSub_services() : null;
         int orderCount = 0;
         if (subServices != null) {
            for (ServiceListEntity subService : subServices) {
               orderCount += subService.getOrder_count();
            }
         }

         String format = countText.getContext().getResources().getString(R.string.pending_orders_count);
         // For example, sub-services with order counts 2 and 3 give orderCount 5, which is put
         // into the pending_orders_count format.
         String countHtml = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(orderCount)}, 1));
         // The formatted string is parsed as HTML, through HtmlCompat with flags 0 on API 24 and
         // up and through Html.fromHtml below that.
         countText.setText(Build.VERSION.SDK_INT >= 24 ? HtmlCompat.fromHtml(countHtml, 0) : Html.fromHtml(countHtml));
         n4.b_2.a(this.subtitleText, name);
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
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void onPositionClick(int position) {
      ServiceListEntity service = this.service;
      ServiceParentAdapter listener = this.listener;
      // A click with no listener set does nothing. The service is passed on even when it is null.
      if (listener != null) {
         listener.itemClickListener.onItemClick(service);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 14 sets the service and id 2 sets the listener. Each sets its own dirty bit and
      // requests a rebind, and any other id returns false without storing anything.
      if (14 == variableId) {
         this.service = (ServiceListEntity) value;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(14);
         this.requestRebind();
      } else {
         if (2 != variableId) {
            return false;
         }

         this.listener = (ServiceParentAdapter) value;
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(2);
         this.requestRebind();
      }

      return true;
   }
}
