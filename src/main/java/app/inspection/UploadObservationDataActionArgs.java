/*
 * Navigation direction from the inspection requests screen to the upload observation data screen.
 * It carries a required order and an optional order_status. The constructor rejects a null order.
 * getArguments writes the order as Parcelable or Serializable, chosen by its class, and writes
 * order_status as -1 when it is unset. equals compares order and status, while hashCode and
 * toString also add the action.
 */
package app.inspection;

import android.os.Bundle;
import android.os.Parcelable;

import in.droom.eco.R;
import in.droom.eco.model.InspectionRequestOrderEntity;

import java.io.Serializable;
import java.util.HashMap;

public final class UploadObservationDataActionArgs implements androidx.navigation.NavDirections {
    /**
     * Keys are argument names; the constructor stores only the order.
     */
    public final HashMap values;

    public UploadObservationDataActionArgs(InspectionRequestOrderEntity inspectionRequestOrderEntity) {
        this.values = new HashMap();
        if (inspectionRequestOrderEntity != null) {
            this.values.put("order", inspectionRequestOrderEntity);
        } else {
            throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public int getActionId() {
        // Fixed id of this navigation action, which the navigation controller reads when
        // navigating with these directions.
        return R.id.action_inspectionRequestsMainFragment_to_uploadObservationDataFragment;
    }

    public InspectionRequestOrderEntity getOrder() {
        return (InspectionRequestOrderEntity) this.values.get("order");
    }

    public int getOrderStatus() {
        // Returns -1 when order_status was never set, which no constructor here does.
        return this.values.containsKey("order_status") ? ((Integer) this.values.get("order_status")).intValue() : -1;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("order")) {
            InspectionRequestOrderEntity inspectionRequestOrderEntity = (InspectionRequestOrderEntity) this.values.get("order");
            // Chooses by the entity class, not the instance: Parcelable if the class implements it
            // or the order is null, else Serializable, else throw. For example, a Parcelable
            // entity goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(InspectionRequestOrderEntity.class) || inspectionRequestOrderEntity == null) {
                bundle.putParcelable("order", (Parcelable) Parcelable.class.cast(inspectionRequestOrderEntity));
            } else if (Serializable.class.isAssignableFrom(InspectionRequestOrderEntity.class)) {
                bundle.putSerializable("order", (Serializable) Serializable.class.cast(inspectionRequestOrderEntity));
            } else {
                throw new UnsupportedOperationException(InspectionRequestOrderEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Always writes order_status, defaulting to -1, so the target screen always finds the key.
        if (this.values.containsKey("order_status")) {
            bundle.putInt("order_status", ((Integer) this.values.get("order_status")).intValue());
        } else {
            bundle.putInt("order_status", -1);
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Folds order and status with multiplier 31, then adds a fixed constant. For an order
        // whose hashCode is 0 and status -1, the result is ((0+31)*31 - 1)*31 = 29760 plus that
        // constant.
        return ((((getOrder() != null ? getOrder().hashCode() : 0) + 31) * 31) + getOrderStatus()) * 31 + 2131361912;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionInspectionRequestsMainFragmentToUploadObservationDataFragment(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){order=");
        stringBuilder.append(getOrder());
        stringBuilder.append(", orderStatus=");
        stringBuilder.append(getOrderStatus());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UploadObservationDataActionArgs.class != obj.getClass()) {
            return false;
        }
        UploadObservationDataActionArgs uploadObservationDataActionArgs = (UploadObservationDataActionArgs) obj;
        // Compares presence of the order key first, then the orders themselves by equals, treating
        // null safely.
        if (this.values.containsKey("order") != uploadObservationDataActionArgs.values.containsKey("order")) {
            return false;
        }
        if (getOrder() != null) {
            if (!getOrder().equals(uploadObservationDataActionArgs.getOrder())) {
                return false;
            }
        } else if (uploadObservationDataActionArgs.getOrder() != null) {
            return false;
        }
        // An unset order_status reads as -1 on either side.
        if (this.values.containsKey("order_status") == uploadObservationDataActionArgs.values.containsKey("order_status") && getOrderStatus() == uploadObservationDataActionArgs.getOrderStatus()) {
            return true;
        }
        return false;
    }
}
