/*
 * Reacts to events and to an activity result for the velocity flow activity, with one class
 * playing several roles chosen by the mode given at construction. onChanged sends modes 0 and 3 to
 * onFlowEvent, which either turns an integer step code into a screen change for the order's
 * service type or shows a failure message. The other modes show or dismiss the loading dialog, or
 * collapse and expand the app bar. Every payload is read with getContentIfNotHandled, and a null
 * payload makes the call do nothing.
 */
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
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import in.droom.eco.R;
import in.droom.eco.model.FailureEventContent;
import in.droom.eco.model.InspectionRequestOrderEntity;
import utils.ViewUtils;
import androidx.navigation.Navigation;
import app.upload.AppUtils;

public final class VelocityFlowObserver implements ActivityResultCallback, Observer {

   // 0 navigates on step codes, 1 toggles the loading dialog, 3 shows failure messages, any other
   // value (2) toggles the app bar
   public final int mode;
   /**
    * The activity whose binding, orderEntity, loadingDialog and view model the branches read.
    * Binding and orderEntity are checked like Kotlin lateinit properties, so an event arriving
    * before they are set throws UninitializedPropertyAccessException.
    */
   public final VelocityFlowActivity activity;

   @Override
   public void onActivityResult(Object result) {
      // The result's intent data is never looked at; only the result code decides what happens.
      ActivityResult activityResult = (ActivityResult) result;
      VelocityFlowActivity flowActivity = this.activity;
      // The constructor accepts any activity, but a null one makes this check throw
      // NullPointerException when the callback runs.
      Intrinsics.checkNotNullParameter(flowActivity, "this$0");
      // onActivityResult ignores the mode. Any code other than OK leaves the order status
      // unchanged.
      if (activityResult.getResultCode() == -1) {
         // The observation came back done (OK, -1): the order goes on to the step after it.
         VelocityMainViewModel.changeOrderStatus(flowActivity.getViewModel(), null, null, 3);
      }

   }

   @Override
   public void onChanged(Object value) {
      Event event;
      Boolean content;
      boolean flag;
      VelocityFlowActivity flowActivity;
      // Java matches case labels by value, not by their position, so the default branch written
      // above case 1 still only handles modes other than 0, 1 and 3. Its break keeps it from
      // running case 1's code.
      switch (this.mode) {
      case 0:
      case 3:
         // onFlowEvent switches on the mode again to tell these two apart.
         onFlowEvent(value);
         return;
      default:
         flowActivity = this.activity;
         // This mode expects Event values whose content is a Boolean; any other content type fails
         // the cast below with ClassCastException.
         event = (Event) value;
         Intrinsics.checkNotNullParameter(flowActivity, "this$0");
         // A null payload leaves the app bar as it is.
         content = (Boolean) event.getContentIfNotHandled();
         if (content != null) {
            flag = content.booleanValue();
            VelocityMainBinding4 binding = flowActivity.binding;
            if (binding == null) {
               // Mirrors Kotlin's lateinit access: throwUninitializedPropertyAccessException
               // throws by itself, so the throw null after it is never reached.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // The flag is inverted before use: true collapses the app bar and false expands it.
            binding.collapsingToolbar.appBar.setExpanded(!flag);
         }
         break;
      case 1:
         flowActivity = this.activity;
         // The loading mode also expects a Boolean payload inside the Event.
         event = (Event) value;
         Intrinsics.checkNotNullParameter(flowActivity, "this$0");
         content = (Boolean) event.getContentIfNotHandled();
         if (content != null) {
            flag = content.booleanValue();
            // The dialog field can be null. In that case the flag is read but nothing is shown or
            // dismissed; otherwise true shows the dialog and false dismisses it.
            Dialog dialog = flowActivity.loadingDialog;
            if (dialog != null) {
               if (flag) {
                  dialog.show();
               } else {
                  dialog.dismiss();
               }
            }

            // With a null payload, case 1 falls out of the switch and the method ends without
            // effect.
            return;
         }
      }

   }

   /**
    * The mode is fixed for the observer's lifetime, so each observed LiveData needs its own
    * instance with the matching mode.
    */
   public VelocityFlowObserver(VelocityFlowActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

    /**
     * Mode 0: step codes of the flow, each navigating the flow's nav host; mode 3: failure
     * messages.
     */
    private void onFlowEvent(Object obj) {
        // Read once into a local that every branch below uses.
        final VelocityFlowActivity velocityFlowActivity = this.activity;
        // Mode 0 is handled in case 0. Every other mode is treated as a failure event, and from
        // onChanged that can only be mode 3.
        switch (this.mode) {
            case 0: {
                // Mode 0 expects Event payloads holding an Integer step code; any other content
                // type fails the cast.
                Event event = (Event) obj;
                int defaultCode = VelocityFlowActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(velocityFlowActivity, "this$0");
                // The step code is read first, so a null payload ends the call before orderEntity
                // is touched.
                Integer num = (Integer) event.getContentIfNotHandled();
                if (num == null) {
                    return;
                }
                // Unboxed once and compared against plain int constants in every table below.
                int intValue = num.intValue();
                // The order entity picks which of the four step tables applies, through its
                // service name.
                InspectionRequestOrderEntity inspectionRequestOrderEntity = velocityFlowActivity.orderEntity;
                if (inspectionRequestOrderEntity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderEntity");
                    throw null;
                }
                String service_name = inspectionRequestOrderEntity.getService_name();
                // A null service name, or one not spelled exactly like a case label, ignores the
                // code, because a string switch compares with equals and is case-sensitive.
                if (service_name != null) {
                    switch (service_name) {
                        // Delivery uses codes 501 to 511, each mapped to one navigation action on
                        // the activity's nav host. Any other code reaches the return after the
                        // chain without navigating.
                        case "Delivery": {
                            if (intValue == 501) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                // Going by the action name, 501 leads from vehicle pickup to the
                                // truck loading details screen.
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_vehiclePickupFragment2_to_loadingTruckDetailsFragment, null);
                                return;
                            }
                            // Going by the action names, 502 moves from truck loading details to
                            // loading/unloading, and 503 from loading/unloading back to vehicle
                            // pickup.
                            if (intValue == 502) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_loadingTruckDetailsFragment_to_loadingUnloadingFragment2, null);
                                return;
                            }
                            // Code 504 branches again on the order's codename.
                            // "delivery_wo_staging" goes to document delivery,
                            // "delivery_flatbed_wo_staging" goes to seller document collection,
                            // and any other codename does nothing.
                            if (intValue == 503) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_loadingUnloadingFragment_to_vehiclePickupFragment2, null);
                                return;
                            }
                            if (intValue == 504) {
                                InspectionRequestOrderEntity currentOrderEntity = velocityFlowActivity.orderEntity;
                                if (currentOrderEntity == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("orderEntity");
                                    throw null;
                                }
                                String codename = currentOrderEntity.getCodename();
                                // Intrinsics.areEqual accepts null, so a null codename matches
                                // neither value and the code is ignored.
                                if (!Intrinsics.areEqual(codename, "delivery_wo_staging")) {
                                    if (Intrinsics.areEqual(codename, "delivery_flatbed_wo_staging")) {
                                        VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        FragmentContainerView navHost = binding.navHost;
                                        ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_vehiclePickupFragment2_to_sellerDocumentCollectionFragment2, null);
                                        return;
                                    }
                                    return;
                                }
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_vehiclePickupFragment2_to_beginDocumentDeliveryFragment, null);
                                return;
                            }
                            // 505 and 506 go from seller document collection to OTP verification
                            // and then on to loading/unloading. 507 leads from loading/unloading
                            // to the start of the document handover.
                            if (intValue == 505) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_sellerDocumentCollectionFragment2_to_OTPVerificationFragment2, null);
                                return;
                            }
                            if (intValue == 506) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_OTPVerificationFragment2_to_loadingUnloadingFragment, null);
                                return;
                            }
                            if (intValue == 507) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_loadingUnloadingFragment_to_beginDocumentHandover, null);
                                return;
                            }
                            // 508 goes from optional questions to key handover, 509 on to the
                            // seller agreement, 510 to OTP verification and 511 to e-signature.
                            // These are the last Delivery codes handled.
                            if (intValue == 508) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_optionalQuestionsFragment_to_keyHandoverFragment, null);
                                return;
                            }
                            if (intValue == 509) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_keyHandoverFragment_to_sellerAgreementFragment2, null);
                                return;
                            }
                            if (intValue == 510) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_sellerAgreementFragment2_to_OTPVerificationFragment2, null);
                                return;
                            }
                            if (intValue == 511) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                // The same binding check as in the other branches, with the
                                // condition turned around: a set binding navigates and an unset
                                // one throws.
                                if (binding != null) {
                                    FragmentContainerView navHost = binding.navHost;
                                    ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_OTPVerificationFragment2_to_ESignatureFragment3, null);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // Codes outside the chain, such as 500 or 512, end here with no screen
                            // change.
                            return;
                        }
                        // Flatbed delivery drives a FlowNavigator built around the NavController
                        // found from the nav host view. It is created before the code is examined,
                        // so it is built even for codes that then do nothing.
                        case "Flatbed delivery": {
                            // Binding is read once for the whole branch rather than once per code.
                            VelocityMainBinding4 binding = velocityFlowActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FragmentContainerView navHost = binding.navHost;
                            Intrinsics.checkNotNullExpressionValue(navHost, "binding.navHost");
                            // Navigation.findNavController throws IllegalStateException if the
                            // view is not inside a NavHost.
                            FlowNavigator navController = new FlowNavigator(Navigation.findNavController(navHost));
                            // 702 and 707 skip the chain and share the ending after it: q()
                            // followed by l() with the OTP verification action, the same target
                            // used by 715 and 721.
                            if (intValue != 702 && intValue != 707) {
                                if (intValue == 703) {
                                    // Every Flatbed code handled here except 725 calls q() before
                                    // doing its own step.
                                    navController.q();
                                    // 703 and 717 both open begin observation. The table repeats
                                    // several targets, for example 705 and 719, and 712 and 716.
                                    navController.l(R.id.action_velocityOrderSteps2_to_beginObservationFragment2, null);
                                    return;
                                }
                                if (intValue == 704) {
                                    navController.q();
                                    // 704 and 718 start the inspection through the activity
                                    // instead of a navigation action.
                                    velocityFlowActivity.launchInspection();
                                    return;
                                }
                                if (intValue == 705) {
                                    navController.q();
                                    // 705 and 719 open begin document collection, 706 the
                                    // documents checklist, and 708 e-signature.
                                    navController.l(R.id.action_velocityOrderSteps2_to_beginDocumentCollectionFragment3, null);
                                    return;
                                }
                                if (intValue == 706) {
                                    navController.q();
                                    navController.l(R.id.action_velocityOrderSteps2_to_documentsChecklistFragment, null);
                                    return;
                                }
                                if (intValue == 708) {
                                    navController.q();
                                    navController.l(R.id.action_velocityOrderSteps2_to_ESignatureFragment4, null);
                                    return;
                                }
                                if (intValue == 709) {
                                    navController.q();
                                    // 709 and 723 turn loading on and then move to the upload
                                    // screen. The action carries the view model's order and the
                                    // code itself as order_status, so the upload screen receives
                                    // 709 or 723.
                                    velocityFlowActivity.getViewModel().setLoading(true);
                                    InspectionRequestOrderEntity order = velocityFlowActivity.getViewModel().order;
                                    // The view model's order must be non-null here, or the
                                    // action's constructor throws IllegalArgumentException.
                                    navController.o(new VelocityOrderStepsToUploadObservationAction(order, intValue));
                                    return;
                                }
                                if (intValue == 710) {
                                    // 710 and 724 only call q() and open no screen.
                                    navController.q();
                                    return;
                                }
                                if (intValue == 711) {
                                    navController.q();
                                    // 711 to 716 walk through truck loading details,
                                    // loading/unloading, vehicle pickup, buyer documents, OTP
                                    // verification and loading/unloading again.
                                    navController.l(R.id.action_velocityOrderSteps2_to_loadingTruckDetailsFragment2, null);
                                    return;
                                }
                                if (intValue == 712) {
                                    navController.q();
                                    navController.l(R.id.action_velocityOrderSteps2_to_loadingUnloadingFragment2, null);
                                    return;
                                }
                                if (intValue == 713) {
                                    navController.q();
                                    navController.l(R.id.action_velocityOrderSteps2_to_vehiclePickupFragment3, null);
                                    return;
                                }
                                if (intValue == 714) {
                                    navController.q();
                                    navController.l(R.id.action_velocityOrderSteps2_to_buyerDocumentsFragment, null);
                                    return;
                                }
                                if (intValue == 715) {
                                    navController.q();
                                    navController.l(R.id.action_velocityOrderSteps2_to_OTPVerificationFragment3, null);
                                    return;
                                }
                                if (intValue == 716) {
                                    navController.q();
                                    navController.l(R.id.action_velocityOrderSteps2_to_loadingUnloadingFragment2, null);
                                    return;
                                }
                                if (intValue == 717) {
                                    navController.q();
                                    navController.l(R.id.action_velocityOrderSteps2_to_beginObservationFragment2, null);
                                    return;
                                }
                                if (intValue == 718) {
                                    navController.q();
                                    velocityFlowActivity.launchInspection();
                                    return;
                                }
                                if (intValue == 719) {
                                    navController.q();
                                    navController.l(R.id.action_velocityOrderSteps2_to_beginDocumentCollectionFragment3, null);
                                    return;
                                }
                                if (intValue == 720) {
                                    navController.q();
                                    // 720 to 722 open the seller agreement, OTP verification and
                                    // key handover.
                                    navController.l(R.id.action_velocityOrderSteps2_to_sellerAgreementFragment3, null);
                                    return;
                                }
                                if (intValue == 721) {
                                    navController.q();
                                    navController.l(R.id.action_velocityOrderSteps2_to_OTPVerificationFragment3, null);
                                    return;
                                }
                                if (intValue == 722) {
                                    navController.q();
                                    navController.l(R.id.action_velocityOrderSteps2_to_keyHandoverFragment3, null);
                                    return;
                                }
                                if (intValue == 723) {
                                    navController.q();
                                    velocityFlowActivity.getViewModel().setLoading(true);
                                    InspectionRequestOrderEntity order = velocityFlowActivity.getViewModel().order;
                                    navController.o(new VelocityOrderStepsToUploadObservationAction(order, intValue));
                                    return;
                                }
                                if (intValue == 724) {
                                    navController.q();
                                    return;
                                } else {
                                    if (intValue == 725) {
                                        // 725 finishes the activity through finishWithResult
                                        // without calling q() first.
                                        velocityFlowActivity.finishWithResult(2);
                                        return;
                                    }
                                    // Codes outside 702 to 725, such as 701, reach here and do
                                    // nothing beyond creating the navigator.
                                    return;
                                }
                            }
                            navController.q();
                            navController.l(R.id.action_velocityOrderSteps2_to_OTPVerificationFragment3, null);
                            return;
                        }
                        // Pickup uses the small codes 2 to 9. Code 4 starts the inspection from
                        // the activity, every other code navigates the nav host, and codes outside
                        // that range are ignored.
                        case "Pickup": {
                            if (intValue == 2) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                // Going by the action names, 2 leads from vehicle pickup to OTP
                                // verification, and 3 from OTP verification to begin observation.
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_vehiclePickupFragment_to_OTPVerificationFragment, null);
                                return;
                            }
                            if (intValue == 3) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_OTPVerificationFragment_to_beginObservationFragment, null);
                                return;
                            }
                            if (intValue == 4) {
                                velocityFlowActivity.launchInspection();
                                return;
                            }
                            if (intValue == 5) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                // Codes 5 to 9 continue through document collection, signed forms,
                                // the seller agreement, OTP verification again, and e-signature.
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_beginObservationFragment_to_beginDocumentCollectionFragment, null);
                                return;
                            }
                            if (intValue == 6) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_sellerDocumentCollectionFragment_to_signedFormCollectionFragment, null);
                                return;
                            }
                            if (intValue == 7) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_signedFormCollectionFragment_to_sellerAgreementFragment, null);
                                return;
                            }
                            if (intValue == 8) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentContainerView navHost = binding.navHost;
                                ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_sellerAgreementFragment_to_OTPVerificationFragment, null);
                                return;
                            }
                            if (intValue == 9) {
                                VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                if (binding != null) {
                                    FragmentContainerView navHost = binding.navHost;
                                    ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_OTPVerificationFragment_to_ESignatureFragment2, null);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // Code 1 and anything above 9 end here with no effect.
                            return;
                        }
                        // Drop Off handles 602 to 608. Code 601 is rejected by the outer test
                        // before any branch, so it and any unlisted code simply return.
                        case "Drop Off": {
                            if (intValue != 601) {
                                if (intValue == 602) {
                                    VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FragmentContainerView navHost = binding.navHost;
                                    // 602 leads from vehicle drop off to begin document
                                    // collection.
                                    ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_vehicleDropOffFragment_to_beginDocumentCollectionFragment2, null);
                                    return;
                                }
                                if (intValue == 603) {
                                    VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FragmentContainerView navHost = binding.navHost;
                                    // 603 and 604 both trigger the same self action on the
                                    // optional questions screen, so either code reopens that
                                    // screen.
                                    ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_optionalQuestionsFragment2_self, null);
                                    return;
                                }
                                if (intValue == 604) {
                                    VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FragmentContainerView navHost = binding.navHost;
                                    ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_optionalQuestionsFragment2_self, null);
                                    return;
                                }
                                if (intValue == 605) {
                                    VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FragmentContainerView navHost = binding.navHost;
                                    // 605 and 606 both lead to key handover, starting from the
                                    // optional questions screen and the QR code mapping screen
                                    // respectively. 607 and 608 continue to the agreement and then
                                    // e-signature.
                                    ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_optionalQuestionsFragment2_to_keyHandoverFragment2, null);
                                    return;
                                }
                                if (intValue == 606) {
                                    VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FragmentContainerView navHost = binding.navHost;
                                    ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_QRCodeMappingFragment_to_keyHandoverFragment2, null);
                                    return;
                                }
                                if (intValue == 607) {
                                    VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FragmentContainerView navHost = binding.navHost;
                                    ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_keyHandoverFragment2_to_agreementFragment, null);
                                    return;
                                }
                                if (intValue == 608) {
                                    VelocityMainBinding4 binding = velocityFlowActivity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FragmentContainerView navHost = binding.navHost;
                                    ViewUtils.navigate(navHost, "binding.navHost", navHost, R.id.action_agreementFragment_to_ESignatureFragment2, null);
                                    return;
                                }
                            }
                            return;
                        }
                        default:
                            // An unknown service name leaves the switch here and the call returns
                            // without effect.
                            break;
                    }
                }
                return;
            }
            default: {
                // Failure events carry a FailureEventContent. Its message, force-update flag and
                // show-dialog flag are passed unchanged to AppUtils.showMessage, with the activity
                // as context.
                Event event = (Event) obj;
                int defaultCode = VelocityFlowActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(velocityFlowActivity, "this$0");
                FailureEventContent failureEventContent = (FailureEventContent) event.getContentIfNotHandled();
                // A null payload shows nothing.
                if (failureEventContent != null) {
                    AppUtils.showMessage(velocityFlowActivity, failureEventContent.getErrMsg(), failureEventContent.isForceUpdate(), failureEventContent.getShowDialog());
                    return;
                }
                return;
            }
        }
    }
}
