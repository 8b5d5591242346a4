/*
 * Binds one inspection-request card to its data and dispatches clicks on it. Six variables are set
 * through setVariable, each marking a bit in mDirtyFlags and scheduling a rebind. executeBindings
 * then takes a snapshot of those bits and recomputes only the views whose inputs changed. The
 * integer held in position acts as a status code (0 active, 1 pending, 2 completed, 3 rejected)
 * that picks colours and which groups show. order supplies the texts, timeslots and quicksell
 * rules, while orderItem and orderStatus decide the trip state of the pending footer buttons.
 * Twelve PositionClickListener instances route view clicks into onPositionClick, which reads order
 * and detail at click time and hands off to the fragment, dialogs or navigation.
 */
package app.databinding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.inspection.InspectionDateSetListener;
import app.inspection.InspectionDetail;
import app.inspection.InspectionOrderOpenAction;
import app.inspection.InspectionOrderStartAction;
import app.inspection.InspectionRequestSelectAction;
import app.inspection.SelectTimeSlotAction;
import app.inspection.UploadObservationDataActionArgs;
import app.inspection.ui.CheckedChangeHandler;
import app.upload.AppUtils;
import app.upload.BlinkTimer;
import binding.StatusOrderAdapters;
import dialog.ConfirmationDialogHelper;
import dialog.NoOpAction;
import in.droom.eco.R;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import in.droom.eco.order.OrdersMainViewModel;
import kotlin.text.StringsKt;
import orders.OrderChecks;
import strings.StringConcat;
import ui.click.PositionClickListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Each click listener calls back into onPositionClick with its own number, so this class is both
 * the binding and the single click dispatcher for the card.
 */
public final class InspectionRequestItemBinding extends BaseInspectionOrderBinding
        implements PositionClickListener.ItemClickCallback {
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array; slots
     * 35 to 44 follow the 35 bound views held at 0 to 34.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of inputs awaiting rebind: 1 position, 2 detail, 4 selectedStatus, 8 order, 16
     * orderStatus, 32 orderItem, 64 full rebind. Higher bits are set only on the local copy inside
     * executeBindings. Every read and write of this field happens under synchronized(this), and
     * the constructor replaces the starting value through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Listeners are built once in the constructor and attached in executeBindings only on a full
     * rebind (bit 64); the number passed to each is the case it selects in onPositionClick.
     */
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback5;
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback7;
    public final PositionClickListener mCallback6;
    public final PositionClickListener mCallback12;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback10;
    public final PositionClickListener mCallback11;
    public final PositionClickListener mCallback8;
    public final PositionClickListener mCallback4;
    public final PositionClickListener mCallback9;

    static {
        sViewsWithIds.put(R.id.imgViewForIcon, 35);
        sViewsWithIds.put(R.id.view, 36);
        sViewsWithIds.put(R.id.service_date_title, 37);
        sViewsWithIds.put(R.id.completion_date_title, 38);
        sViewsWithIds.put(R.id.customer_name_title, 39);
        sViewsWithIds.put(R.id.customer_address_title, 40);
        sViewsWithIds.put(R.id.rejection_reason_title, 41);
        sViewsWithIds.put(R.id.timeslot_title, 42);
        sViewsWithIds.put(R.id.successfully_generated, 43);
        sViewsWithIds.put(R.id.generating, 44);
    }

    public InspectionRequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 45 views under root (indices 0 to 44) into one array and passes it to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    private InspectionRequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 0 to 34 feed the base class fields in the order its constructor takes them; a
        // wrong index here would cast the wrong view and either throw ClassCastException or bind
        // data to the wrong widget.
        super(bindingComponent, root, (Group) bindings[23], (MaterialButton) bindings[22],
                (MaterialTextView) bindings[28], (MaterialTextView) bindings[34], (MaterialTextView) bindings[33],
                (MaterialButton) bindings[30], (MaterialButton) bindings[25], (MaterialButton) bindings[31],
                (MaterialButton) bindings[21], (MaterialTextView) bindings[27], (MaterialButton) bindings[26],
                (MaterialTextView) bindings[32], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[29],
                (MaterialTextView) bindings[10], (Group) bindings[11], (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[12], (MaterialTextView) bindings[5], (LinearLayout) bindings[1],
                (CardView) bindings[0], (ConstraintLayout) bindings[24], (MaterialTextView) bindings[14],
                (Group) bindings[15], (MaterialTextView) bindings[8], (Group) bindings[9],
                (MaterialTextView) bindings[16], (RadioButton) bindings[19], (RadioButton) bindings[20],
                (Group) bindings[17], (RadioGroup) bindings[18], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2]);
        // Views that only have ids and are not passed to the base binding
        MaterialTextView completionDateTitle = (MaterialTextView) bindings[38];
        MaterialTextView customerAddressTitle = (MaterialTextView) bindings[40];
        MaterialTextView customerNameTitle = (MaterialTextView) bindings[39];
        MaterialButton generatingButton = (MaterialButton) bindings[44];
        AppCompatImageView imgViewForIcon = (AppCompatImageView) bindings[35];
        MaterialTextView rejectionReasonTitle = (MaterialTextView) bindings[41];
        MaterialTextView serviceDateTitle = (MaterialTextView) bindings[37];
        MaterialButton successfullyGenerated = (MaterialButton) bindings[43];
        MaterialTextView timeslotTitle = (MaterialTextView) bindings[42];
        View view = (View) bindings[36];
        // Tags are cleared on every bound view, so the only tags left afterwards are those set
        // later, such as the raw timeslot strings on the two radio buttons.
        headerGroup.setTag(null);
        primaryButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        dateText.setTag(null);
        acceptButton.setTag(null);
        rejectButton.setTag(null);
        cancelButton.setTag(null);
        submitButton.setTag(null);
        statusText.setTag(null);
        retryButton.setTag(null);
        addressText.setTag(null);
        iconImage.setTag(null);
        contentLayout.setTag(null);
        nameText.setTag(null);
        detailsGroup.setTag(null);
        phoneText.setTag(null);
        emailText.setTag(null);
        priceText.setTag(null);
        actionLayout.setTag(null);
        cardView.setTag(null);
        footerLayout.setTag(null);
        noteText.setTag(null);
        radioGroupContainer.setTag(null);
        inspectorText.setTag(null);
        optionsGroup.setTag(null);
        slotText.setTag(null);
        firstRadio.setTag(null);
        secondRadio.setTag(null);
        answerGroup.setTag(null);
        choiceGroup.setTag(null);
        timeText.setTag(null);
        locationText.setTag(null);
        remarksText.setTag(null);
        referenceText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Each number matches a case in onPositionClick; executeBindings decides which view
        // receives which listener.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback9 = new PositionClickListener(this, 9);
        // Sets the full-rebind bit, so the first executeBindings pass fills every view and
        // attaches all twelve listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Inputs are copied into locals once, so a setVariable from another thread during this
        // pass cannot mix old and new values within one bind.
        Integer countValue = position;
        String selectedStatusValue = selectedStatus;
        InspectionRequestOrderEntity entity = order;
        String tripStatus = orderStatus;
        InspectionRequestOrderEntity selectedEntity = orderItem;
        int statusValue = 0;
        boolean isPending = false;
        boolean isCompleted = false;
        boolean isActive = false;
        boolean hasSelectedSlot = false;
        boolean hasCategoryName = false;
        boolean isVehicleTypeMissing = false;
        int callImageVisibility = 0;
        int actionLayoutVisibility = 0;
        int completedLayoutVisibility = 0;
        int activeGroupVisibility = 0;
        int rejectionReasonVisibility = 0;
        int regNumberVisibility = 0;
        int timeslot1Visibility = 0;
        int timeslot2Visibility = 0;
        String completionDate = null;
        String selectedTimeSlot = null;
        String cancelReason = null;
        String statusComments = null;
        String categoryName = null;
        String customerTimeslot1 = null;
        String customerTimeslot2 = null;
        String make = null;
        String regNumber = null;
        String formattedTimeslot1 = null;
        String formattedTimeslot2 = null;
        String formattedCompletionDate = null;
        String formattedCustomerName = null;
        String fullAddress = null;
        String vehicleName = null;
        String orderIdLabel = null;
        // 0x79 covers full rebind, position, order, orderStatus and orderItem; detail (bit 2) and
        // selectedStatus (bit 4) need none of the values derived in this block.
        if ((0x79L & dirtyFlags) != 0L) {
            // safeUnbox turns a null position into 0, so an unset position renders as an active
            // order.
            statusValue = ViewDataBinding.safeUnbox(countValue);
            long statusFlags = dirtyFlags & 0x49L;
            if (statusFlags != 0L) {
                isPending = statusValue == 1;
                isCompleted = statusValue == 2;
                isActive = statusValue == 0;
                if (statusFlags != 0L) {
                    // Bits above 64 record which side of each condition was taken, so later blocks
                    // can test, for instance, whether isActive held, without recomputing it and
                    // only when the matching input changed.
                    dirtyFlags |= isPending ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    if (isPending) {
                        dirtyFlags = dirtyFlags | 0x400000L | 16777216L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 8388608L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0L) {
                    if (isCompleted) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= isCompleted ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= isActive ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x49L) != 0L) {
                    if (isActive) {
                        dirtyFlags = dirtyFlags | 0x40000000000L | 0x4000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000000L | 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    // Visibility values are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. The
                    // icon becomes INVISIBLE rather than GONE when the order is not pending, so it
                    // keeps its space in the layout, while the other groups collapse.
                    callImageVisibility = isPending ? 0 : 4;
                    actionLayoutVisibility = isPending ? 0 : 8;
                    completedLayoutVisibility = isCompleted ? 0 : 8;
                    activeGroupVisibility = isActive ? 0 : 8;
                }
            }
            long rejectedFlags = dirtyFlags & 0x41L;
            // Only status 3 shows the rejection container: position 3 gives
            // rejectionReasonVisibility 0, and every other value, including a null position read
            // as 0, gives 8.
            if (rejectedFlags != 0L) {
                boolean isRejected = statusValue == 3;
                if (rejectedFlags != 0L) {
                    dirtyFlags |= isRejected ? 268435456L : 134217728L;
                }
                rejectionReasonVisibility = isRejected ? 0 : 8;
            }
            // Order-derived texts depend only on order and a full rebind (0x48), so a change of
            // status or selectedStatus alone does not reformat them.
            long orderFlags = dirtyFlags & 0x48L;
            if (orderFlags != 0L) {
                String customerCity = null;
                String ecoOrderId = null;
                String customerName = null;
                String customerVehicleType = null;
                String model = null;
                String trim = null;
                String customerAddr = null;
                String year = null;
                String customerPincode = null;
                // With a null order every field stays null, and the views below are filled with
                // those nulls or with the helpers' results for null input.
                if (entity != null) {
                    regNumber = entity.getReg_number();
                    customerCity = entity.getCustomer_city();
                    ecoOrderId = entity.getEco_order_id();
                    model = entity.getModel();
                    customerTimeslot2 = entity.getCustomer_timeslot2();
                    customerName = entity.getCustomer_name();
                    make = entity.getMake();
                    selectedTimeSlot = entity.getSelectedTimeSlot();
                    customerTimeslot1 = entity.getCustomer_timeslot1();
                    trim = entity.getTrim();
                    completionDate = entity.getCompletion_date();
                    statusComments = entity.getStatus_comments();
                    cancelReason = entity.getCancel_reason();
                    customerAddr = entity.getCustomer_addr();
                    customerVehicleType = entity.getCustomer_vehicle_type();
                    categoryName = entity.getCategory_name();
                    year = entity.getYear();
                    customerPincode = entity.getCustomer_pincode();
                }
                boolean regNumberEmpty = TextUtils.isEmpty(regNumber);
                // The order id is passed into the order_id_format string resource to build the
                // reference label.
                orderIdLabel = String.format(referenceText.getResources().getString(R.string.order_id_format), ecoOrderId);
                boolean hasTimeslot2 = customerTimeslot2 != null;
                formattedTimeslot2 = AppUtils.formatDisplayDate(customerTimeslot2);
                formattedCustomerName = AppUtils.toTitleCase(customerName);
                // Whether a timeslot is selected decides later whether either radio button may
                // show as checked.
                hasSelectedSlot = selectedTimeSlot != null;
                boolean hasTimeslot1 = customerTimeslot1 != null;
                formattedTimeslot1 = AppUtils.formatDisplayDate(customerTimeslot1);
                formattedCompletionDate = AppUtils.formatDisplayDate(completionDate);
                String addressStart = androidx.fragment.app.a_2.d(customerAddr, " ");
                isVehicleTypeMissing = customerVehicleType == null;
                hasCategoryName = categoryName != null;
                // vehicleName is built through AppUtils from make, model, year and trim together
                // with the root view's context.
                vehicleName = AppUtils.formatVehicleName(getRoot().getContext(), make, model, year, trim);
                if (orderFlags != 0L) {
                    dirtyFlags |= regNumberEmpty ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= hasTimeslot2 ? 4503599627370496L : 2251799813685248L;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (hasSelectedSlot) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x400000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= hasTimeslot1 ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= isVehicleTypeMissing ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (hasCategoryName) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // The registration row is GONE when the number is null or empty, and each timeslot
                // radio is GONE when its slot is null; a present slot of any content stays
                // visible.
                regNumberVisibility = regNumberEmpty ? 8 : 0;
                timeslot2Visibility = hasTimeslot2 ? 0 : 8;
                timeslot1Visibility = hasTimeslot1 ? 0 : 8;
                // fullAddress is assembled from the address, city and pincode with single-space
                // pieces, through the same helper call that produced addressStart.
                fullAddress = androidx.fragment.app.a_2.d(androidx.fragment.app.a_2.d(androidx.fragment.app.a_2.d(
                        addressStart, customerCity), " "), customerPincode);
            }
        }
        String orderDetailsTitle;
        // Runs on bit 4 or a full rebind: selectedStatus is inserted into the
        // inspection_order_details string for remarksText.
        if ((dirtyFlags & 0x44L) != 0L) {
            orderDetailsTitle = String.format(remarksText.getResources().getString(R.string.inspection_order_details),
                    selectedStatusValue);
        } else {
            orderDetailsTitle = null;
        }
        long pendingOrCompletedFlags = dirtyFlags & 0x49L;
        boolean isPendingOrCompleted;
        // Pending or completed decides whether status comments may show; the result is recorded as
        // bit 0x4000000 or 0x2000000 for the check further down.
        if (pendingOrCompletedFlags != 0L) {
            isPendingOrCompleted = isPending || isCompleted;
            if (pendingOrCompletedFlags != 0L) {
                if (isPendingOrCompleted) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            isPendingOrCompleted = false;
        }
        boolean timeslot1Selected;
        // Bit 0x400000000 is set only when a slot is selected, so this compares the selected slot
        // with timeslot 1, ignoring case; with a selection of "10 AM" and timeslot1 "10 am", the
        // first radio ends up checked.
        if ((dirtyFlags & 0x400000000L) != 0L && selectedTimeSlot != null) {
            timeslot1Selected = selectedTimeSlot.equalsIgnoreCase(customerTimeslot1);
        } else {
            timeslot1Selected = false;
        }
        // Bit 0x80000000 means the category name was null, so the title-cased parent service is
        // prepared here as its replacement.
        String parentService = (dirtyFlags & 0x80000000L) != 0L
                ? AppUtils.toTitleCase(entity != null ? entity.getParent_service() : null) : null;
        String quicksell;
        boolean quicksellSet;
        boolean quicksellMissing;
        // Both bits come from an active order, so the quicksell value is read here only for status
        // 0. quicksellSet and quicksellMissing then split that case by whether the value is
        // present.
        if ((dirtyFlags & 0x4040000000000L) != 0L) {
            if (entity != null) {
                quicksell = entity.is_quicksell();
            } else {
                quicksell = null;
            }
            quicksellSet = (dirtyFlags & 0x4000000000000L) != 0L && quicksell != null;
            quicksellMissing = (dirtyFlags & 0x40000000000L) != 0L && quicksell == null;
        } else {
            quicksellSet = false;
            quicksell = null;
            quicksellMissing = false;
        }
        boolean hasCompletionDate;
        // Bit 0x100000 marks a completed order; only then is a non-empty completion date looked
        // for, re-read from the order.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (entity != null) {
                completionDate = entity.getCompletion_date();
            }
            hasCompletionDate = completionDate != null && completionDate.length() != 0;
        } else {
            hasCompletionDate = false;
        }
        boolean makeEmpty;
        // Bit 0x800000000000 marks a known vehicle type; only then does an empty make need
        // checking.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            makeEmpty = TextUtils.isEmpty(make);
        } else {
            makeEmpty = false;
        }
        boolean timeslot2Selected;
        if ((dirtyFlags & 0x40000000L) != 0L && selectedTimeSlot != null) {
            timeslot2Selected = selectedTimeSlot.equalsIgnoreCase(customerTimeslot2);
        } else {
            timeslot2Selected = false;
        }
        long completionFlags = dirtyFlags & 0x49L;
        int completionDateVisibility;
        // These flags are forced false for orders of the wrong status. As a result, the completion
        // date shows only for completed orders that have a date, and the quicksell flags count
        // only for active orders.
        if (completionFlags != 0L) {
            if (!isCompleted) {
                hasCompletionDate = false;
            }
            if (!isActive) {
                quicksellMissing = false;
            }
            if (!isActive) {
                quicksellSet = false;
            }
            if (completionFlags != 0L) {
                dirtyFlags |= hasCompletionDate ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                if (quicksellMissing) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                if (quicksellSet) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            completionDateVisibility = hasCompletionDate ? 0 : 8;
        } else {
            quicksellSet = false;
            quicksellMissing = false;
            completionDateVisibility = 0;
        }
        long vehicleFlags = dirtyFlags & 0x48L;
        int vehicleNameVisibility;
        // Resolves the final values for the order-driven views. Without a selected slot, neither
        // radio is checked. A null category name falls back to the parent service. The vehicle row
        // is hidden when the vehicle type is null or the make is empty.
        if (vehicleFlags != 0L) {
            if (!hasSelectedSlot) {
                timeslot2Selected = false;
            }
            if (!hasCategoryName) {
                categoryName = parentService;
            }
            if (!hasSelectedSlot) {
                timeslot1Selected = false;
            }
            if (isVehicleTypeMissing) {
                makeEmpty = true;
            }
            if (vehicleFlags != 0L) {
                dirtyFlags |= makeEmpty ? 16384L : 8192L;
            }
            vehicleNameVisibility = makeEmpty ? 8 : 0;
        } else {
            timeslot2Selected = false;
            categoryName = null;
            timeslot1Selected = false;
            vehicleNameVisibility = 0;
        }
        boolean quicksellZero;
        boolean quicksellOne;
        // Reads the quicksell value again when either later branch needs it. "0" is tested when
        // the value was not found missing for an active order, and "1" is tested when it is
        // present on an active order.
        if ((dirtyFlags & 0x20100000000000L) != 0L) {
            String quicksellValue = entity != null ? entity.is_quicksell() : quicksell;
            if ((dirtyFlags & 0x20000000000000L) != 0L && quicksellValue != null) {
                quicksellZero = quicksellValue.equals("0");
            } else {
                quicksellZero = false;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L && quicksellValue != null) {
                quicksellOne = quicksellValue.equals("1");
            } else {
                quicksellOne = false;
            }
        } else {
            quicksellOne = false;
            quicksellZero = false;
        }
        boolean hasStatusComments;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (entity != null) {
                statusComments = entity.getStatus_comments();
            }
            hasStatusComments = statusComments != null && statusComments.length() != 0;
        } else {
            hasStatusComments = false;
        }
        long quicksellFlags = dirtyFlags & 0x49L;
        int timeslotRadioGroupVisibility;
        int timeslotGroupVisibility;
        int serviceDateVisibility;
        // Final group visibility. optionsGroup needs a pending or completed order with non-empty
        // status comments. choiceGroup needs an active order whose quicksell is "1". answerGroup
        // is shown when quicksell is "0", or when the order is active and quicksell is null.
        if (quicksellFlags != 0L) {
            if (!isPendingOrCompleted) {
                hasStatusComments = false;
            }
            if (!quicksellSet) {
                quicksellOne = false;
            }
            if (quicksellMissing) {
                quicksellZero = true;
            }
            if (quicksellFlags != 0L) {
                dirtyFlags |= hasStatusComments ? 256L : 128L;
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                dirtyFlags |= quicksellOne ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                dirtyFlags |= quicksellZero ? 70368744177664L : 35184372088832L;
            }
            timeslotRadioGroupVisibility = quicksellOne ? 0 : 8;
            timeslotGroupVisibility = quicksellZero ? 0 : 8;
            serviceDateVisibility = hasStatusComments ? 0 : 8;
        } else {
            // These defaults are never applied to views, because the setters that use them run
            // under the same 0x49 mask.
            timeslotGroupVisibility = 0;
            timeslotRadioGroupVisibility = 0;
            serviceDateVisibility = 0;
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            // Status-driven view state: the header shows for active orders, the icon and footer
            // for pending ones, the content layout for completed ones, and the rejection container
            // for rejected ones. A status outside 0 to 3 leaves the action layout colour as it
            // was.
            headerGroup.setVisibility(activeGroupVisibility);
            iconImage.setVisibility(callImageVisibility);
            contentLayout.setVisibility(completedLayoutVisibility);
            if (statusValue == 0) {
                actionLayout.setBackgroundColor(
                        ContextCompat.getColor(actionLayout.getContext(), R.color.active_order_color));
            } else if (statusValue == 1) {
                actionLayout.setBackgroundColor(
                        ContextCompat.getColor(actionLayout.getContext(), R.color.pending_order_color));
            } else if (statusValue == 2) {
                actionLayout.setBackgroundColor(
                        ContextCompat.getColor(actionLayout.getContext(), R.color.complete_order_color));
            } else if (statusValue == 3) {
                actionLayout.setBackgroundColor(
                        ContextCompat.getColor(actionLayout.getContext(), R.color.rejected_order_color));
            }
            footerLayout.setVisibility(actionLayoutVisibility);
            radioGroupContainer.setVisibility(rejectionReasonVisibility);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            // Listeners are attached once per full rebind. They read order and detail only when
            // clicked, so later variable changes need no reattachment.
            primaryButton.setOnClickListener(mCallback3);
            titleText.setOnClickListener(mCallback7);
            subtitleText.setOnClickListener(mCallback12);
            dateText.setOnClickListener(mCallback11);
            acceptButton.setOnClickListener(mCallback8);
            rejectButton.setOnClickListener(mCallback4);
            cancelButton.setOnClickListener(mCallback9);
            submitButton.setOnClickListener(mCallback2);
            statusText.setOnClickListener(mCallback6);
            retryButton.setOnClickListener(mCallback5);
            addressText.setOnClickListener(mCallback10);
            iconImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            // StatusOrderAdapters receives the completed-actions layout with the current order and
            // status whenever either of them changes.
            StatusOrderAdapters.bindCompletedActions(contentLayout, entity, statusValue);
            detailsGroup.setVisibility(completionDateVisibility);
            optionsGroup.setVisibility(serviceDateVisibility);
            answerGroup.setVisibility(timeslotGroupVisibility);
            choiceGroup.setVisibility(timeslotRadioGroupVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            TextViewBindingAdapter.setText(nameText, formattedCompletionDate);
            TextViewBindingAdapter.setText(phoneText, fullAddress);
            TextViewBindingAdapter.setText(emailText, formattedCustomerName);
            TextViewBindingAdapter.setText(priceText, categoryName);
            // A highlighted order starts a new BlinkTimer on the card at each order-driven rebind.
            if (entity != null && entity.isHighlighted()) {
                new BlinkTimer(cardView, entity).start();
            }
            TextViewBindingAdapter.setText(noteText, cancelReason);
            // Status comments are tried as a date. A date from today shows the today_date string,
            // a space and the time in hh:mm a format (12-hour clock with AM/PM marker). Other
            // dates show only the time, and unparsable text is shown as it is. A null value leaves
            // inspectorText with whatever it showed before.
            if (statusComments != null) {
                Date date = AppUtils.parseDate(statusComments);
                Context context = inspectorText.getContext();
                if (date != null) {
                    inspectorText.setText(DateUtils.isToday(date.getTime())
                            ? StringConcat.concat(context.getString(R.string.today_date), " ",
                            AppUtils.formatDate(statusComments, "hh:mm a"))
                            : AppUtils.formatDate(statusComments, "hh:mm a"));
                } else {
                    inspectorText.setText(statusComments);
                }
            }
            TextViewBindingAdapter.setText(slotText, formattedTimeslot1);
            // Comparing with the current state first keeps a rebind from touching a radio that
            // already matches.
            if (firstRadio.isChecked() != timeslot1Selected) {
                firstRadio.setChecked(timeslot1Selected);
            }
            // The tag keeps the raw timeslot string, while the visible label shows its formatted
            // form.
            firstRadio.setTag(customerTimeslot1);
            TextViewBindingAdapter.setText(firstRadio, formattedTimeslot1);
            firstRadio.setVisibility(timeslot1Visibility);
            if (secondRadio.isChecked() != timeslot2Selected) {
                secondRadio.setChecked(timeslot2Selected);
            }
            secondRadio.setTag(customerTimeslot2);
            TextViewBindingAdapter.setText(secondRadio, formattedTimeslot2);
            secondRadio.setVisibility(timeslot2Visibility);
            // A new CheckedChangeHandler bound to the current order replaces the previous one on
            // every order-driven rebind.
            choiceGroup.setOnCheckedChangeListener(new CheckedChangeHandler(1, choiceGroup, entity));
            TextViewBindingAdapter.setText(timeText, vehicleName);
            timeText.setVisibility(vehicleNameVisibility);
            TextViewBindingAdapter.setText(locationText, regNumber);
            locationText.setVisibility(regNumberVisibility);
            TextViewBindingAdapter.setText(referenceText, orderIdLabel);
        }
        if ((0x79L & dirtyFlags) != 0L) {
            // Footer buttons for a pending order. Trip state becomes 2 when app_spc_keys has
            // start_location equal to 0. For the order whose id matches orderItem's, an
            // orderStatus of "1" or "2" overrides that. Example: start_location "0" with
            // orderStatus "1" on the same order gives state 1, so the map button shows, the start
            // button reads end_trip, and cancel is hidden.
            if (statusValue == 1) {
                Context context = footerLayout.getContext();
                // All four buttons are hidden first and the ones that apply are shown again, so
                // nothing lingers from an earlier status or state of a recycled card.
                View mapView = (Button) footerLayout.findViewById(R.id.btn_map);
                Button startView = (Button) footerLayout.findViewById(R.id.btn_start);
                View rescheduleView = (TextView) footerLayout.findViewById(R.id.btn_reschedule);
                View cancelView = (TextView) footerLayout.findViewById(R.id.btn_cancel);
                mapView.setVisibility(8);
                startView.setVisibility(8);
                rescheduleView.setVisibility(8);
                cancelView.setVisibility(8);
                // 0: trip not started, 1: trip under way, 2: ready to start the service
                int tripState = 0;
                if (entity.getApp_spc_keys() != null && entity.getApp_spc_keys().size() > 0) {
                    HashMap<String, String> appSpcKeys = entity.getApp_spc_keys();
                    if (appSpcKeys.containsKey("start_location")) {
                        Object startLocation = appSpcKeys.get("start_location");
                        if (Integer.parseInt((String) startLocation) == 0) {
                            tripState = 2;
                        }
                    }
                }
                if (StringsKt.equals(entity.getEco_order_id(),
                        selectedEntity != null ? selectedEntity.getEco_order_id() : null, true)
                        && tripStatus != null) {
                    if (StringsKt.equals(tripStatus, "1", true)) {
                        tripState = 1;
                    } else if (StringsKt.equals(tripStatus, "2", true)) {
                        tripState = 2;
                    }
                }
                boolean canReschedule;
                // Reschedule is offered only before the trip starts, and only when the order
                // status equals ORDER_ACCEPTED or ORDER_RESCHEDULED, ignoring case; demo orders
                // never get it.
                if (tripState == 0 && entity.getOrder_status() != null) {
                    String status = entity.getOrder_status();
                    InspectionRequestOrderEntity.Companion companion = InspectionRequestOrderEntity.Companion;
                    canReschedule = StringsKt.equals(status, companion.getORDER_ACCEPTED(), true)
                            || StringsKt.equals(entity.getOrder_status(), companion.getORDER_RESCHEDULED(), true);
                } else {
                    canReschedule = false;
                }
                if (!entity.is_demo_order() && canReschedule) {
                    rescheduleView.setVisibility(0);
                } else {
                    rescheduleView.setVisibility(8);
                }
                boolean inspectionInProgress = OrderChecks.isInspectionInProgress(entity);
                // Cancel is hidden for demo orders, for inspections already in progress, and while
                // the trip is under way.
                if (!entity.is_demo_order() && !inspectionInProgress && tripState != 1) {
                    cancelView.setVisibility(0);
                } else {
                    cancelView.setVisibility(8);
                }
                // Start button text by state: 1 shows end_trip along with the map button, 2 shows
                // start_service or resume_service depending on whether the inspection is in
                // progress, and any other state shows start_trip.
                if (tripState == 1) {
                    mapView.setVisibility(0);
                    startView.setText(context.getString(R.string.end_trip));
                } else if (tripState == 2) {
                    mapView.setVisibility(8);
                    if (!inspectionInProgress) {
                        startView.setText(context.getString(R.string.start_service));
                    } else {
                        startView.setText(context.getString(R.string.resume_service));
                    }
                } else {
                    mapView.setVisibility(8);
                    startView.setText(context.getString(R.string.start_trip));
                }
                startView.setVisibility(0);
            }
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            TextViewBindingAdapter.setText(remarksText, orderDetailsTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, means executeBindings still has work to do.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of adding to them, since bit 64 is in every mask and on
            // its own makes executeBindings rebuild all views.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (6 == variableId) {
            position = (Integer) value;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variableId) {
            detail = (InspectionDetail) value;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (20 == variableId) {
            selectedStatus = (String) value;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(20);
            requestRebind();
        } else if (14 == variableId) {
            order = (InspectionRequestOrderEntity) value;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else if (7 == variableId) {
            orderStatus = (String) value;
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else if (5 == variableId) {
            orderItem = (InspectionRequestOrderEntity) value;
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onPositionClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null && entity != null) {
                    String phoneNumber = entity.getCustomer_phone_number();
                    InspectionRequestsMainFragment fragment = handler.fragment;
                    // When the order has no phone number, the fragment's pendingOrderId is used in
                    // its place.
                    if (phoneNumber == null) {
                        phoneNumber = fragment.pendingOrderId;
                    }
                    if (phoneNumber != null) {
                        FragmentActivity activity = fragment.requireActivity();
                        // With CALL_PHONE granted, the call starts at once. Otherwise the number
                        // is stored in the fragment's pendingOrderId before CALL_PHONE is
                        // requested with request code 7.
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") == 0) {
                            Intent intent = new Intent("android.intent.action.CALL");
                            intent.setData(Uri.parse("tel:" + phoneNumber));
                            // A SecurityException from starting the call is printed and the click
                            // ends there; a null fragment context places no call at all.
                            try {
                                Context context = fragment.getContext();
                                if (context != null) {
                                    context.startActivity(intent);
                                }
                            } catch (SecurityException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        fragment.pendingOrderId = phoneNumber;
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, 7);
                    }
                }
                break;
            }
            case 2: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null) {
                    // Cancels the order through the fragment directly, with no in-progress check
                    // of the kind case 7 makes first.
                    handler.fragment.cancelOrder(entity);
                }
                break;
            }
            case 3: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null) {
                    Context context = getRoot().getContext();
                    // Quicksell means the value "1", ignoring case. Such an order must have a
                    // timeslot picked through the radio buttons before it can be accepted;
                    // otherwise only an alert is shown.
                    boolean isQuicksell = entity.is_quicksell() != null
                            && StringsKt.equals(entity.is_quicksell(), "1", true);
                    if (isQuicksell && entity.getSelectedTimeSlot() == null) {
                        ConfirmationDialogHelper dialogHelper = ConfirmationDialogHelper.INSTANCE;
                        String message = context.getString(R.string.select_time_slot);
                        String positive = context.getString(R.string.ok);
                        dialogHelper.showAlert(message, positive, handler.owner, NoOpAction.INSTANCE);
                        break;
                    }
                    // A non-quicksell order takes the customer's first timeslot as its selected
                    // one before the accept confirmation opens.
                    if (!isQuicksell) {
                        entity.setSelectedTimeSlot(entity.getCustomer_timeslot1());
                    }
                    String message = context.getString(R.string.confirm_accept);
                    String positive = context.getString(R.string.yes);
                    String negative = context.getString(R.string.no);
                    ConfirmationDialogHelper.showConfirmation(message, positive, negative, handler.owner,
                            new SelectTimeSlotAction(entity, handler), 32);
                }
                break;
            }
            case 4: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null && entity != null) {
                    String customerLat = entity.getCustomer_lat();
                    String customerLong = entity.getCustomer_long();
                    Context context = getRoot().getContext();
                    // The destination is "lat,long", passed in a google.navigation URI. Any
                    // exception from starting the activity, such as none being able to handle it,
                    // shows maps_not_found as a long toast.
                    String destination = StringConcat.concat(customerLat, ",", customerLong);
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("google.navigation:q=" + destination)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, context.getString(R.string.maps_not_found), 1).show();
                    }
                }
                break;
            }
            case 5: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null) {
                    Context context = getRoot().getContext();
                    Map<String, String> appSpcKeys = entity.getApp_spc_keys();
                    // 0: trip not started, 1: trip under way, 2: ready to start the service
                    int tripState = 0;
                    if (appSpcKeys != null && !appSpcKeys.isEmpty()) {
                        HashMap<String, String> keys = entity.getApp_spc_keys();
                        if (keys.containsKey("start_location")) {
                            Object startLocation = keys.get("start_location");
                            if (Integer.parseInt((String) startLocation) == 0) {
                                tripState = 2;
                            }
                        }
                    }
                    String ecoOrderId = entity.getEco_order_id();
                    InspectionRequestOrderEntity activeOrder = handler.activeOrder;
                    if (StringsKt.equals(ecoOrderId, activeOrder != null ? activeOrder.getEco_order_id() : null, true)) {
                        String state = handler.tripState;
                        if (state != null) {
                            if (StringsKt.equals(state, "1", true)) {
                                tripState = 1;
                            } else if (StringsKt.equals(handler.tripState, "2", true)) {
                                tripState = 2;
                            }
                        }
                    }
                    // State 1 asks to confirm ending the trip. State 2 asks to confirm starting
                    // the inspection, unless the order is a demo or already in progress, in which
                    // case the inspection starts straight away. Any other state asks to confirm
                    // starting the trip.
                    if (tripState == 1) {
                        String message = context.getString(R.string.confirm_end_trip);
                        String positive = context.getString(R.string.yes);
                        String negative = context.getString(R.string.cancel);
                        ConfirmationDialogHelper.showConfirmation(message, positive, negative, handler.owner,
                                new InspectionRequestSelectAction(entity, handler), 32);
                    } else if (tripState == 2) {
                        if (!entity.is_demo_order() && !OrderChecks.isInspectionInProgress(entity)) {
                            String message = context.getString(R.string.confirm_start_ins);
                            String positive = context.getString(R.string.yes);
                            String negative = context.getString(R.string.cancel);
                            ConfirmationDialogHelper.showConfirmation(message, positive, negative, handler.owner,
                                    new InspectionOrderOpenAction(entity, handler), 32);
                        } else {
                            handler.fragment.startInspection(entity, false);
                        }
                    } else {
                        String message = context.getString(R.string.confirm_start_trip);
                        String positive = context.getString(R.string.yes);
                        String negative = context.getString(R.string.cancel);
                        ConfirmationDialogHelper.showConfirmation(message, positive, negative, handler.owner,
                                new InspectionOrderStartAction(entity, handler), 32);
                    }
                }
                break;
            }
            case 6: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null) {
                    Context context = getRoot().getContext();
                    // A started order cannot be rescheduled, so only an alert is shown.
                    if (StringsKt.equals(entity.getOrder_status(),
                            InspectionRequestOrderEntity.Companion.getORDER_STARTED(), true)) {
                        ConfirmationDialogHelper dialogHelper = ConfirmationDialogHelper.INSTANCE;
                        String message = context.getString(R.string.could_not_resched);
                        String positive = context.getString(R.string.ok);
                        dialogHelper.showAlert(message, positive, handler.owner, NoOpAction.INSTANCE);
                        break;
                    }
                    // The picker opens on today, whose day, month and year (Calendar fields 5, 2
                    // and 1) are stored on detail. Using now as the minimum date blocks picking a
                    // past day.
                    Calendar calendar = Calendar.getInstance();
                    handler.selectedDay = calendar.get(5);
                    handler.selectedMonth = calendar.get(2);
                    handler.selectedYear = calendar.get(1);
                    DatePickerDialog dialog = new DatePickerDialog(context,
                            new InspectionDateSetListener(handler, context, entity), handler.selectedYear,
                            handler.selectedMonth, handler.selectedDay);
                    dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                    dialog.show();
                }
                break;
            }
            case 7: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null) {
                    Context context = getRoot().getContext();
                    // Cancellation is refused with an alert while the inspection is in progress;
                    // otherwise it goes to the same fragment call as case 2.
                    if (OrderChecks.isInspectionInProgress(entity)) {
                        ConfirmationDialogHelper dialogHelper = ConfirmationDialogHelper.INSTANCE;
                        String message = context.getString(R.string.could_not_cancel);
                        String positive = context.getString(R.string.ok);
                        dialogHelper.showAlert(message, positive, handler.owner, NoOpAction.INSTANCE);
                        break;
                    }
                    handler.fragment.cancelOrder(entity);
                }
                break;
            }
            case 8: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null) {
                    InspectionRequestsMainFragment fragment = handler.fragment;
                    // Navigates from the fragment's nav controller, with the order carried in the
                    // action arguments.
                    UploadObservationDataActionArgs directions = new UploadObservationDataActionArgs(entity);
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions);
                }
                break;
            }
            case 9: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null) {
                    handler.fragment.showOrderSummary(entity);
                }
                break;
            }
            case 10: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null && entity != null) {
                    // Cases 10 and 11 both pass the order's report_pdf value, to viewReport and
                    // downloadReport respectively, and both skip a null order.
                    handler.viewReport(entity.getReport_pdf());
                }
                break;
            }
            case 11: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null && entity != null) {
                    handler.downloadReport(entity.getReport_pdf());
                }
                break;
            }
            case 12: {
                InspectionRequestOrderEntity entity = order;
                InspectionDetail handler = detail;
                if (handler != null) {
                    InspectionRequestsMainFragment fragment = handler.fragment;
                    OrdersMainViewModel viewModel = fragment.getViewModel();
                    // The order is wrapped in an Event and set as the value of the view model's
                    // completed-order event holder.
                    viewModel.getCompletedOrderEvent().setValue(new Event<>(entity));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
