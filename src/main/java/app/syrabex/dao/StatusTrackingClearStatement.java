/*
 * Room shared statement with one placeholder, the order id, bound by
 * StatusTrackingDaoImpl.deleteByOrderId; it removes rows of every status type for that order.
 */
package app.syrabex.dao;

import in.droom.eco.database.ECODatabase;

import androidx.room.SharedSQLiteStatement;

/**
 * Deletes every stored status of one order (statusTracking), used once the order's statuses are
 * no longer needed.
 */
public final class StatusTrackingClearStatement extends SharedSQLiteStatement {
    public StatusTrackingClearStatement(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM statusTracking WHERE eco_order_id= ?";
    }
}
