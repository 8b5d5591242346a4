package app.velocity.tasks;

import android.app.Dialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.databinding.VelocityMainBinding4;

import in.droom.eco.model.Event;
import in.droom.eco.velocity.VelocityFlowActivity;
import in.droom.eco.velocity.VelocityMainViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class VelocityFlowObserver implements ActivityResultCallback, Observer {

   // 1 toggles the loading dialog, any other value toggles the app bar
   public final int mode;
   public final VelocityFlowActivity activity;

   @Override
   public void onActivityResult(Object result) {
      ActivityResult activityResult = (ActivityResult) result;
      VelocityFlowActivity flowActivity = this.activity;
      Intrinsics.checkNotNullParameter(flowActivity, "this$0");
      if (activityResult.getResultCode() == -1) {
         // Reloads the flow data only when the launched screen returns OK (-1).
         VelocityMainViewModel.refresh(flowActivity.getViewModel(), (String) null, (String) null, 3);
      }

   }

   @Override
   public void onChanged(Object value) {
      Event event;
      Boolean content;
      boolean flag;
      VelocityFlowActivity flowActivity;
      switch (this.mode) {
      default:
         flowActivity = this.activity;
         event = (Event) value;
         Intrinsics.checkNotNullParameter(flowActivity, "this$0");
         // Each event is consumed once, so a re-delivered value after rotation does not toggle
         // again.
         content = (Boolean) event.getContentIfNotHandled();
         if (content != null) {
            flag = content.booleanValue();
            VelocityMainBinding4 binding = flowActivity.binding;
            if (binding == null) {
               // Reaching here before the binding is set throws instead of failing later.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // True collapses the app bar and false expands it.
            binding.collapsingToolbar.appBarLayout.setExpanded(!flag);
         }
         break;
      case 1:
         flowActivity = this.activity;
         event = (Event) value;
         Intrinsics.checkNotNullParameter(flowActivity, "this$0");
         content = (Boolean) event.getContentIfNotHandled();
         if (content != null) {
            flag = content.booleanValue();
            Dialog dialog = flowActivity.loadingDialog;
            // A null loading dialog means the event is dropped silently.
            if (dialog != null) {
               if (flag) {
                  dialog.show();
               } else {
                  dialog.dismiss();
               }
            }

            return;
         }
      }

   }

   public VelocityFlowObserver(VelocityFlowActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }
}
