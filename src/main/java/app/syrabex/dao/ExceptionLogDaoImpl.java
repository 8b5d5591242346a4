/*
 * Room DAO for the exceptionsLogs table. The constructor builds an insert adapter and a delete
 * adapter on the same database. Each write wraps its adapter call in begin, mark-successful and
 * end, and getAll maps every row into a new ErrorLogEntity. All methods block the calling thread.
 */
package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.ErrorLogEntity;
import in.droom.eco.database.ECODatabase;

import java.util.ArrayList;

/**
 * Exception log DAO; every write runs in its own transaction and reads return every row in the
 * table.
 */
public final class ExceptionLogDaoImpl implements ExceptionLogDao {
  public final androidx.room.RoomDatabase database;

  public final ExceptionLogDeleter deleteAdapter;

  public final ExceptionLogInsertAdapter insertAdapter;

  public ExceptionLogDaoImpl(final ECODatabase __db) {
    this.database = __db;
    insertAdapter = new ExceptionLogInsertAdapter(__db);
    deleteAdapter = new ExceptionLogDeleter(__db);
  }

  @Override
  public int delete(ErrorLogEntity entity) {
    // Room throws here if the thread is inside a suspending transaction, since this blocking call
    // would run outside it.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int result = deleteAdapter.handle(entity);
      // The transaction is marked successful only after the adapter returns; if handle throws,
      // endTransaction in finally rolls the delete back.
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insert(ErrorLogEntity entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the row id the insert adapter reports; the transaction is committed the same way
      // as in delete.
      long _inserted = insertAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _inserted;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public ArrayList getAll() {
    final String _sql = "SELECT * FROM exceptionsLogs";
    // The query is taken from Room's query pool with no arguments and released back to it in
    // finally.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing, so a changed table
      // fails before any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"id");
      final int _cursorIndexOfDebugKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"debug_key");
      final int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"data");
      final int _cursorIndexOfEcoOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"eco_order_id");
      final int _cursorIndexOfIsPositive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"is_positive");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"created_at");
      // The list is sized from the row count, so it does not have to grow while it is filled.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ErrorLogEntity _item;
        _item = new ErrorLogEntity();
        // The id and is_positive columns are read with getInt and no NULL check, so a NULL in
        // either becomes 0.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // The four text columns keep SQL NULL as Java null.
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
      // There is no ORDER BY, so rows come in whatever order SQLite returns them, and an empty
      // table gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
