package app.syrabex.dao;

import app.syrabex.model.OrderStatusEntity;
import in.droom.eco.database.ECODatabase;
import j5.h_2;
import n5.f_2;

/**
 * Binds one OrderStatusEntity into an insert whose OR REPLACE clause lets a conflicting row be
 * replaced instead of failing.
 */
public final class OrderStatusInsertAdapter extends h_2 {
    public OrderStatusInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // The four placeholders bind in this column order. Indexes 1 to 4 in d must stay in step
        // with it.
        return "INSERT OR REPLACE INTO `orderStatusEntity` (`eco_order_id`,`technician_id`,`status`,`additional_status`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object o) {
        OrderStatusEntity entity = (OrderStatusEntity) o;
        if (entity.ecoOrderId == null) {
            statement.e0(1);
        } else {
            statement.J(entity.ecoOrderId, 1);
        }
        if (entity.technicianId == null) {
            statement.e0(2);
        } else {
            statement.J(entity.technicianId, 2);
        }
        if (entity.status == null) {
            statement.e0(3);
        } else {
            statement.J(entity.status, 3);
        }
        if (entity.additionalStatus == null) {
            statement.e0(4);
        } else {
            statement.J(entity.additionalStatus, 4);
        }
    }
}
