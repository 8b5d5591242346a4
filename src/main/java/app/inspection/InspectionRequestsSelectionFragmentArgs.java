/*
 * Navigation arguments for the inspection-request selection screen, holding one required string,
 * serviceCode, in a map. fromBundle fills it from a Bundle. equals, hashCode and toString all work
 * on that single value.
 */
package app.inspection;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import text.StringBuilderFactory;

public final class InspectionRequestsSelectionFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public InspectionRequestsSelectionFragmentArgs() {
    }

    public static InspectionRequestsSelectionFragmentArgs fromBundle(Bundle bundle) {
        InspectionRequestsSelectionFragmentArgs inspectionRequestsSelectionFragmentArgs = new InspectionRequestsSelectionFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(InspectionRequestsSelectionFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value each throw IllegalArgumentException,
        // so an instance returned here always holds a non-null serviceCode.
        if (bundle.containsKey("serviceCode")) {
            String serviceCode = bundle.getString("serviceCode");
            if (serviceCode != null) {
                inspectionRequestsSelectionFragmentArgs.arguments.put("serviceCode", serviceCode);
                return inspectionRequestsSelectionFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"serviceCode\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"serviceCode\" is missing and does not have an android:defaultValue");
    }

    public String getServiceCode() {
        // Returns null when the key was never put, as with the no-argument constructor used alone.
        return (String)this.arguments.get("serviceCode");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && InspectionRequestsSelectionFragmentArgs.class == object.getClass()) {
            InspectionRequestsSelectionFragmentArgs inspectionRequestsSelectionFragmentArgs = (InspectionRequestsSelectionFragmentArgs)object;
            // Presence of the key is compared before the values, so a missing key and a key mapped
            // to null do not count as equal.
            if (this.arguments.containsKey("serviceCode") != inspectionRequestsSelectionFragmentArgs.arguments.containsKey("serviceCode")) {
                return false;
            }
            if (this.getServiceCode() != null ? this.getServiceCode().equals(inspectionRequestsSelectionFragmentArgs.getServiceCode()) : inspectionRequestsSelectionFragmentArgs.getServiceCode() == null) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        int serviceCodeHash = 0;
        if (this.getServiceCode() != null) {
            serviceCodeHash = this.getServiceCode().hashCode();
        }
        // An absent value hashes to 31; otherwise the result is 31 plus the string's hash.
        return 31 + serviceCodeHash;
    }

    public String toString() {
        StringBuilder stringBuilder = StringBuilderFactory.create("InspectionRequestsSelectionFragmentArgs{serviceCode=");
        stringBuilder.append(this.getServiceCode());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
