package app.syrabex.dao;

import app.syrabex.model.FacilitiesBriefModel;
import in.droom.eco.database.ECODatabase;

/**
 * Upserts a facility brief; a row with the same key is replaced as a whole, so columns left null
 * overwrite any earlier values.
 */
public final class FacilityVehicleBriefInserter extends j5.h_2 {
  public FacilityVehicleBriefInserter(ECODatabase __db) {
    super(__db);
  }

  @Override
  public String b() {
    return "INSERT OR REPLACE INTO `facilitiesVehicleBrief` (`eco_order_id`,`technician_id`,`facility_type`,`coverage_area`,`swab_test`,`no_of_swab_tests`,`transaction_id`,`staff_note`,`revised_coverage_area_type`,`revised_coverage_area`,`sprayer_type`,`atp_meter`,`touchpoints`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void d(n5.f_2 stmt, Object item) {
    FacilitiesBriefModel value = (FacilitiesBriefModel) item;
    if(value.ecoOrderId == null) {
      stmt.e0(1);
    } else {
      stmt.J(value.ecoOrderId,1);
    }
    if(value.technicianId == null) {
      stmt.e0(2);
    } else {
      stmt.J(value.technicianId,2);
    }
    if(value.facilityType == null) {
      stmt.e0(3);
    } else {
      stmt.J(value.facilityType,3);
    }
    // Coverage area and swab count are always bound as numbers, so they can never be stored as
    // NULL.
    stmt.v(value.coverageArea, 4);
    if(value.swabTest == null) {
      stmt.e0(5);
    } else {
      stmt.J(value.swabTest,5);
    }
    stmt.v(value.noOfSwabs, 6);
    if(value.transactionId == null) {
      stmt.e0(7);
    } else {
      stmt.J(value.transactionId,7);
    }
    if(value.staffNote == null) {
      stmt.e0(8);
    } else {
      stmt.J(value.staffNote,8);
    }
    if(value.revisedCoverageAreaType == null) {
      stmt.e0(9);
    } else {
      stmt.J(value.revisedCoverageAreaType,9);
    }
    // Revised coverage area is the only nullable numeric field; null is stored as NULL, and any
    // other value goes through the number binder.
    if(value.revisedCoverageArea == null) {
      stmt.e0(10);
    } else {
      stmt.v(value.revisedCoverageArea, 10);
    }
    if(value.sprayerType == null) {
      stmt.e0(11);
    } else {
      stmt.J(value.sprayerType,11);
    }
    if(value.atpMeter == null) {
      stmt.e0(12);
    } else {
      stmt.J(value.atpMeter,12);
    }
    if(value.touchpoints == null) {
      stmt.e0(13);
    } else {
      stmt.J(value.touchpoints,13);
    }
  }
}
