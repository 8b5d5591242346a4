package app.syrabex.dao;

import app.syrabex.model.DataLog;
import in.droom.eco.database.ECODatabase;

/**
 * Upserts an OBD file row; OR REPLACE overwrites any row that already uses the same key.
 */
public final class ObdFileInserter extends j5.h_2 {
  public ObdFileInserter(ECODatabase __db) {
    super(__db);
  }

  @Override
  public String b() {
    // nullif turns an id of 0 into NULL, so a new entity with id 0 gets a fresh id from SQLite
    // instead of overwriting row 0.
    return "INSERT OR REPLACE INTO `inspectionObdFiles` (`eco_order_id`,`url`,`status`,`created_at`,`updated_at`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public void d(n5.f_2 stmt, Object item) {
    DataLog value = (DataLog) item;
    if(value.ecoOrderId == null) {
      stmt.e0(1);
    } else {
      stmt.J(value.ecoOrderId,1);
    }
    if(value.url == null) {
      stmt.e0(2);
    } else {
      stmt.J(value.url,2);
    }
    // The status is a plain int and is always bound, so it can never be stored as NULL.
    stmt.v(value.status, 3);
    if(value.createdAt == null) {
      stmt.e0(4);
    } else {
      stmt.J(value.createdAt,4);
    }
    if(value.updatedAt == null) {
      stmt.e0(5);
    } else {
      stmt.J(value.updatedAt,5);
    }
    stmt.v(value.id, 6);
  }
}
