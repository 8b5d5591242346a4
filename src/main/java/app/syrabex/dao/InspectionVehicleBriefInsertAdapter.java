package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;
import j5.h_2;
import n5.f_2;
import app.syrabex.model.BriefData;

/**
 * Builds the row-write statement for BriefData into `inspectionVehicleBrief`. The binding order in
 * d() has to follow the column order in b() exactly.
 */
public final class InspectionVehicleBriefInsertAdapter extends h_2 {
  public InspectionVehicleBriefInsertAdapter(ECODatabase database) {
    super(database);
  }

  /**
   * The statement lists 56 columns and 56 placeholders. Adding, removing or reordering a column
   * means changing this string and every index in d() together.
   */
  @Override
  public final String b() {
    // INSERT OR REPLACE means a row that collides on a unique or primary key is deleted and
    // replaced by the new one, not merged. So any column left unbound here loses its stored value.
    return "INSERT OR REPLACE INTO `inspectionVehicleBrief` (`eco_order_id`,`technician_id`,`report_type`,`vehicle_type`,`vehicle_make`,`vehicle_model`,`vehicle_trim`,`vehicle_color`,`interior_color`,`vehicle_year`,`vehicle_body_type`,`vehicle_fuel_type`,`vehicle_transmission_type`,`vehicle_registration_number`,`vehicle_registration_year`,`vehicle_mfg_date`,`vehicle_passing`,`cng_certificate`,`cng_expiry`,`puc_certificate`,`permit_valid`,`driving_licence`,`location`,`vehicle_vin`,`vehicle_kmruns`,`vehicle_ins_description`,`vehicle_idv`,`vehicle_ncb`,`vehicle_engine_no`,`vehicle_engine_cc`,`ins_num_accidents`,`ins_num_owners`,`ins_flood`,`ins_dents`,`ins_tyre`,`ins_accident`,`ins_rc`,`ins_warranty`,`ins_insurance`,`ins_service_log`,`ins_hypo`,`ins_noc`,`ins_financier`,`ins_fitness_certificate`,`ins_road_tax`,`vehicle_insurance`,`customer_name`,`vehicle_comments`,`inspection_complete_location`,`obd_status`,`obd_start_datetime`,`swab_test_done`,`require_ai`,`year_trim_editable`,`sprayer_type`,`atp_meter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Binds one BriefData into the statement from b(), using 1-based placeholder positions 1 to 56
   * in column order. For example, position 14 is `vehicle_registration_number`.
   */
  @Override
  public final void d(f_2 statement, Object object) {
    // The cast throws ClassCastException if any other type is passed in, so callers must only hand
    // BriefData to this adapter.
    BriefData entity = (BriefData) object;
    // Each nullable field follows one pattern: a null value goes through e0 with only the
    // position, and a present value goes through J with the value and the position. Keep both
    // branches on the same index.
    if (entity.ecoOrderId == null) {
      statement.e0(1);
    } else {
      statement.J(entity.ecoOrderId, 1);
    }
    if (entity.technicianId == null) {
      statement.e0(2);
    } else {
      statement.J(entity.technicianId, 2);
    }
    if (entity.reportType == null) {
      statement.e0(3);
    } else {
      statement.J(entity.reportType, 3);
    }
    if (entity.vehicleType == null) {
      statement.e0(4);
    } else {
      statement.J(entity.vehicleType, 4);
    }
    if (entity.vehicleMake == null) {
      statement.e0(5);
    } else {
      statement.J(entity.vehicleMake, 5);
    }
    if (entity.vehicleModel == null) {
      statement.e0(6);
    } else {
      statement.J(entity.vehicleModel, 6);
    }
    if (entity.vehicleTrim == null) {
      statement.e0(7);
    } else {
      statement.J(entity.vehicleTrim, 7);
    }
    if (entity.vehicleColor == null) {
      statement.e0(8);
    } else {
      statement.J(entity.vehicleColor, 8);
    }
    if (entity.interiorColor == null) {
      statement.e0(9);
    } else {
      statement.J(entity.interiorColor, 9);
    }
    if (entity.vehicleYear == null) {
      statement.e0(10);
    } else {
      statement.J(entity.vehicleYear, 10);
    }
    if (entity.vehicleBodyType == null) {
      statement.e0(11);
    } else {
      statement.J(entity.vehicleBodyType, 11);
    }
    if (entity.vehicleFuelType == null) {
      statement.e0(12);
    } else {
      statement.J(entity.vehicleFuelType, 12);
    }
    if (entity.vehicleTransmissionType == null) {
      statement.e0(13);
    } else {
      statement.J(entity.vehicleTransmissionType, 13);
    }
    if (entity.vehicleRegistrationNumber == null) {
      statement.e0(14);
    } else {
      statement.J(entity.vehicleRegistrationNumber, 14);
    }
    if (entity.vehicleRegistrationYear == null) {
      statement.e0(15);
    } else {
      statement.J(entity.vehicleRegistrationYear, 15);
    }
    if (entity.vehicleMfgDate == null) {
      statement.e0(16);
    } else {
      statement.J(entity.vehicleMfgDate, 16);
    }
    if (entity.vehiclePassing == null) {
      statement.e0(17);
    } else {
      statement.J(entity.vehiclePassing, 17);
    }
    if (entity.cngCertificate == null) {
      statement.e0(18);
    } else {
      statement.J(entity.cngCertificate, 18);
    }
    if (entity.cngExpiry == null) {
      statement.e0(19);
    } else {
      statement.J(entity.cngExpiry, 19);
    }
    if (entity.pucCertificate == null) {
      statement.e0(20);
    } else {
      statement.J(entity.pucCertificate, 20);
    }
    if (entity.permitValid == null) {
      statement.e0(21);
    } else {
      statement.J(entity.permitValid, 21);
    }
    if (entity.drivingLicence == null) {
      statement.e0(22);
    } else {
      statement.J(entity.drivingLicence, 22);
    }
    if (entity.location == null) {
      statement.e0(23);
    } else {
      statement.J(entity.location, 23);
    }
    if (entity.vehicleVin == null) {
      statement.e0(24);
    } else {
      statement.J(entity.vehicleVin, 24);
    }
    if (entity.vehicleKmruns == null) {
      statement.e0(25);
    } else {
      statement.J(entity.vehicleKmruns, 25);
    }
    if (entity.vehicleInsDescription == null) {
      statement.e0(26);
    } else {
      statement.J(entity.vehicleInsDescription, 26);
    }
    if (entity.vehicleIdv == null) {
      statement.e0(27);
    } else {
      statement.J(entity.vehicleIdv, 27);
    }
    if (entity.vehicleNcb == null) {
      statement.e0(28);
    } else {
      statement.J(entity.vehicleNcb, 28);
    }
    if (entity.vehicleEngineNo == null) {
      statement.e0(29);
    } else {
      statement.J(entity.vehicleEngineNo, 29);
    }
    if (entity.vehicleEngineCc == null) {
      statement.e0(30);
    } else {
      statement.J(entity.vehicleEngineCc, 30);
    }
    if (entity.insNumAccidents == null) {
      statement.e0(31);
    } else {
      statement.J(entity.insNumAccidents, 31);
    }
    if (entity.insNumOwners == null) {
      statement.e0(32);
    } else {
      statement.J(entity.insNumOwners, 32);
    }
    if (entity.insFlood == null) {
      statement.e0(33);
    } else {
      statement.J(entity.insFlood, 33);
    }
    if (entity.insDents == null) {
      statement.e0(34);
    } else {
      statement.J(entity.insDents, 34);
    }
    if (entity.insTyre == null) {
      statement.e0(35);
    } else {
      statement.J(entity.insTyre, 35);
    }
    if (entity.insAccident == null) {
      statement.e0(36);
    } else {
      statement.J(entity.insAccident, 36);
    }
    if (entity.insRc == null) {
      statement.e0(37);
    } else {
      statement.J(entity.insRc, 37);
    }
    if (entity.insWarranty == null) {
      statement.e0(38);
    } else {
      statement.J(entity.insWarranty, 38);
    }
    if (entity.insInsurance == null) {
      statement.e0(39);
    } else {
      statement.J(entity.insInsurance, 39);
    }
    if (entity.insServiceLog == null) {
      statement.e0(40);
    } else {
      statement.J(entity.insServiceLog, 40);
    }
    if (entity.insHypo == null) {
      statement.e0(41);
    } else {
      statement.J(entity.insHypo, 41);
    }
    if (entity.insNoc == null) {
      statement.e0(42);
    } else {
      statement.J(entity.insNoc, 42);
    }
    if (entity.insFinancier == null) {
      statement.e0(43);
    } else {
      statement.J(entity.insFinancier, 43);
    }
    if (entity.insFitnessCertificate == null) {
      statement.e0(44);
    } else {
      statement.J(entity.insFitnessCertificate, 44);
    }
    if (entity.insRoadTax == null) {
      statement.e0(45);
    } else {
      statement.J(entity.insRoadTax, 45);
    }
    if (entity.vehicleInsurance == null) {
      statement.e0(46);
    } else {
      statement.J(entity.vehicleInsurance, 46);
    }
    if (entity.customerName == null) {
      statement.e0(47);
    } else {
      statement.J(entity.customerName, 47);
    }
    if (entity.vehicleComments == null) {
      statement.e0(48);
    } else {
      statement.J(entity.vehicleComments, 48);
    }
    if (entity.inspectionCompleteLocation == null) {
      statement.e0(49);
    } else {
      statement.J(entity.inspectionCompleteLocation, 49);
    }
    if (entity.obdStatus == null) {
      statement.e0(50);
    } else {
      statement.J(entity.obdStatus, 50);
    }
    if (entity.obdStartDatetime == null) {
      statement.e0(51);
    } else {
      statement.J(entity.obdStartDatetime, 51);
    }
    if (entity.swabTestDone == null) {
      statement.e0(52);
    } else {
      statement.J(entity.swabTestDone, 52);
    }
    // These two fields are passed to v without a null check, unlike every other field. Position 53
    // is `require_ai` and 54 is `year_trim_editable`.
    statement.v(entity.requireAi, 53);
    statement.v(entity.yearTrimEditable, 54);
    // Binding resumes with the null-checked pattern for the last two columns, 55 `sprayer_type`
    // and 56 `atp_meter`.
    if (entity.sprayerType == null) {
      statement.e0(55);
    } else {
      statement.J(entity.sprayerType, 55);
    }
    if (entity.atpMeter == null) {
      statement.e0(56);
    } else {
      statement.J(entity.atpMeter, 56);
    }
  }
}
