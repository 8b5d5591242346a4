/*
 * Room insert adapter for inspectionObdFiles: createQuery gives an INSERT OR REPLACE over six
 * columns, and bind fills them from a DataLog in the same column order.
 */
package app.syrabex.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.syrabex.model.DataLog;
import in.droom.eco.database.ECODatabase;

public final class ObdFileInserter extends androidx.room.EntityInsertionAdapter {
  public ObdFileInserter(ECODatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL. Where id is the table's integer key, the database then
    // picks the key for an unsaved DataLog; a non-zero id such as 7 replaces whatever row 7 holds.
    return "INSERT OR REPLACE INTO `inspectionObdFiles` (`eco_order_id`,`url`,`status`,`created_at`,`updated_at`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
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
    // The id goes last, into the placeholder wrapped by nullif, so a default id of 0 never reaches
    // the table as 0.
    stmt.bindLong(6, value.id);
  }
}
