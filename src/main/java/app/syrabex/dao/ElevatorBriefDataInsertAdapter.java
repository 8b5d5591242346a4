package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;
import j5.h_2;
import n5.f_2;
import app.syrabex.model.ElevatorBriefModel;

/**
 * Builds the row-write statement for ElevatorBriefModel into `elevatorBriefData`, which has 12
 * columns and 12 placeholders.
 */
public final class ElevatorBriefDataInsertAdapter extends h_2 {
  public ElevatorBriefDataInsertAdapter(ECODatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // A colliding key replaces the whole stored row, so every position 1 to 12 must be bound on
    // each write.
    return "INSERT OR REPLACE INTO `elevatorBriefData` (`eco_order_id`,`technician_id`,`elevator_type`,`elevator_capacity`,`swab_test_done`,`swab_count`,`sprayer_type`,`atp_meter`,`floor_count`,`require_ai`,`elevator_make`,`make_api_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Positions follow the column list in b(), not the field names. For example, position 10 is
   * `require_ai` and 12 is `make_api_status`.
   */
  @Override
  public final void d(f_2 statement, Object object) {
    ElevatorBriefModel entity = (ElevatorBriefModel) object;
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
    if (entity.elevatorType == null) {
      statement.e0(3);
    } else {
      statement.J(entity.elevatorType, 3);
    }
    // elevatorCapacity and testStatus are null-checked but passed to v rather than J when present.
    if (entity.elevatorCapacity == null) {
      statement.e0(4);
    } else {
      statement.v(entity.elevatorCapacity, 4);
    }
    if (entity.swabTestDone == null) {
      statement.e0(5);
    } else {
      statement.J(entity.swabTestDone, 5);
    }
    if (entity.swabCount == null) {
      statement.e0(6);
    } else {
      statement.J(entity.swabCount, 6);
    }
    if (entity.sprayerType == null) {
      statement.e0(7);
    } else {
      statement.J(entity.sprayerType, 7);
    }
    if (entity.atpMeter == null) {
      statement.e0(8);
    } else {
      statement.J(entity.atpMeter, 8);
    }
    if (entity.testStatus == null) {
      statement.e0(9);
    } else {
      statement.v(entity.testStatus, 9);
    }
    // pageNumber and pageSize are passed to v with no null check. They fill positions 10 and 12.
    statement.v(entity.pageNumber, 10);
    if (entity.elevatorModel == null) {
      statement.e0(11);
    } else {
      statement.J(entity.elevatorModel, 11);
    }
    statement.v(entity.pageSize, 12);
  }
}
