/*
 * Writes one elevator brief record into the elevatorBriefData table through Room's insertion
 * machinery. Room compiles the SQL from createQuery, then calls bind for each entity to fill the
 * twelve positional placeholders from an ElevatorBriefModel before the insert runs. Placeholder
 * positions follow the column list, so the two methods must change together.
 */
package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.syrabex.model.ElevatorBriefModel;

public final class ElevatorBriefDataInsertAdapter extends EntityInsertionAdapter {
  public ElevatorBriefDataInsertAdapter(ECODatabase database) {
    super(database);
  }

  /**
   * OR REPLACE makes SQLite delete any existing row that collides on a unique or primary key and
   * insert this one, so saving the same record again overwrites it instead of failing.
   */
  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `elevatorBriefData` (`eco_order_id`,`technician_id`,`elevator_type`,`elevator_capacity`,`swab_test_done`,`swab_count`,`sprayer_type`,`atp_meter`,`floor_count`,`require_ai`,`elevator_make`,`make_api_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Nullable fields get bindNull and the rest bind by type. Positions 9 to 12 take testStatus,
   * pageNumber, elevatorModel and pageSize, in that order, into the floor_count, require_ai,
   * elevator_make and make_api_status columns.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Object object) {
    ElevatorBriefModel entity = (ElevatorBriefModel) object;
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
    if (entity.elevatorType == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.elevatorType);
    }
    if (entity.elevatorCapacity == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.elevatorCapacity);
    }
    if (entity.swabTestDone == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.swabTestDone);
    }
    if (entity.swabCount == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.swabCount);
    }
    if (entity.sprayerType == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.sprayerType);
    }
    if (entity.atpMeter == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.atpMeter);
    }
    if (entity.testStatus == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entity.testStatus);
    }
    // pageNumber and pageSize are bound with no null branch, unlike every other field here.
    statement.bindLong(10, entity.pageNumber);
    if (entity.elevatorModel == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.elevatorModel);
    }
    statement.bindLong(12, entity.pageSize);
  }
}
