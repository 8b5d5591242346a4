/*
 * Binds the views of an OBD test screen to three LiveData values from OBDViewModel: the connect
 * step, the progress status and a message string. LiveData observers and setViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the flags, reads only
 * the LiveData whose bits are set, and derives visibilities and texts from them. It writes only
 * the views whose inputs changed. The superclass holds the viewModel field and most of the view
 * references, while this class adds the two Group fields and the id table used to locate the
 * remaining views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.obd.ConnectStep;
import app.obd.ProgressStatus;

import in.droom.eco.R;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularTextView;
import in.droom.eco.obd.OBDViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class ObdTestBinding extends ObdBinding2 {
   /**
    * Maps layout ids of views that have no binding expression to their slot in the bindings array
    * (slots 10 to 22), so that mapBindings can place them.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Pending work as bits: 1 step LiveData, 2 message LiveData, 4 status LiveData, 8 view model
    * replaced, 16 full invalidation. Starting at -1 marks everything dirty. Bits from 0x20 upward
    * only record, within one executeBindings pass, which side of each condition was taken.
    */
   public long mDirtyFlags = -1L;
   public final Group groupOperationProgress;
   public final Group groupStatusIndicator;

   static {
      sViewsWithIds.put(R.id.step_icon, 10);
      sViewsWithIds.put(R.id.step_title, 11);
      sViewsWithIds.put(R.id.start_guideline, 12);
      sViewsWithIds.put(R.id.end_guideline, 13);
      sViewsWithIds.put(R.id.middle_guideline, 14);
      sViewsWithIds.put(R.id.timer, 15);
      sViewsWithIds.put(R.id.loading_icon, 16);
      sViewsWithIds.put(R.id.instruction_title, 17);
      sViewsWithIds.put(R.id.engine_warming_instruction_1, 18);
      sViewsWithIds.put(R.id.warm_loading_icon, 19);
      sViewsWithIds.put(R.id.waring_progress_msg, 20);
      sViewsWithIds.put(R.id.warming_in_progress_msg, 21);
      sViewsWithIds.put(R.id.recording_done_icon, 22);
   }

   public ObdTestBinding(DataBindingComponent component, View view) {
      // 23 is the total number of view slots that mapBindings fills for this layout.
      this(component, view, ViewDataBinding.mapBindings(component, view, 23, null, sViewsWithIds));
   }

   private ObdTestBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (ImageView) bindings[2], (RobotoRegularTextView) bindings[3], (RobotoMediumTextView) bindings[7], (Group) bindings[6], (ImageView) bindings[16], (RobotoRegularTextView) bindings[4], (Button) bindings[9], (TextView) bindings[15], (LinearLayout) bindings[1], (ImageView) bindings[19]);
      this.iconImage.setTag(null);
      this.nameText.setTag(null);
      this.valueText.setTag(null);
      this.infoGroup.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.groupOperationProgress = (Group) bindings[5];
      this.groupOperationProgress.setTag(null);
      this.groupStatusIndicator = (Group) bindings[8];
      this.groupStatusIndicator.setTag(null);
      this.detailText.setTag(null);
      this.actionButton.setTag(null);
      this.container.setTag(null);
      // Stores this binding on the root view so it can be found again from that view.
      view.setTag(R.id.dataBinding, this);
      // Sets bit 16, so the first pass computes and writes every view.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      ConnectStep connectToDevice = ConnectStep.CONNECT_TO_DEVICE;
      ConnectStep engineWarming = ConnectStep.ENGINE_WARMING;
      ProgressStatus statusDone = ProgressStatus.DONE;
      ProgressStatus statusInProgress = ProgressStatus.IN_PROGRESS;
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so a change arriving during this pass
      // sets a fresh bit and leads to another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      OBDViewModel model = this.viewModel;
      ConnectStep step = null;
      ProgressStatus status = null;
      String message = null;
      boolean warming = false;
      boolean pastConnecting = false;
      boolean done = false;
      int connectVisibility = 0;
      int buttonVisibility = 0;
      // 0x1f is any of the five input bits, 0x1d is step, status, view model or full, and a
      // message-only change skips re-reading step and status.
      if ((dirtyFlags & 0x1fL) != 0L) {
         if ((dirtyFlags & 0x1dL) != 0L) {
            LiveData<ConnectStep> stepData;
            LiveData<ProgressStatus> statusData;
            if (model != null) {
               stepData = model.getConnectStep();
               statusData = model.getProgressStatus();
            } else {
               stepData = null;
               statusData = null;
            }
            // Moves the observer to the current LiveData, or drops it when there is none. Local
            // ids 0 and 2 come back through onFieldChange as bits 1 and 4.
            this.updateLiveDataRegistration(0, stepData);
            this.updateLiveDataRegistration(2, statusData);
            if (stepData != null) {
               step = stepData.getValue();
            }
            if (statusData != null) {
               status = statusData.getValue();
            }
            // Icon and name visibility depend only on the step (mask 0x19 leaves out status and
            // message). For example, CONNECT_TO_DEVICE gives 0 (VISIBLE) and any other step gives
            // 8 (GONE).
            if ((dirtyFlags & 0x19L) != 0L) {
               boolean connecting = step == connectToDevice;
               dirtyFlags |= connecting ? 0x400L : 0x200L;
               connectVisibility = connecting ? 0 : 8;
            }
            warming = step == engineWarming;
            // True for every step except CONNECT_TO_DEVICE, a null step included.
            pastConnecting = step != connectToDevice;
            if ((dirtyFlags & 0x1dL) != 0L) {
               dirtyFlags |= warming ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
               if (pastConnecting) {
                  dirtyFlags |= 0x100000L | 0x400000L;
               } else {
                  dirtyFlags |= 0x80000L | 0x200000L;
               }
            }
            // 0x1c is status, view model or full. The action button shows only when the status is
            // DONE.
            if ((dirtyFlags & 0x1cL) != 0L) {
               done = status == statusDone;
               dirtyFlags |= done ? 0x10000L : 0x8000L;
               buttonVisibility = done ? 0 : 8;
            }
         }
         // 0x1a is message, view model or full, and local id 1 maps back to bit 2.
         if ((dirtyFlags & 0x1aL) != 0L) {
            LiveData<String> messageData;
            if (model != null) {
               messageData = model.getMessage();
            } else {
               messageData = null;
            }
            this.updateLiveDataRegistration(1, messageData);
            if (messageData != null) {
               message = messageData.getValue();
            }
         }
      }

      // Bit 0x1000 is set only when the step is ENGINE_WARMING, so this is "warming and
      // IN_PROGRESS".
      boolean inProgress = (dirtyFlags & 0x1000L) != 0L && status == statusInProgress;
      // On a step-only change the block above skipped computing done, so it is computed here
      // whenever the step is past connecting.
      if ((dirtyFlags & 0x400000L) != 0L) {
         done = status == statusDone;
         if ((dirtyFlags & 0x1cL) != 0L) {
            dirtyFlags |= done ? 0x10000L : 0x8000L;
         }
      }
      // True only for a step that is past connecting and is not ENGINE_WARMING.
      boolean notWarming = (dirtyFlags & 0x100000L) != 0L && step != engineWarming;
      int warmingVisibility;
      int statusVisibility;
      if ((dirtyFlags & 0x1dL) != 0L) {
         // The info group shows only while the step is ENGINE_WARMING and the status is
         // IN_PROGRESS.
         boolean showWarming = warming && inProgress;
         if (!pastConnecting) {
            notWarming = false;
         }
         // During the connect step the status group stays hidden. For example, CONNECT_TO_DEVICE
         // with DONE gives statusVisibility 8 while the button still gets 0.
         if (!pastConnecting) {
            done = false;
         }
         dirtyFlags |= showWarming ? 0x40000L : 0x20000L;
         if ((dirtyFlags & 0x1dL) != 0L) {
            dirtyFlags |= notWarming ? 0x100L : 0x80L;
         }
         if ((dirtyFlags & 0x1dL) != 0L) {
            dirtyFlags |= done ? 0x40L : 0x20L;
         }
         warmingVisibility = showWarming ? 0 : 8;
         statusVisibility = done ? 0 : 8;
      } else {
         // These values go unused, because every write of these views is also guarded by 0x1d.
         warmingVisibility = 0;
         notWarming = false;
         statusVisibility = 0;
      }
      // Bit 0x100 marks notWarming, so inProgress becomes a plain status check for the non-warming
      // steps.
      if ((dirtyFlags & 0x100L) != 0L) {
         inProgress = status == statusInProgress;
      }
      int progressVisibility;
      // The progress group shows for a later, non-warming step with IN_PROGRESS. ENGINE_WARMING
      // with IN_PROGRESS hides it and shows the info group instead.
      if ((dirtyFlags & 0x1dL) != 0L) {
         if (!notWarming) {
            inProgress = false;
         }
         dirtyFlags |= inProgress ? 0x4000L : 0x2000L;
         progressVisibility = inProgress ? 0 : 8;
      } else {
         progressVisibility = 0;
      }

      // The button text follows the step ordinal: 0 gives start_obd_testing, 1 to 4 give btn_next,
      // and 5 gives complete_obd_testing. Any other ordinal throws NoWhenBranchMatchedException.
      if ((dirtyFlags & 0x19L) != 0L) {
         this.iconImage.setVisibility(connectVisibility);
         this.nameText.setVisibility(connectVisibility);
         Button button = this.actionButton;
         String buttonText;
         switch (step.ordinal()) {
         case 0:
            buttonText = button.getResources().getString(R.string.start_obd_testing);
            break;
         case 1:
         case 2:
         case 3:
         case 4:
            buttonText = button.getResources().getString(R.string.btn_next);
            break;
         case 5:
            buttonText = button.getResources().getString(R.string.complete_obd_testing);
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         button.setText(buttonText);
      }

      // The same message goes to all three text views, each through n4.b_2.a.
      if ((dirtyFlags & 0x1aL) != 0L) {
         n4.b_2.a(this.nameText, message);
         n4.b_2.a(this.valueText, message);
         n4.b_2.a(this.detailText, message);
      }

      if ((dirtyFlags & 0x1dL) != 0L) {
         this.infoGroup.setVisibility(warmingVisibility);
         this.groupOperationProgress.setVisibility(progressVisibility);
         this.groupStatusIndicator.setVisibility(statusVisibility);
         View layout = this.container;
         // step_icon and step_title are looked up inside the container on each pass rather than
         // held as fields.
         ImageView stepIcon = (ImageView) layout.findViewById(R.id.step_icon);
         RobotoMediumTextView stepTitle = (RobotoMediumTextView) layout.findViewById(R.id.step_title);
         String title = "";
         // The step ordinal picks the icon and the status ordinal picks the title. For ordinals 1
         // to 5, status ordinal 2 leaves the title as "", which clears it. Step ordinal 0 has its
         // own string for each of the three statuses. A step ordinal above 5 changes neither view,
         // and a status ordinal outside 0 to 2 throws.
         switch (step.ordinal()) {
         case 0:
            stepIcon.setImageResource(R.drawable.ic_device);
            switch (status.ordinal()) {
            case 0:
               title = layout.getResources().getString(R.string.connecting_to_device);
               break;
            case 1:
               title = layout.getResources().getString(R.string.connected_to_device);
               break;
            case 2:
               title = layout.getResources().getString(R.string.connection_failed);
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            stepTitle.setText(title);
            break;
         case 1:
            stepIcon.setImageResource(R.drawable.ic_engine);
            switch (status.ordinal()) {
            case 0:
            case 1:
               title = layout.getResources().getString(R.string.engine_idle_testing);
               break;
            case 2:
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            stepTitle.setText(title);
            break;
         case 2:
         case 3:
            stepIcon.setImageResource(R.drawable.ic_acceleration);
            switch (status.ordinal()) {
            case 0:
            case 1:
               title = layout.getResources().getString(R.string.acceleration_test);
               break;
            case 2:
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            stepTitle.setText(title);
            break;
         case 4:
            stepIcon.setImageResource(R.drawable.ic_fuel);
            switch (status.ordinal()) {
            case 0:
            case 1:
               title = layout.getResources().getString(R.string.fuel_economy_test);
               break;
            case 2:
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            stepTitle.setText(title);
            break;
         case 5:
            stepIcon.setImageResource(R.drawable.ic_battery);
            switch (status.ordinal()) {
            case 0:
            case 1:
               title = layout.getResources().getString(R.string.battery_test);
               break;
            case 2:
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            stepTitle.setText(title);
            break;
         default:
            break;
         }
      }

      if ((dirtyFlags & 0x1cL) != 0L) {
         this.actionButton.setVisibility(buttonVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // True while any bit is set, whether it is an input bit or the initial -1.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 16 alone is enough, because every mask tested in executeBindings includes it.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setViewModel(OBDViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(24);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (24 == variableId) {
         this.setViewModel((OBDViewModel) value);
         return true;
      } else {
         return false;
      }
   }
}
