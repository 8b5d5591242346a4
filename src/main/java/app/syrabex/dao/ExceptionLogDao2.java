package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.ErrorLogEntity;
import in.droom.eco.database.ECODatabase;

import java.util.ArrayList;

/**
 * Exception log DAO; every write runs in its own transaction and reads return every row in the
 * table.
 */
public final class ExceptionLogDao2 implements ExceptionLogDao {
  public final j5.o_2 database;

  public final ExceptionLogDeleter deleteAdapter;

  public final ExceptionLogInsertAdapter insertAdapter;

  public ExceptionLogDao2(final ECODatabase __db) {
    this.database = __db;
    insertAdapter = new ExceptionLogInsertAdapter(__db);
    deleteAdapter = new ExceptionLogDeleter(__db);
  }

  @Override
  public int update(ErrorLogEntity entity) {
    database.b();
    database.c();
    try {
      int result = deleteAdapter.e(entity);
      database.m();
      return result;
    } finally {
      database.i();
    }
  }

  @Override
  public long insert(ErrorLogEntity entity) {
    database.b();
    database.c();
    try {
      long _inserted = insertAdapter.g(entity);
      database.m();
      return _inserted;
    } finally {
      database.i();
    }
  }

  @Override
  public ArrayList getAll() {
    final String _sql = "SELECT * FROM exceptionsLogs";
    final j5.q_2 _statement = j5.q_2.a(_sql, 0);
    database.b();
    final Cursor _cursor = database.l(_statement);
    try {
      final int _cursorIndexOfId = l5.b_2.a(_cursor,"id");
      final int _cursorIndexOfDebugKey = l5.b_2.a(_cursor,"debug_key");
      final int _cursorIndexOfData = l5.b_2.a(_cursor,"data");
      final int _cursorIndexOfEcoOrderId = l5.b_2.a(_cursor,"eco_order_id");
      final int _cursorIndexOfIsPositive = l5.b_2.a(_cursor,"is_positive");
      final int _cursorIndexOfCreatedAt = l5.b_2.a(_cursor,"created_at");
      // The list is sized from the row count, so it does not have to grow while it is filled.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ErrorLogEntity _item;
        _item = new ErrorLogEntity();
        // The id and is_positive columns are read with getInt and no NULL check, so a NULL in
        // either becomes 0.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDebugKey)) {
          _item.debugKey = null;
        } else {
          _item.debugKey = _cursor.getString(_cursorIndexOfDebugKey);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item.data = null;
        } else {
          _item.data = _cursor.getString(_cursorIndexOfData);
        }
        if (_cursor.isNull(_cursorIndexOfEcoOrderId)) {
          _item.ecoOrderId = null;
        } else {
          _item.ecoOrderId = _cursor.getString(_cursorIndexOfEcoOrderId);
        }
        _item.isPositive = _cursor.getInt(_cursorIndexOfIsPositive);
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.i();
    }
  }
}
