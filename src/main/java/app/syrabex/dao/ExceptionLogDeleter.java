package app.syrabex.dao;

import app.syrabex.model.ErrorLogEntity;
import in.droom.eco.database.ECODatabase;

/**
 * Deletes one exception log row by its integer id; the id is the only value bound.
 */
public final class ExceptionLogDeleter extends j5.g_2 {
  public ExceptionLogDeleter(ECODatabase __db) {
    super(__db);
  }

  @Override
  public String b() {
    return "DELETE FROM `exceptionsLogs` WHERE `id` = ?";
  }

  @Override
  public void d(n5.f_2 stmt, Object value) {
    // The cast assumes every item passed in is an ErrorLogEntity.
    stmt.v(((ErrorLogEntity) value).id, 1);
  }
}
