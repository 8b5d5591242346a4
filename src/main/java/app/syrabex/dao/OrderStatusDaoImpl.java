package app.syrabex.dao;

import android.database.Cursor;

import app.syrabex.model.OrderStatusEntity;
import in.droom.eco.database.ECODatabase;
import j5.o_2;
import j5.q_2;
import l5.b_2;

import java.util.ArrayList;

/**
 * Keeps at most one status entry per order and technician pair by checking for an existing row
 * before writing.
 */
public final class OrderStatusDaoImpl implements InspectionRecordDao {
    public final o_2 __db;
    public final OrderStatusInsertAdapter __insertionAdapterOfOrderStatusEntity;
    public final OrderStatusUpdateAdapter __updateAdapterOfOrderStatusEntity;

    public OrderStatusDaoImpl(ECODatabase database) {
        this.__db = database;
        this.__insertionAdapterOfOrderStatusEntity = new OrderStatusInsertAdapter(database);
        this.__updateAdapterOfOrderStatusEntity = new OrderStatusUpdateAdapter(database);
    }

    @Override // app.syrabex.dao.InspectionRecordDao
    public final void insert(OrderStatusEntity status) {
        // The lookup and the write below run as separate statements with no shared transaction
        // around them.
        ArrayList list = getFiltered(status.ecoOrderId, status.technicianId);
        if (!list.isEmpty()) {
            // Only additionalStatus is copied onto the stored row. status and any other fields of
            // the new entity are dropped when a row already exists.
            OrderStatusEntity existingStatus = (OrderStatusEntity) list.get(0);
            existingStatus.additionalStatus = status.additionalStatus;
            update(existingStatus);
            return;
        }
        // No row matched the order and technician pair, so the whole entity is inserted.
        insertStatus(status);
    }

    /**
     * Inserts the entity as is, without checking for an existing row first.
     */
    public final void insertStatus(final OrderStatusEntity orderStatusEntity) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfOrderStatusEntity.f(orderStatusEntity);
            this.__db.m();
        } finally {
            this.__db.i();
        }
    }

    /**
     * Writes the entity over the row whose order id and technician id match its own.
     */
    public final void update(final OrderStatusEntity orderStatusEntity) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfOrderStatusEntity.e(orderStatusEntity);
            this.__db.m();
        } finally {
            this.__db.i();
        }
    }

    @Override // app.syrabex.dao.InspectionRecordDao
    public final ArrayList getFiltered(String ecoOrderId, String technicianId) {
        // Both keys must match. A null for either is bound as NULL and then never matches.
        q_2 _statement = q_2.a("SELECT * FROM orderStatusEntity WHERE eco_order_id=? AND technician_id=?", 2);
        if (ecoOrderId == null) {
            _statement.e0(1);
        } else {
            _statement.J(ecoOrderId, 1);
        }
        if (technicianId == null) {
            _statement.e0(2);
        } else {
            _statement.J(technicianId, 2);
        }
        this.__db.b();
        Cursor _cursor = this.__db.l(_statement);
        try {
            int _cursorIndexOfEcoOrderId = b_2.a(_cursor, "eco_order_id");
            int _cursorIndexOfTechnicianId = b_2.a(_cursor, "technician_id");
            int _cursorIndexOfStatus = b_2.a(_cursor, "status");
            int _cursorIndexOfAdditionalStatus = b_2.a(_cursor, "additional_status");
            // The list is pre-sized to the row count, and an empty result gives an empty list,
            // never null.
            ArrayList<OrderStatusEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                OrderStatusEntity item = new OrderStatusEntity(_cursor.isNull(_cursorIndexOfEcoOrderId) ? null : _cursor.getString(_cursorIndexOfEcoOrderId), _cursor.isNull(_cursorIndexOfTechnicianId) ? null : _cursor.getString(_cursorIndexOfTechnicianId), _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus), _cursor.isNull(_cursorIndexOfAdditionalStatus) ? null : _cursor.getString(_cursorIndexOfAdditionalStatus));
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.i();
        }
    }
}
