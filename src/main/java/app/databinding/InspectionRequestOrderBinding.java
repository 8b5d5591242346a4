/*
 * Binds one inspection request order card. setVariable stores the order, the status code or the
 * action handler and raises that variable's dirty bit. executeBindings snapshots and clears the
 * bits under the lock, derives extra bits from empty checks, and writes only the views whose
 * inputs changed: texts, visibilities, an order-type icon and a status display. Each of the eight
 * click listeners reports its own number to onPositionClick, which forwards the click to the
 * action handler or its fragment and does nothing while no handler is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import ui.click.PositionClickListener;
import dialog.ConfirmationDialogHelper;
import in.droom.eco.R;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.order.OrdersMainViewModel;
import app.inspection.InspectionDetail;
import app.inspection.SelectTimeSlotDialogAction;
import app.inspection.UploadObservationDataActionArgs;
import app.upload.AppUtils;
import textbinding.TextBindingAdapter;
import app.upload.AppUtils;

public final class InspectionRequestOrderBinding extends InspectionOrderBinding3 implements PositionClickListener.ItemClickCallback {

    /**
     * Lists the views with no bound field at slots 17 to 24; slots 0 to 16 hold the views that the
     * constructor casts and passes to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // bit 0: order, bit 1: status code, bit 2: action handler, bit 3: rebind everything
    public long dirtyFlags = -1L;
    public final PositionClickListener callback6;
    public final PositionClickListener callback2;
    public final PositionClickListener callback5;
    public final PositionClickListener callback1;
    public final PositionClickListener callback8;
    public final PositionClickListener callback4;
    public final PositionClickListener callback7;
    public final PositionClickListener callback3;

    static {
        viewIds.put(R.id.linearLayout, 17);
        viewIds.put(R.id.txt_pickup_order_details, 18);
        viewIds.put(R.id.txt_customer_name_title, 19);
        viewIds.put(R.id.txt_pickup_address_title, 20);
        viewIds.put(R.id.txt_pickup_date_time_title, 21);
        viewIds.put(R.id.txt_delivery_date_time_title, 22);
        viewIds.put(R.id.successfully_generated, 23);
        viewIds.put(R.id.generating, 24);
    }

    public InspectionRequestOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 slots: the 17 bound views plus the 8 ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIds));
    }

    private InspectionRequestOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[9], (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[15], (MaterialButton) bindings[12], (MaterialButton) bindings[13],
                (MaterialButton) bindings[8], (MaterialButton) bindings[10], (MaterialTextView) bindings[14],
                (ConstraintLayout) bindings[11], (AppCompatImageView) bindings[1], (CardView) bindings[0],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[7], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[3]);
        // Clears the binding tags that inflation left on each view, since every view has now been
        // found and stored.
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        this.callButton.setTag(null);
        this.cancelButton.setTag(null);

        this.priceText.setTag(null);
        this.layout.setTag(null);
        this.photoImage.setTag(null);
        this.card.setTag(null);
        this.infoText1.setTag(null);
        this.infoText2.setTag(null);
        this.infoText3.setTag(null);
        this.infoText4.setTag(null);
        this.infoText5.setTag(null);
        this.infoText6.setTag(null);
        // Tagging the root with this instance lets DataBindingUtil.getBinding(root) find the
        // binding again.
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, because the full rebind under bit 3 is what attaches them
        // to the views.
        this.callback6 = new PositionClickListener(this, 6);
        this.callback2 = new PositionClickListener(this, 2);
        this.callback5 = new PositionClickListener(this, 5);
        this.callback1 = new PositionClickListener(this, 1);
        this.callback8 = new PositionClickListener(this, 8);
        this.callback4 = new PositionClickListener(this, 4);
        this.callback7 = new PositionClickListener(this, 7);
        this.callback3 = new PositionClickListener(this, 3);
        // Bit 3 alone triggers a full first pass, because every mask checked in executeBindings
        // (0xb, 9, 0xa and 8) includes it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setVariable that arrives mid-pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Local copies keep this pass working on one order and status even if a setter runs
        // meanwhile.
        InspectionRequestOrderEntity order = this.order;
        Integer statusCode = this.statusCode;
        boolean pickUpAddressEmpty = false;
        String regNumber;
        String pickUpAddress;
        String customerName;
        String requestDatetime;
        String expectedPickupTime;
        String orderIdText;
        boolean customerNameEmpty;
        boolean requestDatetimeEmpty;
        boolean expectedPickupTimeEmpty;
        int regNumberVisibility;
        Drawable orderTypeDrawable;
        int status;
        int startInspectionVisibility;
        int acceptVisibility;
        // 0xb covers bits 0, 1 and 3, so this block runs when the order changed, the status
        // changed, or everything is rebound.
        if ((dirtyFlags & 0xbL) != 0L) {
            boolean statusIsZero = true;
            // 9 covers bits 0 and 3: values derived from the order are recomputed only when the
            // order changed or on a full rebind.
            long orderChanged = dirtyFlags & 9L;
            if (orderChanged != 0L) {
                String ecoOrderId;
                String reportType;
                // A null order makes every field null, and the empty checks treat null as empty,
                // so the name, request time, address and pickup time show NA and the registration
                // number is hidden.
                if (order != null) {
                    regNumber = order.getReg_number();
                    pickUpAddress = order.getPick_up_address();
                    ecoOrderId = order.getEco_order_id();
                    customerName = order.getCustomer_name();
                    requestDatetime = order.getRequest_datetime();
                    reportType = order.getReport_type();
                    expectedPickupTime = order.getExpected_pickup_time();
                } else {
                    reportType = null;
                    regNumber = null;
                    pickUpAddress = null;
                    ecoOrderId = null;
                    customerName = null;
                    requestDatetime = null;
                    expectedPickupTime = null;
                }
                boolean regNumberEmpty = TextUtils.isEmpty(regNumber);
                pickUpAddressEmpty = TextUtils.isEmpty(pickUpAddress);
                // The order id is placed into the order_id_format resource string, read through
                // the id text view's resources.
                orderIdText = String.format(this.infoText3.getResources().getString(R.string.order_id_format), ecoOrderId);
                customerNameEmpty = TextUtils.isEmpty(customerName);
                requestDatetimeEmpty = TextUtils.isEmpty(requestDatetime);
                expectedPickupTimeEmpty = TextUtils.isEmpty(expectedPickupTime);
                // Each empty check below sets one bit of a pair: 512/256 for the registration
                // number, 0x80000/0x40000 for the address, 0x80/0x40 for the name, 0x8000/0x4000
                // for the request time, 0x2000/0x1000 for the pickup time and 32/16 for delivery.
                // Of these, only 0x40, 0x1000 and 0x4000 are read later, to decide what to format.
                if (orderChanged != 0L) {
                    dirtyFlags |= regNumberEmpty ? 512L : 256L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= pickUpAddressEmpty ? 524288L : 262144L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (customerNameEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (requestDatetimeEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (expectedPickupTimeEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                boolean isDelivery;
                if (reportType != null) {
                    // equalsIgnoreCase means "Delivery" or "DELIVERY" also picks the delivery
                    // icon; any other report type, or none, picks the driver icon.
                    isDelivery = reportType.equalsIgnoreCase("delivery");
                } else {
                    isDelivery = false;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= isDelivery ? 32L : 16L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so an empty registration number removes
                // its line from the layout.
                regNumberVisibility = regNumberEmpty ? 8 : 0;
                Context context;
                int iconRes;
                if (isDelivery) {
                    context = this.photoImage.getContext();
                    iconRes = R.drawable.ic_delivery;
                } else {
                    context = this.photoImage.getContext();
                    iconRes = R.drawable.ic_driver;
                }
                orderTypeDrawable = AppUtils.getDrawableCompat(context, iconRes);
            } else {
                orderTypeDrawable = null;
                regNumber = null;
                pickUpAddress = null;
                orderIdText = null;
                customerName = null;
                requestDatetime = null;
                expectedPickupTime = null;
                regNumberVisibility = 0;
                customerNameEmpty = false;
                requestDatetimeEmpty = false;
                pickUpAddressEmpty = false;
                expectedPickupTimeEmpty = false;
            }
            // safeUnbox turns a null status code into 0, so a missing status shows the same
            // buttons as status 0.
            status = ViewDataBinding.safeUnbox(statusCode);
            // 0xa covers bits 1 and 3: the status visibilities are recomputed only when the status
            // changed or on a full rebind.
            long statusChanged = dirtyFlags & 0xaL;
            if (statusChanged != 0L) {
                boolean statusIsOne = status == 1;
                if (status != 0) {
                    statusIsZero = false;
                }
                if (statusChanged != 0L) {
                    dirtyFlags |= statusIsOne ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= statusIsZero ? 2048L : 1024L;
                }
                // Status 1 shows the cancel button; status 0 shows the primary and call buttons.
                // Any other value, for example 2, hides all three.
                startInspectionVisibility = statusIsOne ? 0 : 8;
                acceptVisibility = statusIsZero ? 0 : 8;
            } else {
                // These values are never applied, because the visibilities are written only under
                // bit 1 or bit 3.
                acceptVisibility = 0;
                startInspectionVisibility = 0;
            }
        } else {
            orderTypeDrawable = null;
            regNumber = null;
            pickUpAddress = null;
            orderIdText = null;
            customerName = null;
            requestDatetime = null;
            expectedPickupTime = null;
            status = 0;
            acceptVisibility = 0;
            regNumberVisibility = 0;
            startInspectionVisibility = 0;
            customerNameEmpty = false;
            requestDatetimeEmpty = false;
            expectedPickupTimeEmpty = false;
        }
        // Bit 0x40 is set only for a non-empty name on an order pass, so toTitleCase is never
        // called with an empty name.
        String titledCustomerName = (0x40L & dirtyFlags) != 0L ? AppUtils.toTitleCase(customerName) : null;
        long orderBound = 9L & dirtyFlags;
        // An empty or missing address shows NA; a non-empty address is shown exactly as given,
        // without formatting.
        if (orderBound != 0L) {
            if (pickUpAddressEmpty) {
                pickUpAddress = "NA";
            }
        } else {
            pickUpAddress = null;
        }
        // The non-empty bits 0x1000 and 0x4000 gate formatting, so formatDisplayDate is never
        // called with an empty or null date.
        String formattedPickupTime = (dirtyFlags & 0x1000L) != 0L ? AppUtils.formatDisplayDate(expectedPickupTime) : null;
        String formattedRequestTime = (dirtyFlags & 0x4000L) != 0L ? AppUtils.formatDisplayDate(requestDatetime) : null;
        String pickupTimeText;
        String requestTimeText;
        String customerNameText;
        if (orderBound != 0L) {
            // For example, an order with a request time but no pickup time shows its formatted
            // request time and NA for the pickup time.
            pickupTimeText = expectedPickupTimeEmpty ? "NA" : formattedPickupTime;
            requestTimeText = requestDatetimeEmpty ? "NA" : formattedRequestTime;
            customerNameText = customerNameEmpty ? "NA" : titledCustomerName;
        } else {
            customerNameText = null;
            requestTimeText = null;
            pickupTimeText = null;
        }
        // Listeners are attached only on a full rebind. The numbers reaching onPositionClick are:
        // call button 1, primary 2, cancel 3, accept 4, reject 5, price text 6, subtitle 7, title
        // 8.
        if ((dirtyFlags & 8L) != 0L) {
            this.primaryButton.setOnClickListener(this.callback2);
            this.titleText.setOnClickListener(this.callback8);
            this.subtitleText.setOnClickListener(this.callback7);
            this.acceptButton.setOnClickListener(this.callback4);
            this.rejectButton.setOnClickListener(this.callback5);
            this.callButton.setOnClickListener(this.callback1);
            this.cancelButton.setOnClickListener(this.callback3);
            this.priceText.setOnClickListener(this.callback6);
        }
        // The primary and call buttons share one visibility, so they always appear together.
        if ((0xaL & dirtyFlags) != 0L) {
            this.primaryButton.setVisibility(acceptVisibility);
            this.callButton.setVisibility(acceptVisibility);
            this.cancelButton.setVisibility(startInspectionVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // bindStatus receives both the order and the status, so it reruns when either one
            // changes.
            BindingAdapters.bindStatus(this.layout, order, status);
        }
        // These views are written together only when the order changed or on a full rebind.
        if (orderBound != 0L) {
            this.photoImage.setImageDrawable(orderTypeDrawable);
            TextBindingAdapter.setText(this.infoText1, customerNameText);
            TextBindingAdapter.setText(this.infoText2, requestTimeText);
            TextBindingAdapter.setText(this.infoText3, orderIdText);
            TextBindingAdapter.setText(this.infoText4, pickUpAddress);
            TextBindingAdapter.setText(this.infoText5, pickupTimeText);
            TextBindingAdapter.setText(this.infoText6, regNumber);
            // Visibility is set after the text, so an empty registration number leaves an empty
            // view that is also hidden.
            this.infoText6.setVisibility(regNumberVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 3 alone suffices, since every mask in executeBindings
            // includes it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean variableSet = true;
        // Ids 14, 6 and 1 are the ones this binding stores as order, statusCode and actionHandler;
        // any other id returns false, meaning the layout has no such variable.
        if (14 == variableId) {
            this.order = (InspectionRequestOrderEntity) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // executeBindings to pick up bit 0.
            notifyPropertyChanged(14);
            requestRebind();
        } else if (6 == variableId) {
            this.statusCode = (Integer) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variableId) {
            this.actionHandler = (InspectionDetail) obj;
            synchronized (this) {
                // Bit 2 appears in no mask in executeBindings, so the rebind it requests writes no
                // views; clicks read the handler field directly instead.
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each case reads the order and handler at click time, so listeners attached once keep
     * following later setVariable calls.
     */
    @Override
    public final void onPositionClick(int source) {
        boolean z = true;
        InspectionRequestOrderEntity order;
        InspectionDetail handler;
        InspectionRequestsMainFragment fragment;
        boolean localBooleanOrder;
        Context context;
        switch (source) {
            case 1:
                order = this.order;
                handler = this.actionHandler;
                if (handler == null) {
                    z = false;
                }
                if (z) {
                    handler.fragment.onCallButtonClick(order);
                    return;
                }
                return;
            case 2:
                order = this.order;
                handler = this.actionHandler;
                if (handler == null) {
                    z = false;
                }
                if (z) {
                    context = getRoot().getContext();
                    // The customer's first time slot is preselected before the confirmation
                    // dialog, whose positive action is a SelectTimeSlotDialogAction built from the
                    // order and handler.
                    order.setSelectedTimeSlot(order.getCustomer_timeslot1());
                    String message = context.getString(R.string.confirm_accept);
                    String positiveText = context.getString(R.string.yes);
                    String negativeText = context.getString(R.string.no);
                    // 32 marks the helper's remaining parameter as defaulted
                    ConfirmationDialogHelper.showDefault(message, positiveText, negativeText, handler.dialogContext,
                            new SelectTimeSlotDialogAction(order, handler), 32);
                    return;
                }
                return;
            case 3:
                order = this.order;
                handler = this.actionHandler;
                if (handler == null) {
                    z = false;
                }
                if (z) {
                    handler.fragment.validateAndStartInspection(order, false);
                    return;
                }
                return;
            case 4:
                order = this.order;
                handler = this.actionHandler;
                if (handler == null) {
                    z = false;
                }
                if (z) {
                    fragment = handler.fragment;
                    UploadObservationDataActionArgs directions = new UploadObservationDataActionArgs(order);
                    // Navigates with the handler fragment's NavController, passing the order in
                    // the action's arguments.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions);
                    return;
                }
                return;
            case 5:
                order = this.order;
                handler = this.actionHandler;
                if (handler == null) {
                    z = false;
                }
                if (z) {
                    handler.fragment.showQuizAnswersDialog(order);
                    return;
                }
                return;
            case 6:
                order = this.order;
                handler = this.actionHandler;
                if (handler != null) {
                    localBooleanOrder = true;
                } else {
                    localBooleanOrder = false;
                }
                if (localBooleanOrder) {
                    // Cases 6 and 7 also require a non-null order because they read its report
                    // PDF, whereas cases 1, 3, 4, 5 and 8 pass the order on as it is, which may be
                    // null.
                    if (order == null) {
                        z = false;
                    }
                    if (z) {
                        handler.viewReport(order.getReport_pdf());
                        return;
                    }
                    return;
                }
                return;
            case 7:
                order = this.order;
                handler = this.actionHandler;
                if (handler != null) {
                    localBooleanOrder = true;
                } else {
                    localBooleanOrder = false;
                }
                if (localBooleanOrder) {
                    if (order == null) {
                        z = false;
                    }
                    if (z) {
                        handler.downloadReport(order.getReport_pdf());
                        return;
                    }
                    return;
                }
                return;
            case 8:
                order = this.order;
                handler = this.actionHandler;
                if (handler == null) {
                    z = false;
                }
                if (z) {
                    fragment = handler.fragment;
                    OrdersMainViewModel model = fragment.getOrdersViewModel();
                    // The order is wrapped in an Event and set as the completed order event on the
                    // fragment's orders view model.
                    model.getCompletedOrderEvent().setValue(new Event<>(order));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldObj, int fieldId) {
        return false;
    }
}
