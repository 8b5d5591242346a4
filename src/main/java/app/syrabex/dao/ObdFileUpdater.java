/*
 * Room update adapter for inspectionObdFiles: createQuery rewrites every column of the row
 * matching an id, and bind fills the six SET values and the WHERE key from one DataLog.
 */
package app.syrabex.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.syrabex.model.DataLog;
import in.droom.eco.database.ECODatabase;

public final class ObdFileUpdater extends androidx.room.EntityDeletionOrUpdateAdapter {
  public ObdFileUpdater(ECODatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means that if the new values clash with a unique constraint on another row, that
    // other row is deleted rather than the update failing.
    return "UPDATE OR REPLACE `inspectionObdFiles` SET `eco_order_id` = ?,`url` = ?,`status` = ?,`created_at` = ?,`updated_at` = ?,`id` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object item) {
    DataLog value = (DataLog) item;
    if(value.ecoOrderId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.ecoOrderId);
    }
    if(value.url == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.url);
    }
    // status is a plain int and is bound without a null branch.
    stmt.bindLong(3, value.status);
    if(value.createdAt == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.createdAt);
    }
    if(value.updatedAt == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.updatedAt);
    }
    // The id is both the new value and the WHERE key
    stmt.bindLong(6, value.id);
    // Because both positions get the same value, a DataLog whose id is 0 or missing from the table
    // changes no row, and handle reports 0.
    stmt.bindLong(7, value.id);
  }
}
