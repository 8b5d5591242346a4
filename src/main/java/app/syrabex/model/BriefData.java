package app.syrabex.model;

import java.io.Serializable;

/**
 * One row of `inspectionVehicleBrief`: the vehicle brief of an inspection order, keyed by
 * (eco_order_id, technician_id). Field i is column i of the table, in the order the DAO's insert
 * and read code use; all are text except require_ai (default 1) and year_trim_editable (default 0).
 */
public class BriefData implements Serializable {
    /** `inspectionVehicleBrief` */
    public String ecoOrderId;
    /** `eco_order_id` */
    public String technicianId;
    /** `technician_id` */
    public String reportType;
    /** `report_type` */
    public String vehicleType;
    /** `vehicle_type` */
    public String vehicleMake;
    /** `vehicle_make` */
    public String vehicleModel;
    /** `vehicle_model` */
    public String vehicleTrim;
    /** `vehicle_trim` */
    public String vehicleColor;
    /** `vehicle_color` */
    public String interiorColor;
    /** `interior_color` */
    public String vehicleYear;
    /** `vehicle_year` */
    public String vehicleBodyType;
    /** `vehicle_body_type` */
    public String vehicleFuelType;
    /** `vehicle_fuel_type` */
    public String vehicleTransmissionType;
    /** `vehicle_transmission_type` */
    public String vehicleRegistrationNumber;
    /** `vehicle_registration_number` */
    public String vehicleRegistrationYear;
    /** `vehicle_registration_year` */
    public String vehicleMfgDate;
    /** `vehicle_mfg_date` */
    public String vehiclePassing;
    /** `vehicle_passing` */
    public String cngCertificate;
    /** `cng_certificate` */
    public String cngExpiry;
    /** `cng_expiry` */
    public String pucCertificate;
    /** `puc_certificate` */
    public String permitValid;
    /** `permit_valid` */
    public String drivingLicence;
    /** `driving_licence` */
    public String location;
    /** `location` */
    public String vehicleVin;
    /** `vehicle_vin` */
    public String vehicleKmruns;
    /** `vehicle_kmruns` */
    public String vehicleInsDescription;
    /** `vehicle_ins_description` */
    public String vehicleIdv;
    /** `vehicle_idv` */
    public String vehicleNcb;
    /** `vehicle_ncb` */
    public String vehicleEngineNo;
    /** `vehicle_engine_no` */
    public String vehicleEngineCc;
    /** `vehicle_engine_cc` */
    public String insNumAccidents;
    /** `ins_num_accidents` */
    public String insNumOwners;
    /** `ins_num_owners` */
    public String insFlood;
    /** `ins_flood` */
    public String insDents;
    /** `ins_dents` */
    public String insTyre;
    /** `ins_tyre` */
    public String insAccident;
    /** `ins_accident` */
    public String insRc;
    /** `ins_rc` */
    public String insWarranty;
    /** `ins_warranty` */
    public String insInsurance;
    /** `ins_insurance` */
    public String insServiceLog;
    /** `ins_service_log` */
    public String insHypo;
    /** `ins_hypo` */
    public String insNoc;
    /** `ins_noc` */
    public String insFinancier;
    /** `ins_financier` */
    public String insFitnessCertificate;
    /** `ins_fitness_certificate` */
    public String insRoadTax;
    /** `ins_road_tax` */
    public String vehicleInsurance;
    /** `vehicle_insurance` */
    public String customerName;
    /** `customer_name` */
    public String vehicleComments;
    /** `vehicle_comments` */
    public String inspectionCompleteLocation;
    /** `inspection_complete_location` */
    public String obdStatus;
    /** `obd_status` */
    public String obdStartDatetime;
    /** `obd_start_datetime` */
    public String swabTestDone;
    /** `swab_test_done` */
    public int requireAi = 1;
    /** `require_ai` */
    public int yearTrimEditable;
    /** `year_trim_editable` */
    public String sprayerType;
    /** `sprayer_type` */
    public String atpMeter;
}
