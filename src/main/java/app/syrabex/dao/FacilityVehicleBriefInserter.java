/*
 * Room insert adapter for facilitiesVehicleBrief. createQuery supplies one INSERT OR REPLACE over
 * thirteen columns, and bind fills the placeholders from a FacilitiesBriefModel in the same order
 * as the column list. Reference fields that are null become SQL NULL, while the two plain numeric
 * fields are bound as numbers directly.
 */
package app.syrabex.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.syrabex.model.FacilitiesBriefModel;
import in.droom.eco.database.ECODatabase;

public final class FacilityVehicleBriefInserter extends androidx.room.EntityInsertionAdapter {
  public FacilityVehicleBriefInserter(ECODatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means a row that clashes on a primary or unique key is deleted and this one
    // written in its place, so saving a brief for the same key again overwrites it instead of
    // failing.
    return "INSERT OR REPLACE INTO `facilitiesVehicleBrief` (`eco_order_id`,`technician_id`,`facility_type`,`coverage_area`,`swab_test`,`no_of_swab_tests`,`transaction_id`,`staff_note`,`revised_coverage_area_type`,`revised_coverage_area`,`sprayer_type`,`atp_meter`,`touchpoints`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object item) {
    FacilitiesBriefModel value = (FacilitiesBriefModel) item;
    if(value.ecoOrderId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.ecoOrderId);
    }
    if(value.technicianId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.technicianId);
    }
    if(value.facilityType == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.facilityType);
    }
    // coverageArea and noOfSwabs are bound with no null branch, so a value of 0 is stored as 0 and
    // never as NULL.
    stmt.bindLong(4, value.coverageArea);
    if(value.swabTest == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.swabTest);
    }
    stmt.bindLong(6, value.noOfSwabs);
    if(value.transactionId == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.transactionId);
    }
    if(value.staffNote == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.staffNote);
    }
    if(value.revisedCoverageAreaType == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.revisedCoverageAreaType);
    }
    // revisedCoverageArea can be null, so it is checked before bindLong unboxes it; unboxing a
    // null would throw a NullPointerException here.
    if(value.revisedCoverageArea == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.revisedCoverageArea);
    }
    if(value.sprayerType == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.sprayerType);
    }
    if(value.atpMeter == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.atpMeter);
    }
    if(value.touchpoints == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.touchpoints);
    }
  }
}
