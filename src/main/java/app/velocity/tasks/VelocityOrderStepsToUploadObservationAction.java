/*
 * Describes the navigation from the order-steps screen to the upload-observation screen. The
 * constructor stores a non-null order and an integer status in a map, getActionId returns the
 * fixed action, and getArguments turns the map into a Bundle under "order" and "order_status".
 * equals and hashCode cover the same two values, and hashCode also folds in the action id.
 */
package app.velocity.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import in.droom.eco.R;
import in.droom.eco.model.InspectionRequestOrderEntity;

import java.io.Serializable;
import java.util.HashMap;

public final class VelocityOrderStepsToUploadObservationAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final int getActionId() {
        return R.id.action_velocityOrderSteps2_to_uploadObservationDataFragment2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor either stores both keys or throws, so these containsKey checks only
        // matter for a map emptied some other way.
        if (this.arguments.containsKey("order")) {
            InspectionRequestOrderEntity inspectionRequestOrderEntity = (InspectionRequestOrderEntity) this.arguments.get("order");
            // Parcelable is tried first. A null value also takes this branch, and casting null
            // succeeds, so null would be stored as a null parcelable.
            if (Parcelable.class.isAssignableFrom(InspectionRequestOrderEntity.class) || inspectionRequestOrderEntity == null) {
                bundle.putParcelable("order", (Parcelable) Parcelable.class.cast(inspectionRequestOrderEntity));
            } else {
                // Reached only for a non-null entity whose class is not Parcelable. If that class
                // is not Serializable either, building the bundle throws.
                if (!Serializable.class.isAssignableFrom(InspectionRequestOrderEntity.class)) {
                    throw new UnsupportedOperationException(InspectionRequestOrderEntity.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("order", (Serializable) Serializable.class.cast(inspectionRequestOrderEntity));
            }
        }
        if (this.arguments.containsKey("order_status")) {
            bundle.putInt("order_status",
                    ((Integer) this.arguments.get("order_status")).intValue());
        }
        return bundle;
    }

    public final InspectionRequestOrderEntity getOrder() {
        return (InspectionRequestOrderEntity) this.arguments.get("order");
    }

    public final int getOrderStatus() {
        return ((Integer) this.arguments.get("order_status")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VelocityOrderStepsToUploadObservationAction other = (VelocityOrderStepsToUploadObservationAction) obj;
        if (this.arguments.containsKey("order") != other.arguments.containsKey("order")) {
            return false;
        }
        if (getOrder() != null ? !getOrder().equals(other.getOrder()) : other.getOrder() != null) {
            return false;
        }
        if (this.arguments.containsKey("order_status") != other.arguments.containsKey("order_status")) {
            return false;
        }
        return getOrderStatus() == other.getOrderStatus();
    }

    @Override
    public final int hashCode() {
        // For an order hashing to 10 and status 709: (10 + 31) * 31 = 1271, plus 709 is 1980,
        // times 31 is 61380, and then the action id is added.
        return (((((getOrder() != null ? getOrder().hashCode() : 0) + 31) * 31) + getOrderStatus()) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionVelocityOrderSteps2ToUploadObservationDataFragment2(actionId=" + getActionId() + "){order=" + getOrder() + ", orderStatus=" + getOrderStatus() + "}";
    }

    public VelocityOrderStepsToUploadObservationAction(InspectionRequestOrderEntity inspectionRequestOrderEntity, int i) {
        // A null order throws IllegalArgumentException before anything is stored, so no instance
        // holds only one of the two keys.
        if (inspectionRequestOrderEntity != null) {
            this.arguments.put("order", inspectionRequestOrderEntity);
            this.arguments.put("order_status", Integer.valueOf(i));
            return;
        }
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
    }
}
