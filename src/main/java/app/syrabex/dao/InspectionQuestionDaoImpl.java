package app.syrabex.dao;

import aa.l2;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.syrabex.model.InspectionScreenQuestion;

import fi.u1_2;

import in.droom.eco.database.ECODatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Reads and writes the inspectionVehicleDataQuestions table for each order, technician, bucket and
 * screen.
 */
public final class InspectionQuestionDaoImpl implements InspectionScreenDao {
    public final j5.o_2 database;
    public final InspectionVehicleDataQuestionsInsertAdapter insertAdapter;
    public final DeleteQuestionsByOrderQuery deleteQuery;


    public InspectionQuestionDaoImpl(ECODatabase database) {
        this.database = database;
        this.insertAdapter = new InspectionVehicleDataQuestionsInsertAdapter(database);
        this.deleteQuery = new DeleteQuestionsByOrderQuery(database);
    }

    @Override
    public void insertAll(List<InspectionScreenQuestion> questions) {
        database.b();
        database.c();
        try {
            insertAdapter.e(questions);
            database.m();
        } finally {
            database.i();
        }
    }

    @Override
    public void deleteByOrderId(String ecoOrderId)  {
        database.b();
        // Takes a statement from the shared query holder; it is handed back in finally so it can
        // be reused.
        final n5.f_2 _stmt = deleteQuery.a();
        if (ecoOrderId == null) {
            _stmt.e0(1);
        } else {
            _stmt.J(ecoOrderId, 1);
        }
        database.c();
        try {
            _stmt.q();
            database.m();
        } finally {
            database.i();
            // Returns the statement only after the transaction has ended.
            deleteQuery.c(_stmt);
        }
    }

    @Override
    public ArrayList<InspectionScreenQuestion> findByOrderAndBucket(String ecoOrderId, String technicianId, String sortOrder) {
        final String _sql = "SELECT * FROM inspectionVehicleDataQuestions WHERE eco_order_id = ? AND technician_id = ? AND bucket_id = ?";
        final j5.q_2 _statement = j5.q_2.a(_sql, 3);
        if (ecoOrderId == null) {
            _statement.e0(1);
        } else {
            _statement.J(ecoOrderId, 1);
        }
        // technicianId and sortOrder are bound with no null branch, unlike ecoOrderId.
        _statement.J(technicianId,2);
        _statement.J(sortOrder, 3);
        database.b();
        final Cursor _cursor = database.l(_statement);
        try {
            final int _cursorIndexOfEcoOrderId = l5.b_2.a(_cursor, "eco_order_id");
            final int _cursorIndexOfTechnicianId = l5.b_2.a(_cursor, "technician_id");
            // Column names do not match the variable names; each column goes to a differently
            // named setter.
            final int _cursorIndexOfCategory = l5.b_2.a(_cursor, "screen_id");
            final int _cursorIndexOfCode = l5.b_2.a(_cursor, "screen_name");
            final int _cursorIndexOfSortOrder = l5.b_2.a(_cursor, "bucket_id");
            final int _cursorIndexOfTitle = l5.b_2.a(_cursor, "bucket_name");
            final int _cursorIndexOfHint = l5.b_2.a(_cursor, "parameter_id");
            final int _cursorIndexOfDescription = l5.b_2.a(_cursor, "question_id");
            final int _cursorIndexOfNote = l5.b_2.a(_cursor, "component_name");
            final int _cursorIndexOfQuestion = l5.b_2.a(_cursor, "ans");
            final int _cursorIndexOfInstructions = l5.b_2.a(_cursor, "comments");

            // Uses the row count as the starting capacity; an empty cursor gives an empty list,
            // never null.
            final ArrayList<InspectionScreenQuestion> _result = new ArrayList<InspectionScreenQuestion>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final InspectionScreenQuestion _item;
                _item = new InspectionScreenQuestion();
                final String _tmpAnswer;
                // eco_order_id is stored through setAnswer and technician_id through
                // setPlaceholder, so mapping depends on these pairings.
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
            _cursor.close();
            _statement.i();
        }
    }

    @Override
    public int countBuckets(String ecoOrderId) {
        // Counts distinct buckets, so many questions sharing one bucket_id add only 1.
        final String _sql = "SELECT COUNT(DISTINCT bucket_id) FROM inspectionVehicleDataQuestions WHERE eco_order_id = ?";
        final j5.q_2 _statement = j5.q_2.a(_sql, 1);
        if (ecoOrderId == null) {
            _statement.e0(1);
        } else {
            _statement.J(ecoOrderId, 1);
        }
        database.b();
        final Cursor _cursor = database.l(_statement);
        try {
            final int _tmpResult;
            // An aggregate query always returns one row; the 0 fallback only applies if the cursor
            // is empty.
            if (_cursor.moveToFirst()) {
                _tmpResult = _cursor.getInt(0);
            } else {
                _tmpResult = 0;
            }
            return _tmpResult;
        } finally {
            _cursor.close();
            _statement.i();
        }
    }

    @Override
    public ArrayList<InspectionScreenQuestion> findRatings(String ecoOrderId, String technicianId, String bucketId, String screenId) {
        final String _sql = "SELECT * FROM inspectionVehicleDataQuestions WHERE eco_order_id = ? AND technician_id = ? AND bucket_id = ? AND screen_id = ?";
        final j5.q_2 _statement = j5.q_2.a(_sql, 4);
        if (ecoOrderId == null) {
            _statement.e0(1);
        } else {
            _statement.J(ecoOrderId, 1);
        }
        _statement.J(technicianId, 2);
        _statement.J(bucketId, 3);
        // A null screenId binds NULL, which matches no row, so the list comes back empty.
        if (screenId == null) {
            _statement.e0(4);
        } else {
            _statement.J(screenId, 4);
        }
        database.b();
        final Cursor _cursor = database.l(_statement);
        try {
            final int _cursorIndexOfEcoOrderId = l5.b_2.a(_cursor, "eco_order_id");
            final int _cursorIndexOfTechnicianId = l5.b_2.a(_cursor, "technician_id");
            final int _cursorIndexOfCategory = l5.b_2.a(_cursor, "screen_id");
            final int _cursorIndexOfCode = l5.b_2.a(_cursor, "screen_name");
            final int _cursorIndexOfSortOrder = l5.b_2.a(_cursor, "bucket_id");
            final int _cursorIndexOfTitle = l5.b_2.a(_cursor, "bucket_name");
            final int _cursorIndexOfHint = l5.b_2.a(_cursor, "parameter_id");
            final int _cursorIndexOfDescription = l5.b_2.a(_cursor, "question_id");
            final int _cursorIndexOfNote = l5.b_2.a(_cursor, "component_name");
            final int _cursorIndexOfQuestion = l5.b_2.a(_cursor, "ans");
            final int _cursorIndexOfInstructions = l5.b_2.a(_cursor, "comments");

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
            _cursor.close();
            _statement.i();
        }
    }

    @Override
    public Object findDetail(String ecoOrderId, String technicianId, String screenId, String bucketId, String parameterId, String questionId,
                             nh.d_2<? super InspectionScreenQuestion> continuation) {
        // Placeholders run bucket then screen, so bucketId is bound at 3 and screenId at 4, the
        // reverse of the parameter order.
        final String _sql = "SELECT * FROM inspectionVehicleDataQuestions WHERE eco_order_id = ? AND technician_id = ? AND bucket_id = ? AND screen_id = ? AND parameter_id = ? AND question_id = ?";
        final j5.q_2 _statement = j5.q_2.a(_sql, 6);
        if (ecoOrderId == null) {
            _statement.e0(1);
        } else {
            _statement.J(ecoOrderId, 1);
        }
        _statement.J(technicianId, 2);
        _statement.J(bucketId, 3);
        _statement.J(screenId, 4);
        if (parameterId == null) {
            _statement.e0(5);
        } else {
            _statement.J(parameterId, 5);
        }
        if (questionId == null) {
            _statement.e0(6);
        } else {
            _statement.J(questionId, 6);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The cursor work is wrapped so it can run inline or on the query dispatcher.
        final Callable<InspectionScreenQuestion> _callable = new Callable<InspectionScreenQuestion>() {
            @Override
            public InspectionScreenQuestion call() {
                // The cursor opens and closes inside the callable, on whichever thread runs it.
                final Cursor _cursor = database.l(_statement);
                try {
                    final int _cursorIndexOfEcoOrderId = l5.b_2.a(_cursor, "eco_order_id");
                    final int _cursorIndexOfTechnicianId = l5.b_2.a(_cursor, "technician_id");
                    final int _cursorIndexOfCategory = l5.b_2.a(_cursor, "screen_id");
                    final int _cursorIndexOfCode = l5.b_2.a(_cursor, "screen_name");
                    final int _cursorIndexOfSortOrder = l5.b_2.a(_cursor, "bucket_id");
                    final int _cursorIndexOfTitle = l5.b_2.a(_cursor, "bucket_name");
                    final int _cursorIndexOfHint = l5.b_2.a(_cursor, "parameter_id");
                    final int _cursorIndexOfDescription = l5.b_2.a(_cursor, "question_id");
                    final int _cursorIndexOfNote = l5.b_2.a(_cursor, "component_name");
                    final int _cursorIndexOfQuestion = l5.b_2.a(_cursor, "ans");
                    final int _cursorIndexOfInstructions = l5.b_2.a(_cursor, "comments");

                    final InspectionScreenQuestion _result;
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
                    _cursor.close();
                    // The statement is released here, so the callable can run at most once.
                    _statement.i();
                }
            }
        };
        Object _outcome;
        // Inside an open transaction the query runs on the calling thread; otherwise it runs on the query dispatcher and the caller suspends
        if (database.k() && database.c.M().k0()) {
            try {
                _outcome = _callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // This transaction element is fetched from the caller's context but never used
            // afterwards.
            j5.t_2 transactionElement = continuation.e().get(j5.t_2.w);
            Map<String, Object> backingFieldMap = database.j;
            Object queryDispatcher = backingFieldMap.get("QueryDispatcher");
            // The dispatcher is built once from the query executor and cached in the backing map
            // for later calls.
            if (queryDispatcher == null) {
                Executor queryExecutor = database.b;
                // The cast value goes unused; the dispatcher is always built from queryExecutor.
                if (queryExecutor instanceof fi.l0_2) {
                    fi.l0_2 dispatcherExecutor = (fi.l0_2) queryExecutor;
                }
                queryDispatcher = new fi.v0_2(queryExecutor);
                backingFieldMap.put("QueryDispatcher", queryDispatcher);
            }
            fi.x_2 dispatcher = (fi.x_2) queryDispatcher;
            fi.j_2<Object> cancellable = new fi.j_2<>(1, l2.f0(continuation));
            // Readies the cancellable continuation before the job starts and before the cancel
            // handler is attached.
            cancellable.n();
            u1_2 job = androidx.compose.ui.platform.y_2.L(fi.w0_2.w, dispatcher, 0, new j5.d_2(_callable, cancellable, null), 2);
            // Cancelling the caller cancels the signal and the job launched to run the query.
            cancellable.p(new j5.c_2(_cancellationSignal, job));
            // Returns either the suspend marker or the finished result, as suspending calls do.
            _outcome = cancellable.m();
        }
        return _outcome;
    }

}
