/*
 * Rewrites an existing inspection brief row in inspectionVehicleBrief with every column taken from
 * a BriefData entity. Room builds the UPDATE from createQuery and calls bind per entity.
 * Placeholders 1 to 56 are the new column values, in the same order the insert adapter uses, and
 * 57 and 58 pick the row by eco_order_id and technician_id. Because the key values come from the
 * same entity twice, a row is matched only if the entity carries the ids of a stored row, and
 * those ids keep their values.
 */
package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.syrabex.model.BriefData;

/**
 * Room's deletion-or-update base runs the statement once per entity and reports how many rows
 * changed, so a caller sees 0 when no row had the given ids.
 */
public final class InspectionVehicleBriefUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  /**
   * The base class keeps the compiled statement tied to this database so it can be reused.
   */
  public InspectionVehicleBriefUpdateAdapter(ECODatabase database) {
    super(database);
  }

  /**
   * UPDATE OR REPLACE tells SQLite to resolve a unique-key clash caused by the new values by
   * deleting the clashing row. The WHERE on both ids limits the update to rows holding that order
   * and technician pair.
   */
  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `inspectionVehicleBrief` SET `eco_order_id` = ?,`technician_id` = ?,`report_type` = ?,`vehicle_type` = ?,`vehicle_make` = ?,`vehicle_model` = ?,`vehicle_trim` = ?,`vehicle_color` = ?,`interior_color` = ?,`vehicle_year` = ?,`vehicle_body_type` = ?,`vehicle_fuel_type` = ?,`vehicle_transmission_type` = ?,`vehicle_registration_number` = ?,`vehicle_registration_year` = ?,`vehicle_mfg_date` = ?,`vehicle_passing` = ?,`cng_certificate` = ?,`cng_expiry` = ?,`puc_certificate` = ?,`permit_valid` = ?,`driving_licence` = ?,`location` = ?,`vehicle_vin` = ?,`vehicle_kmruns` = ?,`vehicle_ins_description` = ?,`vehicle_idv` = ?,`vehicle_ncb` = ?,`vehicle_engine_no` = ?,`vehicle_engine_cc` = ?,`ins_num_accidents` = ?,`ins_num_owners` = ?,`ins_flood` = ?,`ins_dents` = ?,`ins_tyre` = ?,`ins_accident` = ?,`ins_rc` = ?,`ins_warranty` = ?,`ins_insurance` = ?,`ins_service_log` = ?,`ins_hypo` = ?,`ins_noc` = ?,`ins_financier` = ?,`ins_fitness_certificate` = ?,`ins_road_tax` = ?,`vehicle_insurance` = ?,`customer_name` = ?,`vehicle_comments` = ?,`inspection_complete_location` = ?,`obd_status` = ?,`obd_start_datetime` = ?,`swab_test_done` = ?,`require_ai` = ?,`year_trim_editable` = ?,`sprayer_type` = ?,`atp_meter` = ? WHERE `eco_order_id` = ? AND `technician_id` = ?";
  }

  /**
   * Binds 58 parameters: 56 SET values followed by the two WHERE values. A miscount shifts values
   * into the wrong columns or into the WHERE clause.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Object object) {
    // The cast throws ClassCastException for any object that is not a BriefData.
    BriefData entity = (BriefData) object;
    // ecoOrderId is written into the SET list here and bound again at position 57 for the WHERE.
    if (entity.ecoOrderId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.ecoOrderId);
    }
    if (entity.technicianId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.technicianId);
    }
    // Positions 3 to 56 mirror the insert adapter field for field, so both must be edited together
    // when a column is added or moved.
    if (entity.reportType == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.reportType);
    }
    if (entity.vehicleType == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.vehicleType);
    }
    if (entity.vehicleMake == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.vehicleMake);
    }
    if (entity.vehicleModel == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.vehicleModel);
    }
    if (entity.vehicleTrim == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.vehicleTrim);
    }
    if (entity.vehicleColor == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.vehicleColor);
    }
    if (entity.interiorColor == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.interiorColor);
    }
    if (entity.vehicleYear == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.vehicleYear);
    }
    if (entity.vehicleBodyType == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.vehicleBodyType);
    }
    if (entity.vehicleFuelType == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.vehicleFuelType);
    }
    if (entity.vehicleTransmissionType == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.vehicleTransmissionType);
    }
    if (entity.vehicleRegistrationNumber == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.vehicleRegistrationNumber);
    }
    if (entity.vehicleRegistrationYear == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.vehicleRegistrationYear);
    }
    if (entity.vehicleMfgDate == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.vehicleMfgDate);
    }
    if (entity.vehiclePassing == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.vehiclePassing);
    }
    if (entity.cngCertificate == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.cngCertificate);
    }
    if (entity.cngExpiry == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.cngExpiry);
    }
    if (entity.pucCertificate == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.pucCertificate);
    }
    if (entity.permitValid == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.permitValid);
    }
    if (entity.drivingLicence == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.drivingLicence);
    }
    if (entity.location == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.location);
    }
    if (entity.vehicleVin == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, entity.vehicleVin);
    }
    // As in the insert, the kilometre reading and the other vehicle details are bound as text,
    // never as numbers.
    if (entity.vehicleKmruns == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, entity.vehicleKmruns);
    }
    if (entity.vehicleInsDescription == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.vehicleInsDescription);
    }
    if (entity.vehicleIdv == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.vehicleIdv);
    }
    if (entity.vehicleNcb == null) {
      statement.bindNull(28);
    } else {
      statement.bindString(28, entity.vehicleNcb);
    }
    if (entity.vehicleEngineNo == null) {
      statement.bindNull(29);
    } else {
      statement.bindString(29, entity.vehicleEngineNo);
    }
    if (entity.vehicleEngineCc == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, entity.vehicleEngineCc);
    }
    if (entity.insNumAccidents == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, entity.insNumAccidents);
    }
    if (entity.insNumOwners == null) {
      statement.bindNull(32);
    } else {
      statement.bindString(32, entity.insNumOwners);
    }
    if (entity.insFlood == null) {
      statement.bindNull(33);
    } else {
      statement.bindString(33, entity.insFlood);
    }
    if (entity.insDents == null) {
      statement.bindNull(34);
    } else {
      statement.bindString(34, entity.insDents);
    }
    if (entity.insTyre == null) {
      statement.bindNull(35);
    } else {
      statement.bindString(35, entity.insTyre);
    }
    if (entity.insAccident == null) {
      statement.bindNull(36);
    } else {
      statement.bindString(36, entity.insAccident);
    }
    if (entity.insRc == null) {
      statement.bindNull(37);
    } else {
      statement.bindString(37, entity.insRc);
    }
    if (entity.insWarranty == null) {
      statement.bindNull(38);
    } else {
      statement.bindString(38, entity.insWarranty);
    }
    if (entity.insInsurance == null) {
      statement.bindNull(39);
    } else {
      statement.bindString(39, entity.insInsurance);
    }
    if (entity.insServiceLog == null) {
      statement.bindNull(40);
    } else {
      statement.bindString(40, entity.insServiceLog);
    }
    if (entity.insHypo == null) {
      statement.bindNull(41);
    } else {
      statement.bindString(41, entity.insHypo);
    }
    if (entity.insNoc == null) {
      statement.bindNull(42);
    } else {
      statement.bindString(42, entity.insNoc);
    }
    if (entity.insFinancier == null) {
      statement.bindNull(43);
    } else {
      statement.bindString(43, entity.insFinancier);
    }
    if (entity.insFitnessCertificate == null) {
      statement.bindNull(44);
    } else {
      statement.bindString(44, entity.insFitnessCertificate);
    }
    if (entity.insRoadTax == null) {
      statement.bindNull(45);
    } else {
      statement.bindString(45, entity.insRoadTax);
    }
    if (entity.vehicleInsurance == null) {
      statement.bindNull(46);
    } else {
      statement.bindString(46, entity.vehicleInsurance);
    }
    if (entity.customerName == null) {
      statement.bindNull(47);
    } else {
      statement.bindString(47, entity.customerName);
    }
    if (entity.vehicleComments == null) {
      statement.bindNull(48);
    } else {
      statement.bindString(48, entity.vehicleComments);
    }
    if (entity.inspectionCompleteLocation == null) {
      statement.bindNull(49);
    } else {
      statement.bindString(49, entity.inspectionCompleteLocation);
    }
    if (entity.obdStatus == null) {
      statement.bindNull(50);
    } else {
      statement.bindString(50, entity.obdStatus);
    }
    if (entity.obdStartDatetime == null) {
      statement.bindNull(51);
    } else {
      statement.bindString(51, entity.obdStartDatetime);
    }
    if (entity.swabTestDone == null) {
      statement.bindNull(52);
    } else {
      statement.bindString(52, entity.swabTestDone);
    }
    // The two flags are bound as integers with no null branch, as in the insert.
    statement.bindLong(53, entity.requireAi);
    statement.bindLong(54, entity.yearTrimEditable);
    if (entity.sprayerType == null) {
      statement.bindNull(55);
    } else {
      statement.bindString(55, entity.sprayerType);
    }
    if (entity.atpMeter == null) {
      statement.bindNull(56);
    } else {
      statement.bindString(56, entity.atpMeter);
    }
    // The second binding of ecoOrderId selects the row. If it is null, the WHERE becomes
    // eco_order_id = NULL, which SQL evaluates as unknown, so no row is updated, even one whose
    // stored id is also NULL.
    if (entity.ecoOrderId == null) {
      statement.bindNull(57);
    } else {
      statement.bindString(57, entity.ecoOrderId);
    }
    // technicianId must match as well. For example, order "A1" with technician "T2" updates only
    // the row holding both values and leaves an "A1" row of any other technician alone.
    if (entity.technicianId == null) {
      statement.bindNull(58);
    } else {
      statement.bindString(58, entity.technicianId);
    }
  }
}
