/*
 * Declares a status and order-id filter returning a raw ArrayList, plus an insert of
 * OrderStatusEntity.
 */
package app.syrabex.dao;

import app.syrabex.model.OrderStatusEntity;

import java.util.ArrayList;

public interface InspectionRecordDao {

    ArrayList getFiltered(String status, String ecoOrderId);

    void insert(OrderStatusEntity orderStatusModel);
}
