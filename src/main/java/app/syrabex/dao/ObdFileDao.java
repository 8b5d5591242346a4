/*
 * Reads and writes DataLog rows in inspectionObdFiles through Room. insert and update each run one
 * adapter call in a transaction. getAll and getByOrderId run SELECT * queries, build each DataLog
 * from five columns, then set its id from the id column. Both reads return a list, which is empty
 * rather than null when nothing matches.
 */
package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.DataLog;
import in.droom.eco.database.ECODatabase;

import java.util.ArrayList;

public final class ObdFileDao implements DataLogDao {
  /**
   * Used for the transactions and queries below; the same database is handed to both adapters in
   * the constructor.
   */
  public final androidx.room.RoomDatabase database;

  public final ObdFileInserter insertAdapter;

  /**
   * handle binds the entity through ObdFileUpdater and returns how many rows the UPDATE changed,
   * so 0 means no row had that id.
   */
  public final ObdFileUpdater updateAdapter;

  public ObdFileDao(final ECODatabase __db) {
    this.database = __db;
    insertAdapter = new ObdFileInserter(__db);
    updateAdapter = new ObdFileUpdater(__db);
  }

  /**
   * Commits only when handle returns normally; a throw skips setTransactionSuccessful, and
   * endTransaction rolls back.
   */
  @Override
  public int update(DataLog entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int result = updateAdapter.handle(entity);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the row id from insertAndReturnId. That id is not written back into entity, so a
   * caller holding a DataLog with id 0 must keep the returned value if it needs the new key.
   */
  @Override
  public long insert(DataLog entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _inserted = insertAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _inserted;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public ArrayList getAll() {
    final String _sql = "SELECT * FROM inspectionObdFiles";
    // No arguments, so the pooled query is acquired with a count of 0 and nothing is bound.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfEcoOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"eco_order_id");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"url");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"status");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"created_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"updated_at");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"id");
      // Sized from getCount so the list does not need to grow while rows are added; an empty table
      // gives an empty list of capacity 0.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpEcoOrderId;
        if (_cursor.isNull(_cursorIndexOfEcoOrderId)) {
          _tmpEcoOrderId = null;
        } else {
          _tmpEcoOrderId = _cursor.getString(_cursorIndexOfEcoOrderId);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpStatus;
        // status is an int read with no isNull check, so a NULL status comes back as 0.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DataLog _item;
        // The constructor takes the five columns in this order, and id is set afterwards; swapping
        // createdAt and updatedAt here would compile and store each timestamp in the other field.
        _item = new DataLog(_tmpEcoOrderId,_tmpUrl,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList getByOrderId(String orderId) {
    final String _sql = "SELECT * FROM inspectionObdFiles WHERE eco_order_id = ? AND status = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, orderId);
    _argIndex = 2;
    // "0" is bound as text, while status is read back as an int below; a row is kept only when
    // SQLite's comparison of the status column with "0" is true.
    _statement.bindString(_argIndex, "0");
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfEcoOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"eco_order_id");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"url");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"status");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"created_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"updated_at");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"id");
      final ArrayList _result = new ArrayList(_cursor.getCount());
      // Same per-row mapping as getAll, so DataLog objects from both methods have the same shape.
      while(_cursor.moveToNext()) {
        final String _tmpEcoOrderId;
        if (_cursor.isNull(_cursorIndexOfEcoOrderId)) {
          _tmpEcoOrderId = null;
        } else {
          _tmpEcoOrderId = _cursor.getString(_cursorIndexOfEcoOrderId);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DataLog _item;
        _item = new DataLog(_tmpEcoOrderId,_tmpUrl,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanup steps run whether the loop finishes or throws, so neither the cursor nor the
      // pooled query stays open.
      _cursor.close();
      _statement.release();
    }
  }
}
