/*
 * Reads the upload screen's navigation arguments from a Bundle into a map and exposes them as an
 * order entity and an integer order status. fromBundle fills the map, requiring both keys and
 * rejecting a null order. The getters, equals, hashCode and toString all read that map.
 */
package app.velocity.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import in.droom.eco.model.InspectionRequestOrderEntity;

import java.io.Serializable;
import java.util.HashMap;

public final class UploadObservationDataFragmentArgs implements NavArgs {
    /**
     * Keyed by "order" and "order_status". A new instance starts empty, so getOrder returns null
     * and getOrderStatus fails on unboxing unless fromBundle has filled the map.
     */
    public final HashMap arguments = new HashMap();

    public static UploadObservationDataFragmentArgs fromBundle(Bundle bundle) {
        UploadObservationDataFragmentArgs uploadObservationDataFragmentArgs = new UploadObservationDataFragmentArgs();
        // The class loader is set so the stored entity can be unmarshalled with the app's classes
        // before it is read.
        bundle.setClassLoader(UploadObservationDataFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("order")) {
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(InspectionRequestOrderEntity.class)
                && !Serializable.class.isAssignableFrom(InspectionRequestOrderEntity.class)) {
            throw new UnsupportedOperationException(InspectionRequestOrderEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A key that is present but holds null is rejected just like an absent key, with a
            // different message.
            InspectionRequestOrderEntity inspectionRequestOrderEntity = (InspectionRequestOrderEntity) bundle.get("order");
            if (inspectionRequestOrderEntity == null) {
                throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
            }
            uploadObservationDataFragmentArgs.arguments.put("order", inspectionRequestOrderEntity);
            if (!bundle.containsKey("order_status")) {
                throw new IllegalArgumentException("Required argument \"order_status\" is missing and does not have an android:defaultValue");
            }
            // Boxed into an Integer so it fits the untyped map; getOrderStatus unboxes it again.
            uploadObservationDataFragmentArgs.arguments.put("order_status", Integer.valueOf(bundle.getInt("order_status")));
            return uploadObservationDataFragmentArgs;
        }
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
        UploadObservationDataFragmentArgs uploadObservationDataFragmentArgs = (UploadObservationDataFragmentArgs) obj;
        // Key presence is compared before values, so an instance holding a key never equals one
        // lacking it.
        if (this.arguments.containsKey("order") != uploadObservationDataFragmentArgs.arguments.containsKey("order")) {
            return false;
        }
        if (getOrder() != null) {
            if (!getOrder().equals(uploadObservationDataFragmentArgs.getOrder())) {
                return false;
            }
        } else if (uploadObservationDataFragmentArgs.getOrder() != null) {
            return false;
        }
        if (this.arguments.containsKey("order_status") != uploadObservationDataFragmentArgs.arguments.containsKey("order_status")) {
            return false;
        }
        return getOrderStatus() == uploadObservationDataFragmentArgs.getOrderStatus();
    }

    @Override
    public final int hashCode() {
        // Mixes the order hash and the status. An order hashing to 10 with status 2 gives (10 +
        // 31) * 31 + 2 = 1273, and a null order counts as 0.
        return ((((getOrder() != null ? getOrder().hashCode() : 0) + 31) * 31) + getOrderStatus());
    }

    @Override
    public final String toString() {
        return "UploadObservationDataFragmentArgs{order=" + getOrder() + ", orderStatus=" + getOrderStatus() + "}";
    }
}
