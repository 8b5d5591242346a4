/*
 * Keeps order status rows keyed by an order id and technician id pair. insert first looks the pair
 * up with getFiltered. When a row exists, it copies the new additional status onto the stored row
 * and writes it back through update; otherwise it inserts the whole entity through insertStatus.
 * insertStatus and update each wrap a single adapter call in their own transaction, and
 * getFiltered maps every matching row into an OrderStatusEntity list.
 */
package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.OrderStatusEntity;
import in.droom.eco.database.ECODatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

public final class OrderStatusDaoImpl implements InspectionRecordDao {
    public final RoomDatabase __db;
    /**
     * Writes whole entities with INSERT OR REPLACE.
     */
    public final OrderStatusInsertAdapter __insertionAdapterOfOrderStatusEntity;
    /**
     * Rewrites a row located by its eco_order_id and technician_id.
     */
    public final OrderStatusUpdateAdapter __updateAdapterOfOrderStatusEntity;

    public OrderStatusDaoImpl(ECODatabase database) {
        this.__db = database;
        this.__insertionAdapterOfOrderStatusEntity = new OrderStatusInsertAdapter(database);
        this.__updateAdapterOfOrderStatusEntity = new OrderStatusUpdateAdapter(database);
    }

    @Override // app.syrabex.dao.InspectionRecordDao
    public final void insert(OrderStatusEntity status) {
        // An existing row is detected by querying first, not by a constraint failure. With a null
        // id the query matches nothing, so the entity is inserted.
        ArrayList list = getFiltered(status.ecoOrderId, status.technicianId);
        if (!list.isEmpty()) {
            // When several rows match, only the first one returned is changed.
            OrderStatusEntity existingStatus = (OrderStatusEntity) list.get(0);
            // Only additional_status is carried over, and the stored status column keeps its old
            // value. For example, a stored status A with extra X, followed by an insert of status
            // B with extra Y, leaves status A with extra Y.
            existingStatus.additionalStatus = status.additionalStatus;
            update(existingStatus);
            return;
        }
        insertStatus(status);
    }

    /**
     * Public but not part of the interface; in this class it is reached from insert only when no
     * row matches the pair.
     */
    public final void insertStatus(final OrderStatusEntity orderStatusEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfOrderStatusEntity.insert(orderStatusEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final void update(final OrderStatusEntity orderStatusEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfOrderStatusEntity.handle(orderStatusEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.syrabex.dao.InspectionRecordDao
    public final ArrayList getFiltered(String ecoOrderId, String technicianId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM orderStatusEntity WHERE eco_order_id=? AND technician_id=?", 2);
        if (ecoOrderId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ecoOrderId);
        }
        if (technicianId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, technicianId);
        }
        // The suspending-transaction check runs after binding but before the query touches the
        // database.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfEcoOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "eco_order_id");
            int _cursorIndexOfTechnicianId = CursorUtil.getColumnIndexOrThrow(_cursor, "technician_id");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfAdditionalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_status");
            // The list is presized to the cursor's row count, so an empty result returns an empty
            // list, never null.
            ArrayList<OrderStatusEntity> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext reads each row once, including
            // the first.
            while (_cursor.moveToNext()) {
                OrderStatusEntity item = new OrderStatusEntity(_cursor.isNull(_cursorIndexOfEcoOrderId) ? null : _cursor.getString(_cursorIndexOfEcoOrderId), _cursor.isNull(_cursorIndexOfTechnicianId) ? null : _cursor.getString(_cursorIndexOfTechnicianId), _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus), _cursor.isNull(_cursorIndexOfAdditionalStatus) ? null : _cursor.getString(_cursorIndexOfAdditionalStatus));
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
