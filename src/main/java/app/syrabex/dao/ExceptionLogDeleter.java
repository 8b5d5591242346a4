/*
 * Room delete adapter for the exceptionsLogs table: createQuery gives a DELETE keyed on id, and
 * bind fills that one placeholder from an ErrorLogEntity.
 */
package app.syrabex.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.syrabex.model.ErrorLogEntity;
import in.droom.eco.database.ECODatabase;

public final class ExceptionLogDeleter extends androidx.room.EntityDeletionOrUpdateAdapter {
  public ExceptionLogDeleter(ECODatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `exceptionsLogs` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object value) {
    // Anything other than an ErrorLogEntity fails this cast with a ClassCastException.
    stmt.bindLong(1, ((ErrorLogEntity) value).id);
  }
}
