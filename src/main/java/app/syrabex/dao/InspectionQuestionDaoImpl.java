/*
 * Reads and writes inspection question rows in the inspectionVehicleDataQuestions table through
 * one Room database. The writes, insertAll and deleteByOrderId, each run inside an explicit
 * transaction. The three row lookups bind their filters into a pooled RoomSQLiteQuery, read a
 * SELECT * cursor, and copy the same eleven columns into InspectionScreenQuestion objects through
 * setters whose names differ from the column names. countBuckets returns a single aggregate
 * instead of rows. findDetail is the only coroutine-based method: it wraps its query in a Callable
 * for CoroutinesRoom.execute, so the caller receives the result or a suspension marker.
 */
package app.syrabex.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.syrabex.model.InspectionScreenQuestion;

import androidx.room.CoroutinesRoom;

import in.droom.eco.database.ECODatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Both helpers are built once in the constructor against the same database, so each call reuses
 * their compiled SQL instead of preparing it again.
 */
public final class InspectionQuestionDaoImpl implements InspectionScreenDao {
    /**
     * Source of transactions and cursors for every method here, and the database both helpers were
     * built on.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Converts InspectionScreenQuestion objects into insert statements; insertAll hands it a whole
     * list in one call.
     */
    public final InspectionVehicleDataQuestionsInsertAdapter insertAdapter;
    /**
     * Pooled DELETE by eco_order_id. deleteByOrderId must acquire it, bind index 1 and release it
     * after use so the next caller can reuse it.
     */
    public final DeleteQuestionsByOrderQuery deleteQuery;


    /**
     * Builds both helpers from the given database. The field holds it as its RoomDatabase
     * supertype, so later calls use only Room's generic API.
     */
    public InspectionQuestionDaoImpl(ECODatabase database) {
        this.database = database;
        this.insertAdapter = new InspectionVehicleDataQuestionsInsertAdapter(database);
        this.deleteQuery = new DeleteQuestionsByOrderQuery(database);
    }

    /**
     * Inserts the whole list inside one transaction. If the adapter throws on any row,
     * setTransactionSuccessful is skipped and endTransaction rolls back every row already written
     * in this call, so no partial batch remains. An empty list commits an empty transaction.
     */
    @Override
    public void insertAll(List<InspectionScreenQuestion> questions) {
        // Throws if the current thread is inside a suspending Room transaction, where starting
        // this blocking transaction is not allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(questions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByOrderId(String ecoOrderId)  {
        // Checked before acquiring the shared statement, so a failed check leaves nothing
        // acquired.
        database.assertNotSuspendingTransaction();
        // Takes the shared compiled DELETE, which stays reserved until it is released in the
        // finally block.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteQuery.acquire();
        // A null id is bound as SQL NULL. Because eco_order_id = NULL is never true in SQL, the
        // delete then removes no rows.
        if (ecoOrderId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, ecoOrderId);
        }
        // executeUpdateDelete runs inside a transaction. If it throws, setTransactionSuccessful is
        // skipped and the delete is rolled back.
        database.beginTransaction();
        try {
            // The count of deleted rows is discarded, so callers cannot tell whether any row
            // matched.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction in the finally block, so the statement returns to the
            // pool even when the delete throws.
            deleteQuery.release(_stmt);
        }
    }

    /**
     * Returns every question for one order, technician and bucket, and the third argument is
     * compared with bucket_id. No ORDER BY is given, so rows come back in whatever order SQLite
     * yields.
     */
    @Override
    public ArrayList<InspectionScreenQuestion> findByOrderAndBucket(String ecoOrderId, String technicianId, String sortOrder) {
        final String _sql = "SELECT * FROM inspectionVehicleDataQuestions WHERE eco_order_id = ? AND technician_id = ? AND bucket_id = ?";
        // The pooled query is sized for three arguments, which must match the three ? marks in
        // _sql.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
        // Only the order id gets a null branch; technicianId and the bucket value are passed to
        // bindString as given.
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        _statement.bindString(2, technicianId);
        _statement.bindString(3, sortOrder);
        database.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread and returns a cursor positioned before the
        // first row.
        final Cursor _cursor = database.query(_statement);
        try {
            // Columns are located by name because the query is SELECT *. getColumnIndexOrThrow
            // throws if a column is missing from the table, so renaming any of these eleven
            // columns breaks this lookup.
            final int _cursorIndexOfEcoOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            final int _cursorIndexOfTechnicianId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
            final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
            final int _cursorIndexOfSortOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_name");
            final int _cursorIndexOfHint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_id");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "component_name");
            final int _cursorIndexOfQuestion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
            final int _cursorIndexOfInstructions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comments");

            // Presized with the row count, so an order with no matching rows yields an empty list,
            // never null.
            final ArrayList<InspectionScreenQuestion> _result = new ArrayList<InspectionScreenQuestion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each row is copied into setters with different names: eco_order_id to answer,
                // technician_id to placeholder, screen_id to category, screen_name to code,
                // bucket_id to sortOrder, bucket_name to title, parameter_id to hint, question_id
                // to description, component_name to note, ans to question and comments to
                // instructions.
                final InspectionScreenQuestion _item;
                _item = new InspectionScreenQuestion();
                final String _tmpAnswer;
                // Each column is tested with isNull first, so a SQL NULL reaches the setter as a
                // Java null.
                if (_cursor.isNull(_cursorIndexOfEcoOrderId)) {
                    _tmpAnswer = null;
                } else {
                    _tmpAnswer = _cursor.getString(_cursorIndexOfEcoOrderId);
                }
                _item.setAnswer(_tmpAnswer);
                final String _tmpPlaceholder;
                if (_cursor.isNull(_cursorIndexOfTechnicianId)) {
                    _tmpPlaceholder = null;
                } else {
                    _tmpPlaceholder = _cursor.getString(_cursorIndexOfTechnicianId);
                }
                _item.setPlaceholder(_tmpPlaceholder);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpSortOrder;
                if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                    _tmpSortOrder = null;
                } else {
                    _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
                }
                _item.setSortOrder(_tmpSortOrder);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpHint;
                if (_cursor.isNull(_cursorIndexOfHint)) {
                    _tmpHint = null;
                } else {
                    _tmpHint = _cursor.getString(_cursorIndexOfHint);
                }
                _item.setHint(_tmpHint);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _item.setNote(_tmpNote);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                _item.setQuestion(_tmpQuestion);
                final String _tmpInstructions;
                if (_cursor.isNull(_cursorIndexOfInstructions)) {
                    _tmpInstructions = null;
                } else {
                    _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
                }
                _item.setInstructions(_tmpInstructions);
                // Items are added in cursor order, so the list keeps the order in which SQLite
                // returned the rows.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and pooled query are freed in finally, so an exception during mapping,
            // such as a missing column, still releases both.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts distinct bucket ids for one order, whatever the technician. For rows with bucket_id
     * A, A and B it returns 2. COUNT(DISTINCT) skips NULL bucket ids, and a null order id matches
     * nothing, giving 0.
     */
    @Override
    public int countBuckets(String ecoOrderId) {
        final String _sql = "SELECT COUNT(DISTINCT bucket_id) FROM inspectionVehicleDataQuestions WHERE eco_order_id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _tmpResult;
            // An aggregate query yields one row, so the else branch only covers an empty cursor,
            // which it reports as 0.
            if (_cursor.moveToFirst()) {
                _tmpResult = _cursor.getInt(0);
            } else {
                _tmpResult = 0;
            }
            return _tmpResult;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Adds a screen_id filter to the one used by findByOrderAndBucket and returns every matching
     * row as a list. A null screenId is bound as NULL and therefore matches no row.
     */
    @Override
    public ArrayList<InspectionScreenQuestion> findRatings(String ecoOrderId, String technicianId, String bucketId, String screenId) {
        final String _sql = "SELECT * FROM inspectionVehicleDataQuestions WHERE eco_order_id = ? AND technician_id = ? AND bucket_id = ? AND screen_id = ?";
        // Four slots, bound in SQL order: order id, technician, bucket, screen.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        _statement.bindString(2, technicianId);
        _statement.bindString(3, bucketId);
        if (screenId == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, screenId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(_statement);
        try {
            // Uses the same name-based lookup and column-to-setter mapping as
            // findByOrderAndBucket. A change to one needs the same change in the other and in
            // findDetail.
            final int _cursorIndexOfEcoOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            final int _cursorIndexOfTechnicianId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
            final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
            final int _cursorIndexOfSortOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_name");
            final int _cursorIndexOfHint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_id");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
            final int _cursorIndexOfNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "component_name");
            final int _cursorIndexOfQuestion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
            final int _cursorIndexOfInstructions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comments");

            // Empty when no row matches all four filters; never null.
            final ArrayList<InspectionScreenQuestion> _result = new ArrayList<InspectionScreenQuestion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final InspectionScreenQuestion _item;
                _item = new InspectionScreenQuestion();
                final String _tmpAnswer;
                if (_cursor.isNull(_cursorIndexOfEcoOrderId)) {
                    _tmpAnswer = null;
                } else {
                    _tmpAnswer = _cursor.getString(_cursorIndexOfEcoOrderId);
                }
                _item.setAnswer(_tmpAnswer);
                final String _tmpPlaceholder;
                if (_cursor.isNull(_cursorIndexOfTechnicianId)) {
                    _tmpPlaceholder = null;
                } else {
                    _tmpPlaceholder = _cursor.getString(_cursorIndexOfTechnicianId);
                }
                _item.setPlaceholder(_tmpPlaceholder);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final String _tmpSortOrder;
                if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                    _tmpSortOrder = null;
                } else {
                    _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
                }
                _item.setSortOrder(_tmpSortOrder);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpHint;
                if (_cursor.isNull(_cursorIndexOfHint)) {
                    _tmpHint = null;
                } else {
                    _tmpHint = _cursor.getString(_cursorIndexOfHint);
                }
                _item.setHint(_tmpHint);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _item.setNote(_tmpNote);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                _item.setQuestion(_tmpQuestion);
                final String _tmpInstructions;
                if (_cursor.isNull(_cursorIndexOfInstructions)) {
                    _tmpInstructions = null;
                } else {
                    _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
                }
                _item.setInstructions(_tmpInstructions);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Freed even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Coroutine form of a single-row lookup. Under the Kotlin calling convention, the returned
     * Object is either the InspectionScreenQuestion, or null when nothing matches, or a suspension
     * marker, with the value delivered later through continuation. The false argument asks Room to
     * run the callable without wrapping it in a transaction.
     */
    @Override
    public Object findDetail(String ecoOrderId, String technicianId, String screenId, String bucketId, String parameterId, String questionId,
                             Continuation<? super InspectionScreenQuestion> continuation) {
        // Six filters. The method takes screenId before bucketId, but the SQL and the binds below
        // put bucket_id third and screen_id fourth.
        final String _sql = "SELECT * FROM inspectionVehicleDataQuestions WHERE eco_order_id = ? AND technician_id = ? AND bucket_id = ? AND screen_id = ? AND parameter_id = ? AND question_id = ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 6);
        // Order id, parameter id and question id get null branches. A null in any of them binds
        // NULL, which matches no row, so the result is null.
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        // technicianId, bucketId and screenId are passed to bindString directly.
        _statement.bindString(2, technicianId);
        _statement.bindString(3, bucketId);
        _statement.bindString(4, screenId);
        if (parameterId == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, parameterId);
        }
        if (questionId == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, questionId);
        }
        // Handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The query and mapping are deferred into this Callable so Room can run them later. The
        // statement is already bound on the calling thread before that happens.
        final Callable<InspectionScreenQuestion> _callable = new Callable<InspectionScreenQuestion>() {
            @Override
            public InspectionScreenQuestion call() {
                // Runs on whichever thread CoroutinesRoom.execute chooses, using the statement
                // bound above.
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfEcoOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
                    final int _cursorIndexOfTechnicianId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
                    final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "screen_id");
                    final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
                    final int _cursorIndexOfSortOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_id");
                    final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bucket_name");
                    final int _cursorIndexOfHint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parameter_id");
                    final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
                    final int _cursorIndexOfNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "component_name");
                    final int _cursorIndexOfQuestion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ans");
                    final int _cursorIndexOfInstructions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comments");

                    final InspectionScreenQuestion _result;
                    // Only the first row is mapped. If several rows share all six values the rest
                    // are ignored, and no matching row gives null.
                    if (_cursor.moveToFirst()) {
                        _result = new InspectionScreenQuestion();
                        final String _tmpAnswer;
                        if (_cursor.isNull(_cursorIndexOfEcoOrderId)) {
                            _tmpAnswer = null;
                        } else {
                            _tmpAnswer = _cursor.getString(_cursorIndexOfEcoOrderId);
                        }
                        _result.setAnswer(_tmpAnswer);
                        final String _tmpPlaceholder;
                        if (_cursor.isNull(_cursorIndexOfTechnicianId)) {
                            _tmpPlaceholder = null;
                        } else {
                            _tmpPlaceholder = _cursor.getString(_cursorIndexOfTechnicianId);
                        }
                        _result.setPlaceholder(_tmpPlaceholder);
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _result.setCategory(_tmpCategory);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        _result.setCode(_tmpCode);
                        final String _tmpSortOrder;
                        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
                            _tmpSortOrder = null;
                        } else {
                            _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
                        }
                        _result.setSortOrder(_tmpSortOrder);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result.setTitle(_tmpTitle);
                        final String _tmpHint;
                        if (_cursor.isNull(_cursorIndexOfHint)) {
                            _tmpHint = null;
                        } else {
                            _tmpHint = _cursor.getString(_cursorIndexOfHint);
                        }
                        _result.setHint(_tmpHint);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _result.setDescription(_tmpDescription);
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        _result.setNote(_tmpNote);
                        final String _tmpQuestion;
                        if (_cursor.isNull(_cursorIndexOfQuestion)) {
                            _tmpQuestion = null;
                        } else {
                            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                        }
                        _result.setQuestion(_tmpQuestion);
                        final String _tmpInstructions;
                        if (_cursor.isNull(_cursorIndexOfInstructions)) {
                            _tmpInstructions = null;
                        } else {
                            _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
                        }
                        _result.setInstructions(_tmpInstructions);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both are freed inside the callable, after the read, because the statement
                    // must stay bound until Room actually runs the query.
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        // Inside an open transaction the query runs on the calling thread; otherwise it runs on the query dispatcher and the caller suspends
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, continuation);
    }

}
