/*
 * Groups the inspection modules of one order together with the order id, vehicle type and report
 * type strings given at construction.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class InspectionModulesContainer implements Serializable {
    public static final int $stable = 8;
    private String eco_order_id;
    private ArrayList<InspectionModuleEntity> modules;
    private String report_type;
    private String vehicle_type;

    /**
     * Starts modules as an empty ArrayList so getModules() returns a list ready for adds; the
     * three strings are stored as passed, null included.
     */
    public InspectionModulesContainer(String eco_order_id, String vehicle_type, String report_type) {
        this.eco_order_id = eco_order_id;
        this.vehicle_type = vehicle_type;
        this.report_type = report_type;
        this.modules = new ArrayList<>();
    }

    public final String getEco_order_id() {
        return this.eco_order_id;
    }

    public final ArrayList<InspectionModuleEntity> getModules() {
        return this.modules;
    }

    public final String getReport_type() {
        return this.report_type;
    }

    public final String getVehicle_type() {
        return this.vehicle_type;
    }

    public final void setEco_order_id(String eco_order_id) {
        this.eco_order_id = eco_order_id;
    }

    /**
     * Replaces the list reference outright, so a null argument makes later getModules() calls
     * return null.
     */
    public final void setModules(ArrayList<InspectionModuleEntity> modules) {
        this.modules = modules;
    }

    public final void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public final void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }
}
