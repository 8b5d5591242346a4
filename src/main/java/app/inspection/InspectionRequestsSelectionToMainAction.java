/*
 * Navigation step from the request selection screen to the main requests screen. It carries a
 * required serviceCode and optional currentTab and orderId entries in a public map, where the
 * constructor stores only serviceCode. getArguments turns the map into a Bundle, filling in
 * defaults for missing entries. getActionId names the navigation action that the bundle travels
 * with.
 */
package app.inspection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.droom.eco.R;

import java.util.HashMap;

import strings.StringBuilderUtils;

public final class InspectionRequestsSelectionToMainAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public InspectionRequestsSelectionToMainAction(String serviceCode) {
        // A null serviceCode throws IllegalArgumentException, so every constructed action starts
        // with that key present.
        if (serviceCode != null) {
            this.arguments.put("serviceCode", serviceCode);
            return;
        }
        throw new IllegalArgumentException("Argument \"serviceCode\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("serviceCode")) {
            bundle.putString("serviceCode", (String)this.arguments.get("serviceCode"));
        }
        if (this.arguments.containsKey("currentTab")) {
            bundle.putInt("currentTab", (Integer)this.arguments.get("currentTab"));
        } else {
            // An absent tab is sent as -1.
            bundle.putInt("currentTab", -1);
        }
        if (this.arguments.containsKey("orderId")) {
            bundle.putString("orderId", (String)this.arguments.get("orderId"));
        } else {
            // An absent order id is sent as the text "null", whereas getOrderId returns a real
            // null for the same state.
            bundle.putString("orderId", "null");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_inspectionRequestsSelectionFragment_to_inspectionRequestsMainFragment;
    }

    public int getCurrentTab() {
        // Unboxes the map value, so calling this before "currentTab" is put throws
        // NullPointerException.
        return (Integer)this.arguments.get("currentTab");
    }

    public String getOrderId() {
        return (String)this.arguments.get("orderId");
    }

    public String getServiceCode() {
        return (String)this.arguments.get("serviceCode");
    }

    /**
     * Compares presence and value of all three arguments. Calls getCurrentTab only when
     * "currentTab" has been set.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && InspectionRequestsSelectionToMainAction.class == object.getClass()) {
            InspectionRequestsSelectionToMainAction inspectionRequestsSelectionToMainAction = (InspectionRequestsSelectionToMainAction)object;
            if (this.arguments.containsKey("serviceCode") != inspectionRequestsSelectionToMainAction.arguments.containsKey("serviceCode")) {
                return false;
            }
            if (this.getServiceCode() != null ? this.getServiceCode().equals(inspectionRequestsSelectionToMainAction.getServiceCode()) : inspectionRequestsSelectionToMainAction.getServiceCode() == null) {
                if (this.arguments.containsKey("currentTab") != inspectionRequestsSelectionToMainAction.arguments.containsKey("currentTab")) {
                    return false;
                }
                // The presence check just above ensures both sides hold a tab before either is
                // unboxed.
                if (this.arguments.containsKey("currentTab") && this.getCurrentTab() != inspectionRequestsSelectionToMainAction.getCurrentTab()) {
                    return false;
                }
                if (this.arguments.containsKey("orderId") != inspectionRequestsSelectionToMainAction.arguments.containsKey("orderId")) {
                    return false;
                }
                // Unset order ids on both sides compare equal, since both getters then return
                // null.
                if (this.getOrderId() != null ? this.getOrderId().equals(inspectionRequestsSelectionToMainAction.getOrderId()) : inspectionRequestsSelectionToMainAction.getOrderId() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Combines the three arguments with the usual 31 multiplier and ends with a fixed constant.
     * Like equals, it unboxes "currentTab" only when it has been set.
     */
    public int hashCode() {
        int orderIdHash = 0;
        int serviceCodeHash = this.getServiceCode() != null ? this.getServiceCode().hashCode() : 0;
        // For a serviceCode hash h this is ((h + 31) * 31 + tab) * 31, where the tab term is 0
        // when no tab is set.
        int result = ((this.arguments.containsKey("currentTab") ? this.getCurrentTab() : 0) + (serviceCodeHash + 31) * 31) * 31;
        if (this.getOrderId() != null) {
            orderIdHash = this.getOrderId().hashCode();
        }
        // With no orderId the hash becomes result * 31 plus the constant.
        return (result + orderIdHash) * 31 + 2131361914;
    }

    public String toString() {
        StringBuilder stringBuilder = StringBuilderUtils.create("ActionInspectionRequestsSelectionFragmentToInspectionRequestsMainFragment(actionId=", R.id.action_inspectionRequestsSelectionFragment_to_inspectionRequestsMainFragment, "){serviceCode=");
        stringBuilder.append(this.getServiceCode());
        stringBuilder.append(", currentTab=");
        // Reads the raw map value rather than calling getCurrentTab, so an unset tab prints as
        // null instead of throwing.
        stringBuilder.append(this.arguments.get("currentTab"));
        stringBuilder.append(", orderId=");
        stringBuilder.append(this.getOrderId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
