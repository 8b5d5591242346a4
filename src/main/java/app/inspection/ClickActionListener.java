/*
 * Serves three different buttons with one OnClickListener class, chosen by the int given at
 * construction. target and extra are plain Objects that each case casts to its own types, so
 * callers must pair them with the matching mode or onClick throws ClassCastException. Mode 0
 * refreshes data behind the orders activity's toolbar icon and debounces that icon. Mode 1
 * requests an OTP for the order's customer phone and swaps two rows in the observation-upload
 * layout. Every other value records an icon choice in an IconAdapter form field.
 */
package app.inspection;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import in.droom.eco.R;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionOrdersActivity;
import in.droom.eco.order.OrdersMainViewModel;
import in.droom.eco.velocity.UploadObservationDataFragment;

import app.databinding.ObdActionsBinding;
import app.databinding.OrdersMainBinding;
import form.adapter.IconAdapter;
import form.model.FormItem;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * 0 and 1 pick the first two cases; any other value, negative ones included, falls to the
     * default branch.
     */
    public final int action;
    public final Object target;
    public final Object extra;

    public ClickActionListener(int mode, Object target, Object extra) {
        this.action = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int mode = action;
        Object target = this.target;
        switch (mode) {
            case 0: {
                InspectionOrdersActivity activity = (InspectionOrdersActivity) target;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.extra;
                wh.k_2.f(activity, "this$0");
                wh.k_2.f(navController, "$navController");
                // In demo mode the whole refresh is skipped, including the animation and the
                // debounce timer.
                if (!activity.isDemo()) {
                    // One 2000 ms value drives both the timer and a single 360-degree turn, so the
                    // icon stops spinning at about the time it becomes clickable again.
                    final long duration = 2000;
                    // Spin the refresh icon and block further taps until the timer ends
                    new ClickDebounceTimer(activity, duration).start();
                    // The pivot values of 0.5 relative to the view itself rotate the icon around
                    // its center; a repeat count of 0 gives exactly one turn.
                    Animation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setRepeatMode(Animation.RESTART);
                    animation.setRepeatCount(0);
                    animation.setDuration(duration);
                    OrdersMainBinding ordersMainBinding = activity.binding;
                    // Throws if the activity's binding is still null, before any navigation check
                    // runs.
                    if (ordersMainBinding == null) {
                        wh.k_2.l("binding");
                        throw null;
                    }
                    ordersMainBinding.secondIcon.startAnimation(animation);
                    androidx.navigation.NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
                    androidx.navigation.NavDestination destination;
                    Integer num;
                    // num stays null when there is no current back stack entry or destination, and
                    // then neither refresh branch matches.
                    if (backStackEntry != null && (destination = backStackEntry.getDestination()) != null) {
                        num = destination.getId();
                    } else {
                        num = null;
                    }
                    // Both selection screens reload the services tree in a coroutine on the view
                    // model's scope. ViewModelProvider(activity) returns the activity-scoped
                    // instance, so this is the view model those screens share.
                    if ((num != null && num.intValue() == R.id.serviceSelectionFragment)
                            || (num != null && num.intValue() == R.id.inspectionRequestsSelectionFragment)) {
                        OrdersMainViewModel ordersMainViewModel = new androidx.lifecycle.ViewModelProvider(activity).get(OrdersMainViewModel.class);
                        ordersMainViewModel.getClass();
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(ordersMainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ServicesTreeLoaderKt.ServicesTreeLoader(ordersMainViewModel, continuation));
                    } else if (num != null && num.intValue() == R.id.inspectionRequestsMainFragment) {
                        // The requests main screen instead reloads its order list directly,
                        // passing true, an empty string and -1.
                        new androidx.lifecycle.ViewModelProvider(activity).get(OrdersMainViewModel.class).refreshOrders(true, "", -1);
                    }
                }
                return;
            }
            case 1: {
                UploadObservationDataFragment fragment = (UploadObservationDataFragment) target;
                ObdActionsBinding binding = (ObdActionsBinding) this.extra;
                wh.k_2.f(fragment, "this$0");
                wh.k_2.f(binding, "$this_with");
                InspectionRequestOrderEntity inspectionRequestOrderEntity = fragment.orderEntity;
                if (inspectionRequestOrderEntity == null) {
                    wh.k_2.l("orderEntity");
                    throw null;
                }
                // otpRequested only records whether a phone number was present; when it is null,
                // the toast is shown instead of sending an OTP.
                boolean otpRequested = false;
                String customer_phone_number = inspectionRequestOrderEntity.getCustomer_phone_number();
                if (customer_phone_number != null) {
                    fragment.getViewModel().sendOtp(customer_phone_number);
                    otpRequested = true;
                }
                if (!otpRequested) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.phone_no_not_found), Toast.LENGTH_SHORT).show();
                }
                // The rows swap whether or not an OTP was sent, so rowTwo becomes visible even
                // when the phone number is missing.
                binding.rowTwo.setVisibility(View.VISIBLE);
                binding.rowOne.setVisibility(View.GONE);
                return;
            }
            default: {
                IconAdapter adapter = (IconAdapter) target;
                FormItem formItem = (FormItem) this.extra;
                wh.k_2.f(adapter, "this$0");
                wh.k_2.f(formItem, "$stepData");
                // A null value becomes the empty string, so selectedValue and the form updater
                // never receive null.
                String string = formItem.value;
                if (string == null) {
                    string = "";
                }
                adapter.selectedValue = string;
                // Read-only adapters pass the value through update alone; editable ones pass it
                // through updateField keyed by requirementKey.
                if (adapter.readOnly) {
                    adapter.formUpdater.update(string);
                } else {
                    adapter.formUpdater.updateField(adapter.requirementKey, string);
                }
                // Rebinding every item lets the previously selected icon redraw against the new
                // selectedValue.
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
