/*
 * Navigation arguments for the inspection requests screen, copied from a Bundle into a map keyed
 * by argument name. fromBundle requires a non-null serviceCode and rejects an orderId key that
 * holds null. When a key is absent, it stores -1 for currentTab and the text "null" for orderId.
 * The getters read the map, and equals, hashCode and toString are built from the three values.
 */
package app.inspection;

import android.os.Bundle;

import java.util.HashMap;

public final class InspectionRequestsMainFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Only fromBundle fills this map. An instance made with the public constructor stays empty, so
     * its getCurrentTab would fail unboxing a missing value.
     */
    public final HashMap values;

    public InspectionRequestsMainFragmentArgs() {
        this.values = new HashMap();
    }

    public static InspectionRequestsMainFragmentArgs fromBundle(Bundle bundle) {
        InspectionRequestsMainFragmentArgs inspectionRequestsMainFragmentArgs = new InspectionRequestsMainFragmentArgs();
        // Sets the class loader before any read so values in the bundle are unpacked with this
        // app's classes.
        bundle.setClassLoader(InspectionRequestsMainFragmentArgs.class.getClassLoader());
        // serviceCode must be present and non-null. A missing key and a null value each throw
        // IllegalArgumentException with its own message, from the ends of the nested branches.
        if (bundle.containsKey("serviceCode")) {
            String string = bundle.getString("serviceCode");
            if (string != null) {
                inspectionRequestsMainFragmentArgs.values.put("serviceCode", string);
                if (bundle.containsKey("currentTab")) {
                    // Read as an int only when the key exists; otherwise -1 is stored, so
                    // getCurrentTab always finds a value after fromBundle.
                    inspectionRequestsMainFragmentArgs.values.put("currentTab", Integer.valueOf(bundle.getInt("currentTab")));
                } else {
                    inspectionRequestsMainFragmentArgs.values.put("currentTab", -1);
                }
                // A present orderId must be non-null. An absent one becomes the string "null", not
                // a null reference, so getOrderId never returns null after fromBundle.
                if (bundle.containsKey("orderId")) {
                    String string2 = bundle.getString("orderId");
                    if (string2 == null) {
                        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
                    }
                    inspectionRequestsMainFragmentArgs.values.put("orderId", string2);
                } else {
                    inspectionRequestsMainFragmentArgs.values.put("orderId", "null");
                }
                return inspectionRequestsMainFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"serviceCode\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"serviceCode\" is missing and does not have an android:defaultValue");
    }

    public int getCurrentTab() {
        // Unboxes the stored Integer, and throws NullPointerException if currentTab was never
        // stored.
        return ((Integer) this.values.get("currentTab")).intValue();
    }

    public String getOrderId() {
        return (String) this.values.get("orderId");
    }

    public String getServiceCode() {
        return (String) this.values.get("serviceCode");
    }

    @Override
    public int hashCode() {
        // Folds the three values with multiplier 31, counting a null string as 0. For example,
        // serviceCode hash 1, tab -1 and a null orderId give ((1+31)*31 - 1)*31 + 0 = 30721.
        return (((((getServiceCode() != null ? getServiceCode().hashCode() : 0) + 31) * 31) + getCurrentTab()) * 31) + (getOrderId() != null ? getOrderId().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("InspectionRequestsMainFragmentArgs{serviceCode=");
        stringBuilder.append(getServiceCode());
        stringBuilder.append(", currentTab=");
        stringBuilder.append(getCurrentTab());
        stringBuilder.append(", orderId=");
        stringBuilder.append(getOrderId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class before any field is compared.
        if (obj == null || InspectionRequestsMainFragmentArgs.class != obj.getClass()) {
            return false;
        }
        InspectionRequestsMainFragmentArgs inspectionRequestsMainFragmentArgs = (InspectionRequestsMainFragmentArgs) obj;
        // Compares key presence before values, so a missing key never matches a present one.
        if (this.values.containsKey("serviceCode") != inspectionRequestsMainFragmentArgs.values.containsKey("serviceCode")) {
            return false;
        }
        if (getServiceCode() != null) {
            if (!getServiceCode().equals(inspectionRequestsMainFragmentArgs.getServiceCode())) {
                return false;
            }
        } else if (inspectionRequestsMainFragmentArgs.getServiceCode() != null) {
            return false;
        }
        // Tab presence, tab value and orderId presence are checked together, and any mismatch
        // returns false.
        if (this.values.containsKey("currentTab") != inspectionRequestsMainFragmentArgs.values.containsKey("currentTab") || getCurrentTab() != inspectionRequestsMainFragmentArgs.getCurrentTab() || this.values.containsKey("orderId") != inspectionRequestsMainFragmentArgs.values.containsKey("orderId")) {
            return false;
        }
        // Null-safe comparison: two null orderIds count as equal.
        if (getOrderId() != null) {
            if (!getOrderId().equals(inspectionRequestsMainFragmentArgs.getOrderId())) {
                return false;
            }
        } else if (inspectionRequestsMainFragmentArgs.getOrderId() != null) {
            return false;
        }
        return true;
    }
}
