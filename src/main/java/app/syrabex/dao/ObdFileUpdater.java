package app.syrabex.dao;

import app.syrabex.model.DataLog;
import in.droom.eco.database.ECODatabase;

/**
 * The WHERE clause matches on the entity's current id; OR REPLACE resolves any constraint conflict
 * the new values cause by replacing the conflicting row.
 */
public final class ObdFileUpdater extends j5.g_2 {
  public ObdFileUpdater(ECODatabase __db) {
    super(__db);
  }

  @Override
  public String b() {
    return "UPDATE OR REPLACE `inspectionObdFiles` SET `eco_order_id` = ?,`url` = ?,`status` = ?,`created_at` = ?,`updated_at` = ?,`id` = ? WHERE `id` = ?";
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
    // Status is always bound as an integer, so it is never stored as NULL.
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
    // The id is both the new value and the WHERE key
    stmt.v(value.id, 6);
    stmt.v(value.id, 7);
  }
}
