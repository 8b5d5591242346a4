/*
 * Screen for one pickup or delivery order: it binds VelocityMainViewModel to the layout, tracks
 * the order's numeric status in orderStatus, and turns taps into view-model requests or system
 * intents. onResume picks the header text and icon from orderStatus, and onClick routes by view id
 * to navigation, journey start or end, dispute, reschedule and phone-call flows. Network work goes
 * through the view model's OrdersRepo with callback objects. A dispute fetches cancel reasons and
 * shows them with this fragment as the OrderCancelListener, and onOrderCancel then sends the
 * cancelled status. Rescheduling and calling keep their values in fields because dialogs and the
 * permission launcher report back later.
 */
package in.droom.eco.velocity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.y_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.z0_2;

import app.callbacks.DispatchingCallback;

import app.databinding.VelocityMainBinding5;

import app.dispatch.CallbackDispatcher;

import in.droom.eco.R;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionRequestOrderEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import kotlin.Unit;

import lh.j_2;

import listeners.OrderCancelListener;

import app.inspection2.PickupDateSetListener;

import orders.OrdersRepo;

import settings.NotificationSettingsListener;

import app.velocity.tasks.ActionResponseCallback;
import app.velocity.tasks.BaseBindingFragment;
import app.velocity.tasks.CancelReasonsCallback;
import app.velocity.tasks.RescheduleTimeSetListener;

import androidx.core.app.NotificationManagerCompat;

import app.upload.AppUtils;
import app.upload.DialogUtils;

import wh.k_2;
import kotlin.jvm.internal.Lambda;
import wh.z_2;

public final class VehiclePickupFragment extends BaseBindingFragment<VelocityMainBinding5> implements View.OnClickListener, OrderCancelListener {
    public static final int DEFAULT_STATUS_CODE;

    /**
     * Time chosen for a reschedule, seeded from the current clock by showTimePicker; pickupHour
     * uses the 0–23 range.
     */
    public int pickupHour;
    public int pickupMinute;
    public int pickupSecond;
    public String label;
    /**
     * Current order status code; -1 until set, which matches no branch in onResume or in the map
     * and phone branches of onClick, and passes the reschedule check because -1 is not above 0.
     */
    public int orderStatus;
    /**
     * Date seeded by the reschedule date picker; pickupMonth is zero-based as in Calendar, so
     * March is stored as 2.
     */
    public int pickupDay;
    public int pickupMonth;
    public int pickupYear;
    /**
     * Number to dial, written just before callSeller runs so the value survives while a permission
     * request is pending.
     */
    public String contactPhone;

    /**
     * View model resolved through getViewModel; the three providers supply the store, creation
     * extras and factory, and the extras provider calls requireActivity, which throws when the
     * fragment has no activity.
     */
    public final kotlin.Lazy viewModelDelegate = z0_2.t(this, z_2.a(VelocityMainViewModel.class), new ViewModelStoreProvider(this), new ActivityProvider(this), new ViewModelFactoryProvider(this));
    // Order statuses in which the journey button starts a trip instead of ending it.
    public final Integer[] statusCodes;
    /**
     * Permission launcher built with the RequestPermission contract; its result is handed to a
     * DispatchingCallback constructed with code 23 and this fragment.
     */
    public final ActivityResultLauncher callPermissionLauncher;

    public VehiclePickupFragment() {
        // contactPhone starts empty and orderStatus at -1, so no real number or status is assumed
        // before the order is known.
        this.contactPhone = "";
        this.statusCodes = new Integer[] { 0, 500, 503, 700, 710 };
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission contract = new androidx.activity.result.contract.ActivityResultContracts.RequestPermission();
        this.callPermissionLauncher = (ActivityResultLauncher) this.W0(new DispatchingCallback(23, this), contract);
        this.orderStatus = -1;
    }

    @Override
    public final int getLayoutId2() {
        return R.layout.fragment_vehicle_pickup;
    }

    @Override
    public final void onViewReady() {
        // Title follows the service name: the "Pickup" and "Delivery" checks select their string
        // resources, and any other name clears the title.
        final String service_name = this.getViewModel().order.getService_name();
        if (k_2.a(service_name, "Pickup")) {
            final VelocityMainViewModel viewModel = this.getViewModel();
            final String s = this.s0(R.string.vehicle_pickup);
            k_2.e(s, "getString(R.string.vehicle_pickup)");
            viewModel.setTitle(s);
        }
        else if (k_2.a(service_name, "Delivery")) {
            final VelocityMainViewModel viewModel = this.getViewModel();
            final String s = this.s0(R.string.vehicle_delivery);
            k_2.e(s, "getString(R.string.vehicle_delivery)");
            viewModel.setTitle(s);
        }
        else {
            this.getViewModel().setTitle("");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // postPopup(false) runs on every resume, before the status branches.
        this.getViewModel().postPopup(false);
        int n = this.orderStatus;
        // Header chosen from orderStatus: 0 or 1 shows pickup at the seller location with a car
        // icon, 500 or 503 delivery to the buyer location with a flatbed icon, 700/701 and
        // 710/711/713 flatbed legs with no subtitle; any other status, such as the initial -1,
        // leaves the header as it was.
        if (n == 0 || n == 1) {
            final VelocityMainViewModel viewModel2 = this.getViewModel();
            final String s3 = this.s0(R.string.vehicle_pickup);
            k_2.e(s3, "getString(R.string.vehicle_pickup)");
            final String s4 = this.s0(R.string.seller_location);
            k_2.e(s4, "getString(R.string.seller_location)");
            viewModel2.setOrderDetails(true, s3, s4, R.drawable.ic_velocity_car, 0);
        }
        else if (n == 500 || n == 503) {
            final VelocityMainViewModel viewModel = this.getViewModel();
            final String s = this.s0(R.string.vehicle_delivery);
            k_2.e(s, "getString(R.string.vehicle_delivery)");
            final String s2 = this.s0(R.string.buyer_location);
            k_2.e(s2, "getString(R.string.buyer_location)");
            viewModel.setOrderDetails(true, s, s2, R.drawable.flatbed_truck, 0);
        }
        else if (n == 700 || n == 701) {
            final VelocityMainViewModel viewModel3 = this.getViewModel();
            final String s5 = this.s0(R.string.flatbed_pickup_from_seller);
            k_2.e(s5, "getString(R.string.flatbed_pickup_from_seller)");
            viewModel3.setOrderDetails(true, s5, "", R.drawable.flatbed_truck, 0);
        }
        else if (n == 710 || n == 711 || n == 713) {
            final VelocityMainViewModel viewModel4 = this.getViewModel();
            final String s6 = this.s0(R.string.flatbed_delivery_to_buyer);
            k_2.e(s6, "getString(R.string.flatbed_delivery_to_buyer)");
            viewModel4.setOrderDetails(true, s6, "", R.drawable.flatbed_truck, 0);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        k_2.f(view, "view");
        this.onViewReady();
        final VelocityMainBinding5 binding = this.getBinding();
        // The lifecycle owner lets LiveData bound in the layout update the views while this
        // fragment is alive.
        binding.setLifecycleOwner(this);
        binding.setViewModel(this.getViewModel());
        // All six views report to onClick, which dispatches on the view id.
        binding.descriptionText.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.actionIcon.setOnClickListener(this);
        binding.iconView.setOnClickListener(this);
        // statusColor changes are observed with u0() as the owner and handled by a
        // CallbackDispatcher built with code 24 and this fragment.
        this.getViewModel().statusColor.observe(this.u0(), new CallbackDispatcher(24, this));
    }

    @Override
    public final void onOrderCancel(final InspectionRequestOrderEntity orderEntity, final String status_comments) {
        k_2.f(orderEntity, "orderEntity");
        k_2.f(status_comments, "status_comments");
        final VelocityMainViewModel viewModel = this.getViewModel();
        // Completion step for a cancellation: when run, it posts an Event holding 3 to
        // completeEvent.
        final class OnOrderCancelled extends Lambda implements kotlin.jvm.functions.Function0 {
            public OnOrderCancelled() {
                super(0);
            }

            @Override
            public final Object invoke() {
                VehiclePickupFragment.this.getViewModel().completeEvent.setValue(new Event<>(3));
                return Unit.INSTANCE;
            }
        }
        final OnOrderCancelled onCancelled = new OnOrderCancelled();
        // Loading is switched on before the request; ActionResponseCallback receives both the view
        // model and onCancelled, so it decides when the completion event is posted.
        viewModel.setLoading(true);
        final OrdersRepo ordersRepo = viewModel.techRepository;
        final String eco_order_id = viewModel.order.getEco_order_id();
        final String order_CANCELLED = InspectionRequestOrderEntity.Companion.getORDER_CANCELLED();
        ordersRepo.updateOrderStatus(eco_order_id, order_CANCELLED, status_comments, new ActionResponseCallback(viewModel, onCancelled));
    }

    @Override
    public void onClick(final View view) {
        Integer value;
        // view may be null, so the id is boxed and each branch also checks for null; a null view
        // matches no branch and the tap does nothing.
        if (view != null) {
            value = view.getId();
        }
        else {
            value = null;
        }
        if (value != null && value == R.id.btn_show_map) {
            // Navigation is started only for 701, to the pickup coordinates, and 713, to the
            // drop-off coordinates, each formatted as "lat,lng" in a google.navigation URI; other
            // statuses ignore the tap. Any exception, such as no app handling the intent, is
            // printed and a long toast says maps were not found.
            try {
                final int orderStatus = this.orderStatus;
                if (orderStatus == 701) {
                    final String location = this.getViewModel().order.getPickup_lat() + "," + this.getViewModel().order.getPickup_lng();
                    this.g1(new Intent("android.intent.action.VIEW", Uri.parse("google.navigation:q=" + location)));
                }
                else if (orderStatus == 713) {
                    final String location = this.getViewModel().order.getDropoff_lat() + "," + this.getViewModel().order.getDropoff_lng();
                    this.g1(new Intent("android.intent.action.VIEW", Uri.parse("google.navigation:q=" + location)));
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(this.Z0(), this.s0(R.string.maps_not_found), 1).show();
            }
        }
        else if (value != null && value == R.id.journey) {
            // Start branch records journey_start_time only when app notifications are enabled;
            // otherwise a dialog asks for them and the status is left unchanged. The end branch
            // records journey_end_time without that check.
            if (j_2.y0(this.statusCodes, this.orderStatus)) {
                final ECOApplication application = ECOApplication.holder.get();
                if (NotificationManagerCompat.from(application).areNotificationsEnabled()) {
                    final VelocityMainViewModel viewModel2 = this.getViewModel();
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put("journey_start_time", AppUtils.getCurrentTimestamp());
                    VelocityMainViewModel.changeOrderStatus(viewModel2, hashMap, null, 2);
                }
                else {
                    DialogUtils.showDialog(this.Z0(), this.s0(R.string.app_notif_disabled_for_trip), null, 0, new NotificationSettingsListener(this, 1));
                }
            }
            else {
                final VelocityMainViewModel viewModel3 = this.getViewModel();
                final HashMap<String, String> hashMap2 = new HashMap<String, String>();
                hashMap2.put("journey_end_time", AppUtils.getCurrentTimestamp());
                VelocityMainViewModel.changeOrderStatus(viewModel3, hashMap2, null, 2);
            }
        }
        else if (value != null && value == R.id.btn_raise_dispute) {
            final VelocityMainViewModel viewModel4 = this.getViewModel();
            // Receives the fetched reasons as an ArrayList and shows them for the current order,
            // passing this fragment as the OrderCancelListener whose onOrderCancel sends the
            // cancellation.
            final class OnCancelReasonsLoaded extends Lambda implements kotlin.jvm.functions.Function1 {
                public OnCancelReasonsLoaded() {
                    super(1);
                }

                @Override
                public final Object invoke(final Object o) {
                    final ArrayList list = (ArrayList) o;
                    k_2.f(list, "it");
                    DialogUtils.showCancelReasons(VehiclePickupFragment.this.Z0(), VehiclePickupFragment.this.getViewModel().order, VehiclePickupFragment.this, list);
                    return Unit.INSTANCE;
                }
            }
            final OnCancelReasonsLoaded onReasonsLoaded = new OnCancelReasonsLoaded();
            // Loading is set before fetchOrder; CancelReasonsCallback holds both the view model
            // and onReasonsLoaded.
            viewModel4.setLoading(true);
            final OrdersRepo ordersRepo = viewModel4.techRepository;
            final String eco_order_id = viewModel4.order.getEco_order_id();
            ordersRepo.fetchOrder(new CancelReasonsCallback(viewModel4, onReasonsLoaded), eco_order_id);
        }
        else if (value != null && value == R.id.btn_reschedule) {
            // Reschedule is refused for any positive status, while 0 and the initial -1 open the
            // date picker; for example status 500 shows could_not_resched and status 0 opens the
            // picker.
            if (this.orderStatus > 0) {
                DialogUtils.showDialog(this.Z0(), this.s0(R.string.could_not_resched), this.s0(R.string.ok), -1, null);
            }
            else {
                final Calendar instance = Calendar.getInstance();
                this.pickupDay = instance.get(Calendar.DAY_OF_MONTH);
                this.pickupMonth = instance.get(Calendar.MONTH);
                this.pickupYear = instance.get(Calendar.YEAR);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(this.Z0(), new PickupDateSetListener(1, this), this.pickupYear, this.pickupMonth, this.pickupDay);
                // Minimum date is now, so past days cannot be picked; PickupDateSetListener
                // receives the chosen date.
                datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis());
                datePickerDialog.show();
            }
        }
        else if ((value != null && value == R.id.call_buyer) || (value != null && value == R.id.call_seller)) {
            // Phone source by status: 700/701 use the pick-up phone, 710/711/713 the drop-off
            // phone, and anything else the customer's number, then the alternate number, then an
            // empty string. For example status 0 with a null customer number and a set alternate
            // dials the alternate.
            final int orderStatus2 = this.orderStatus;
            String phone;
            if (orderStatus2 == 700 || orderStatus2 == 701) {
                phone = this.getViewModel().order.getPick_up_phone();
            }
            else if (orderStatus2 == 710 || orderStatus2 == 711 || orderStatus2 == 713) {
                phone = this.getViewModel().order.getDrop_off_phone();
            }
            else {
                phone = this.getViewModel().order.getCustomer_phone_number();
                if (phone == null) {
                    phone = this.getViewModel().order.getCustomer_alt_phone();
                    if (phone == null) {
                        phone = "";
                    }
                }
            }
            // Saved before the permission check so callSeller reads the same number whether it
            // dials now or after a permission result.
            this.contactPhone = phone;
            if (!TextUtils.isEmpty(phone)) {
                this.callSeller(y_2.n(this.X0(), new String[] { "android.permission.CALL_PHONE" }));
            }
            else {
                // An empty number is never dialled; the not-available message goes through
                // postItemId instead.
                final VelocityMainViewModel viewModel5 = this.getViewModel();
                final String s = this.s0(R.string.phone_not_available);
                k_2.e(s, "getString(R.string.phone_not_available)");
                viewModel5.postItemId(s);
            }
        }
    }

    /**
     * With b true, dials contactPhone through ACTION_CALL, and a SecurityException, raised when
     * the call is not permitted, is printed and the call dropped; with b false, requests
     * CALL_PHONE through callPermissionLauncher instead of dialling.
     */
    public final void callSeller(final boolean b) {
        if (b) {
            final Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:" + this.contactPhone));
            try {
                this.X0().startActivity(intent);
            }
            catch (SecurityException ex) {
                ex.printStackTrace();
            }
        }
        else {
            this.callPermissionLauncher.launch("android.permission.CALL_PHONE");
        }
    }

    /**
     * The dialog opens in 12-hour mode.
     */
    public final void showTimePicker() {
        final Calendar instance = Calendar.getInstance();
        // Fields are seeded with the current time; HOUR_OF_DAY is 0–23, so 14 at 2 PM appears as 2
        // PM in the dialog. pickupSecond is stored but not passed to the dialog, and
        // RescheduleTimeSetListener receives the chosen time.
        this.pickupHour = instance.get(Calendar.HOUR_OF_DAY);
        this.pickupMinute = instance.get(Calendar.MINUTE);
        this.pickupSecond = instance.get(Calendar.SECOND);
        new TimePickerDialog(this.Z0(), new RescheduleTimeSetListener(this), this.pickupHour, this.pickupMinute, false).show();
    }

    /**
     * Goes through the Kotlin Lazy delegate, so the view model is produced on first access and the
     * same instance is returned afterwards.
     */
    public final VelocityMainViewModel getViewModel() {
        return (VelocityMainViewModel) this.viewModelDelegate.getValue();
    }

    static {
        DEFAULT_STATUS_CODE = 0;
    }
}
