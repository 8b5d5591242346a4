/*
 * Binds a VelocityMainViewModel's order and its status LiveData to a scrolling detail screen of
 * cards and texts. setViewModel stores the model and sets bit 2, a change of the status LiveData
 * (observed as local field 0) sets bit 1, and invalidateAll sets bit 4. executeBindings takes and
 * clears these bits and reads the order's fields, showing "NA" for each empty one. It formats the
 * two date-times and, from the service name and the status number, decides which texts and cards
 * are visible. Texts are rewritten only for bit 2 or 4, while visibility and card calls also
 * follow status changes.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.velocity.VelocityMainViewModel;
import textbinding.TextBinder;

public final class VelocityMainBinding6 extends VelocityMainBinding5 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 21 to 45 of the 46-slot array; of these, only slots 29, 33 and 45
        // are passed to the superclass.
        sViewsWithIds.put(R.id.start_guideline, 21);
        sViewsWithIds.put(R.id.end_guideline, 22);
        sViewsWithIds.put(R.id.pickup_details_title, 23);
        sViewsWithIds.put(R.id.pickup_date_title, 24);
        sViewsWithIds.put(R.id.pickup_time_title, 25);
        sViewsWithIds.put(R.id.delivery_details_title, 26);
        sViewsWithIds.put(R.id.delivery_date_title, 27);
        sViewsWithIds.put(R.id.delivery_time_title, 28);
        sViewsWithIds.put(R.id.call_seller, 29);
        sViewsWithIds.put(R.id.seller_details_title, 30);
        sViewsWithIds.put(R.id.seller_name_title, 31);
        sViewsWithIds.put(R.id.seller_address_title, 32);
        sViewsWithIds.put(R.id.call_buyer, 33);
        sViewsWithIds.put(R.id.buyer_details_title, 34);
        sViewsWithIds.put(R.id.buyer_name_title, 35);
        sViewsWithIds.put(R.id.buyer_address_title, 36);
        sViewsWithIds.put(R.id.car_details_layout, 37);
        sViewsWithIds.put(R.id.car_details_title, 38);
        sViewsWithIds.put(R.id.regDetails, 39);
        sViewsWithIds.put(R.id.regNoTitle, 40);
        sViewsWithIds.put(R.id.make_title, 41);
        sViewsWithIds.put(R.id.model_title, 42);
        sViewsWithIds.put(R.id.year_title, 43);
        sViewsWithIds.put(R.id.trim_title, 44);
        sViewsWithIds.put(R.id.btn_raise_dispute, 45);
    }
    // dirty flags: 1 = status live data, 2 = view model, 4 = rebind all
    public long mDirtyFlags = -1L;

    public VelocityMainBinding6(DataBindingComponent bindingComponent, View root) {
        // 46 slots, indices 0 to 45; slot 0 is the NestedScrollView whose tag the constructor
        // clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    private VelocityMainBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialTextView) bindings[45]
                , (MaterialTextView) bindings[20]
                , (MaterialTextView) bindings[18]
                , (MaterialTextView) bindings[12]
                , (MaterialCardView) bindings[10]
                , (MaterialTextView) bindings[11]
                , (AppCompatImageView) bindings[33]
                , (AppCompatImageView) bindings[29]
                , (MaterialTextView) bindings[5]
                , (MaterialCardView) bindings[4]
                , (MaterialTextView) bindings[6]
                , (MaterialButton) bindings[19]
                , (MaterialTextView) bindings[2]
                , (MaterialCardView) bindings[1]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[9]
                , (CardView) bindings[7]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[15]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[16]
        );
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.primaryCard.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.secondaryCard.setTag(null);
        this.secondaryText.setTag(null);
        this.actionButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.footerText.setTag(null);
        this.footerCard.setTag(null);
        this.detailOneText.setTag(null);
        this.detailTwoText.setTag(null);
        this.detailThreeText.setTag(null);
        this.infoCard.setTag(null);
        this.infoOneText.setTag(null);
        this.infoTwoText.setTag(null);
        this.infoThreeText.setTag(null);
        this.infoFourText.setTag(null);
        this.infoFiveText.setTag(null);
        // Tagging the root with this binding lets it be looked up again from the screen's view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4, so the first pass registers the status LiveData and writes every text and
        // visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 24, the view model, is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((VelocityMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(VelocityMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 makes the next pass reread the order. notifyPropertyChanged(24) tells
            // observers of this binding that its viewModel property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the status LiveData registered in executeBindings. Returning true makes
        // the base class request a rebind, and only fieldId 0 does so, after setting bit 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusColor((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusColor(LiveData<Integer> statusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and queues another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VelocityMainViewModel viewModel = this.viewModel;
        // Starts true, so a status of 701 keeps the status action visible further down.
        boolean showStatusAction = true;
        String trim;
        String dropOffPhone;
        String model;
        String dropOffAddress;
        String regNumber;
        String pickUpAddress;
        String pickUpPhone;
        String year;
        boolean hasTrim;
        boolean hasRequestDatetime;
        boolean hasDropOffPhone;
        boolean hasModel;
        boolean hasDropOffAddress;
        boolean hasRegNumber;
        boolean hasExpectedPickupTime;
        boolean hasMake;
        boolean hasPickUpAddress;
        boolean hasPickUpPhone;
        boolean hasYear;
        String serviceName;
        Integer statusValue;
        boolean isPickup;
        boolean isPickupService;
        boolean isFlatbedDelivery;
        boolean isStatus701;
        String requestDatetime;
        String expectedPickupTime;
        String make;
        androidx.lifecycle.LiveData<Integer> statusLiveData;
        int status;
        // Mask 7 covers the status, view-model and full-rebind bits.
        if ((dirtyFlags & 7L) != 0L) {
            InspectionRequestOrderEntity order;
            if (viewModel != null) {
                order = viewModel.getOrder();
                statusLiveData = viewModel.getStatusColor();
            } else {
                order = null;
                statusLiveData = null;
            }
            // Moves the local field 0 observer to the current status LiveData, or drops it when
            // there is no view model, so a replaced view model's old LiveData no longer triggers
            // rebinds.
            updateLiveDataRegistration(0, statusLiveData);
            // Bits 2 and 4 only: a status-only change (bit 1) skips rereading the order's text
            // fields.
            long orderChanged = dirtyFlags & 6L;
            if (orderChanged != 0L) {
                if (order != null) {
                    trim = order.getTrim();
                    requestDatetime = order.getRequest_datetime();
                    dropOffPhone = order.getDrop_off_phone();
                    model = order.getModel();
                    dropOffAddress = order.getDrop_off_address();
                    regNumber = order.getReg_number();
                    expectedPickupTime = order.getExpected_pickup_time();
                    make = order.getMake();
                    pickUpAddress = order.getPick_up_address();
                    pickUpPhone = order.getPick_up_phone();
                    year = order.getYear();
                } else {
                    trim = null;
                    requestDatetime = null;
                    dropOffPhone = null;
                    model = null;
                    dropOffAddress = null;
                    regNumber = null;
                    expectedPickupTime = null;
                    make = null;
                    pickUpAddress = null;
                    pickUpPhone = null;
                    year = null;
                }
                // TextUtils.isEmpty is true for null and for "", so both end up shown as "NA".
                hasTrim = !TextUtils.isEmpty(trim);
                hasRequestDatetime = !TextUtils.isEmpty(requestDatetime);
                hasDropOffPhone = !TextUtils.isEmpty(dropOffPhone);
                hasModel = !TextUtils.isEmpty(model);
                hasDropOffAddress = !TextUtils.isEmpty(dropOffAddress);
                hasRegNumber = !TextUtils.isEmpty(regNumber);
                hasExpectedPickupTime = !TextUtils.isEmpty(expectedPickupTime);
                hasMake = !TextUtils.isEmpty(make);
                hasPickUpAddress = !TextUtils.isEmpty(pickUpAddress);
                hasPickUpPhone = !TextUtils.isEmpty(pickUpPhone);
                hasYear = !TextUtils.isEmpty(year);
                if (orderChanged != 0L) {
                    dirtyFlags |= hasTrim ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    // With a request date-time, 0x100 and 0x100000 are set, and they later select
                    // formatting its date and time; without one, only 0x80 and 0x80000 are set and
                    // formatDate is never called on it.
                    if (hasRequestDatetime) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x80000L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= hasDropOffPhone ? 262144L : 131072L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= hasModel ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= hasDropOffAddress ? 16L : 8L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= hasRegNumber ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    // Same pattern for the expected pickup time: 0x4000 and 0x10000000000 later
                    // gate formatting its date and its hour.
                    if (hasExpectedPickupTime) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= hasMake ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= hasPickUpAddress ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= hasPickUpPhone ? 64L : 32L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= hasYear ? 4096L : 2048L;
                }
            } else {
                trim = null;
                requestDatetime = null;
                dropOffPhone = null;
                model = null;
                dropOffAddress = null;
                regNumber = null;
                expectedPickupTime = null;
                make = null;
                pickUpAddress = null;
                pickUpPhone = null;
                year = null;
                hasTrim = false;
                hasRequestDatetime = false;
                hasDropOffPhone = false;
                hasModel = false;
                hasDropOffAddress = false;
                hasRegNumber = false;
                hasExpectedPickupTime = false;
                hasMake = false;
                hasPickUpAddress = false;
                hasPickUpPhone = false;
                hasYear = false;
            }
            // The service name is read on every pass, including status-only ones, because the
            // visibility rules below depend on it.
            if (order != null) {
                serviceName = order.getService_name();
            } else {
                serviceName = null;
            }
            // getValue is null until the LiveData holds a value.
            if (statusLiveData != null) {
                statusValue = statusLiveData.getValue();
            } else {
                statusValue = null;
            }
            // All three tests ignore case, so "PICKUP" sets both isPickup and isPickupService, and
            // "flatbed DELIVERY" sets isFlatbedDelivery.
            if (serviceName != null) {
                isPickup = serviceName.equalsIgnoreCase("pickup");
                isPickupService = serviceName.equalsIgnoreCase("Pickup");
                isFlatbedDelivery = serviceName.equalsIgnoreCase("Flatbed delivery");
            } else {
                isPickupService = false;
                isFlatbedDelivery = false;
                isPickup = false;
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (isPickup) {
                    // 0x4000000000 is read later as pickupFlag to decide whether the status-0 test
                    // applies.
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= isPickupService ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x200007L) != 0L) {
                if (isFlatbedDelivery) {
                    // 0x400 is read later as flatbedFlag, which selects the status limit 710.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // safeUnbox turns a null value into 0, so a LiveData with no value counts as status 0.
            status = ViewDataBinding.safeUnbox(statusValue);
            isStatus701 = status == 701;
            if ((dirtyFlags & 7L) != 0L) {
                if (isStatus701) {
                    // When the status is not 701, bit 0x80000000000 is set, and further down it
                    // makes 713 the status to compare against.
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        } else {
            expectedPickupTime = null;
            make = null;
            serviceName = null;
            statusLiveData = null;
            requestDatetime = null;
            trim = null;
            statusValue = null;
            dropOffPhone = null;
            model = null;
            dropOffAddress = null;
            regNumber = null;
            pickUpAddress = null;
            pickUpPhone = null;
            year = null;
            isStatus701 = false;
            isPickupService = false;
            isFlatbedDelivery = false;
            isPickup = false;
            status = 0;
            hasTrim = false;
            hasRequestDatetime = false;
            hasDropOffPhone = false;
            hasModel = false;
            hasDropOffAddress = false;
            hasRegNumber = false;
            hasExpectedPickupTime = false;
            hasMake = false;
            hasPickUpAddress = false;
            hasPickUpPhone = false;
            hasYear = false;
        }
        // For example, status 713 sets this flag (it is not 701), so acceptedStatus becomes 713
        // and isStatus713 can be true; for status 701 the flag is clear and acceptedStatus stays
        // 0.
        long acceptedFlag = dirtyFlags & 0x80000000000L;
        int acceptedStatus;
        if (acceptedFlag != 0L) {
            acceptedStatus = 713;
        } else {
            acceptedStatus = 0;
        }
        long textFlags = dirtyFlags & 6L;
        String modelText;
        String regNumberText;
        String pickUpAddressText;
        String pickUpPhoneText;
        String yearText;
        String makeText;
        String dropOffAddressText;
        String trimText;
        String dropOffPhoneText;
        // Each field falls back to "NA" when empty: a null or "" make shows "NA", and a trim of
        // "LX" shows "LX".
        if (textFlags != 0L) {
            modelText = !hasModel ? "NA" : model;
            regNumberText = !hasRegNumber ? "NA" : regNumber;
            pickUpAddressText = !hasPickUpAddress ? "NA" : pickUpAddress;
            pickUpPhoneText = !hasPickUpPhone ? "NA" : pickUpPhone;
            yearText = !hasYear ? "NA" : year;
            makeText = !hasMake ? "NA" : make;
            dropOffAddressText = !hasDropOffAddress ? "NA" : dropOffAddress;
            dropOffPhoneText = !hasDropOffPhone ? "NA" : dropOffPhone;
            trimText = !hasTrim ? "NA" : trim;
        } else {
            dropOffAddressText = null;
            dropOffPhoneText = null;
            trimText = null;
            makeText = null;
            modelText = null;
            regNumberText = null;
            pickUpAddressText = null;
            pickUpPhoneText = null;
            yearText = null;
        }
        long flatbedFlag = dirtyFlags & 0x400L;
        int flatbedStatusLimit;
        if (flatbedFlag != 0L) {
            flatbedStatusLimit = 710;
        } else {
            flatbedStatusLimit = 0;
        }
        String requestTime;
        if ((dirtyFlags & 0x100000L) != 0L) {
            // "hh:mm a" gives a 12-hour time with an AM/PM marker. It is computed only when the
            // request date-time is non-empty.
            requestTime = AppUtils.formatDate(requestDatetime, "hh:mm a");
        } else {
            requestTime = null;
        }
        long pickupFlag = dirtyFlags & 0x4000000000L;
        String requestDate;
        if ((dirtyFlags & 0x100L) != 0L) {
            // "EEE, dd MMM, yyyy" gives the short weekday, two-digit day, short month and
            // four-digit year.
            requestDate = AppUtils.formatDate(requestDatetime, "EEE, dd MMM, yyyy");
        } else {
            requestDate = null;
        }
        String pickupDateText = (dirtyFlags & 0x4000L) != 0L ? AppUtils.formatDate(expectedPickupTime, "EEE, dd MMM, yyyy") : null;
        String expectedPickupHour;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            expectedPickupHour = AppUtils.formatDate(expectedPickupTime, "hh:mm a");
        } else {
            expectedPickupHour = null;
        }
        boolean belowFlatbedLimit;
        boolean isStatus713;
        boolean notStarted;
        // Mask 0x84000000400 is acceptedFlag, pickupFlag or flatbedFlag, meaning some status
        // comparison is needed. The status is read again from the current LiveData, falling back
        // to the value read above.
        if ((dirtyFlags & 0x84000000400L) != 0L) {
            if (viewModel != null) {
                statusLiveData = viewModel.getStatusColor();
            }
            updateLiveDataRegistration(0, statusLiveData);
            status = ViewDataBinding.safeUnbox(statusLiveData != null ? statusLiveData.getValue() : statusValue);
            // For a flatbed delivery, status 705 is below 710 and gives true, while 710 gives
            // false. Without the flatbed flag the limit is 0 and the result is false.
            belowFlatbedLimit = flatbedFlag != 0L && status < flatbedStatusLimit;
            // Status 0 also covers a LiveData with no value yet, since safeUnbox maps null to 0.
            notStarted = pickupFlag != 0L && status == 0;
            isStatus713 = acceptedFlag != 0L && status == acceptedStatus;
        } else {
            notStarted = false;
            isStatus713 = false;
            belowFlatbedLimit = false;
        }
        String pickupTimeText;
        String deliveryTimeText;
        String deliveryDateText;
        if (textFlags != 0L) {
            // The pickup date computed earlier under 0x4000 is kept only when a pickup time
            // exists; otherwise "NA" replaces it.
            deliveryDateText = hasRequestDatetime ? requestDate : "NA";
            if (!hasExpectedPickupTime) {
                pickupDateText = "NA";
            }
            pickupTimeText = !hasExpectedPickupTime ? "NA" : expectedPickupHour;
            deliveryTimeText = !hasRequestDatetime ? "NA" : requestTime;
        } else {
            deliveryTimeText = null;
            deliveryDateText = null;
            pickupTimeText = null;
            pickupDateText = null;
        }
        int pickupCardVisibility;
        int sellerCardVisibility;
        if ((dirtyFlags & 0x200007L) != 0L) {
            // The seller and footer card rules only honour the flatbed limit for a flatbed
            // delivery.
            if (!isFlatbedDelivery) {
                belowFlatbedLimit = false;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= belowFlatbedLimit ? 268435456L : 134217728L;
            }
            long viewFlags = dirtyFlags & 7L;
            if (viewFlags != 0L) {
                boolean showSellerCard;
                // The seller card is shown for a pickup service, or for a flatbed delivery whose
                // status is below 710; otherwise it is GONE (8). The footer card is VISIBLE (0)
                // only in the flatbed case.
                if (isPickupService) {
                    showSellerCard = true;
                } else {
                    showSellerCard = belowFlatbedLimit;
                }
                pickupCardVisibility = belowFlatbedLimit ? 0 : 8;
                if (viewFlags != 0L) {
                    dirtyFlags |= showSellerCard ? 1073741824L : 536870912L;
                }
                if (showSellerCard) {
                    sellerCardVisibility = 0;
                } else {
                    sellerCardVisibility = 8;
                }
            } else {
                pickupCardVisibility = 0;
                sellerCardVisibility = 0;
            }
        } else {
            pickupCardVisibility = 0;
            sellerCardVisibility = 0;
        }
        long bindFlags = dirtyFlags & 7L;
        int pickupActionVisibility;
        int statusActionVisibility;
        if (bindFlags != 0L) {
            // The pickup action text is visible only for a "pickup" service whose status is 0.
            if (!isPickup) {
                notStarted = false;
            }
            // Status action example: 713 is not 701, so showStatusAction takes isStatus713, which
            // is true, giving VISIBLE; 702 gives false and GONE; 701 keeps the initial true.
            if (!isStatus701) {
                showStatusAction = isStatus713;
            }
            if (bindFlags != 0L) {
                dirtyFlags |= notStarted ? 65536L : 32768L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= showStatusAction ? 16777216L : 8388608L;
            }
            pickupActionVisibility = notStarted ? 0 : 8;
            statusActionVisibility = showStatusAction ? 0 : 8;
        } else {
            statusActionVisibility = 0;
            pickupActionVisibility = 0;
        }
        // Any of the three bits reaches here, including a status-only change, so visibility and
        // the card calls follow the status LiveData.
        if ((dirtyFlags & 7L) != 0L) {
            this.subtitleText.setVisibility(pickupActionVisibility);
            this.descriptionText.setVisibility(statusActionVisibility);
            androidx.compose.ui.platform.y_2.W(this.primaryCard, status, serviceName);
            androidx.compose.ui.platform.y_2.W(this.secondaryCard, status, serviceName);
            androidx.compose.ui.platform.y_2.Y(this.actionButton, status);
            this.footerCard.setVisibility(pickupCardVisibility);
            this.infoCard.setVisibility(sellerCardVisibility);
        }
        // Only bits 2 and 4: on a status-only pass the text values above stay null and the texts
        // keep their previous content.
        if ((dirtyFlags & 6L) != 0L) {
            TextBinder.setText(this.priceText, dropOffAddressText);
            TextBinder.setText(this.statusText, dropOffPhoneText);
            TextBinder.setText(this.actionText, deliveryDateText);
            TextBinder.setText(this.secondaryText, deliveryTimeText);
            TextBinder.setText(this.footerText, pickupDateText);
            TextBinder.setText(this.detailOneText, pickupTimeText);
            TextBinder.setText(this.detailTwoText, regNumberText);
            TextBinder.setText(this.detailThreeText, pickUpAddressText);
            TextBinder.setText(this.infoOneText, pickUpPhoneText);
            TextBinder.setText(this.infoTwoText, makeText);
            TextBinder.setText(this.infoThreeText, modelText);
            TextBinder.setText(this.infoFourText, trimText);
            TextBinder.setText(this.infoFiveText, yearText);
        }
    }

}
