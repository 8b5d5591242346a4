/*
 * Contract for removing, inserting, listing and deleting ObdStatusRecord entries, including
 * removal by one order id.
 */
package app.syrabex.dao;

import app.syrabex.model.ObdStatusRecord;

import java.util.ArrayList;

public interface StatusTrackingDao {
    void deleteByOrderId(String str);

    long insert(ObdStatusRecord obdStatusRecord);

    ArrayList getAll();

    int delete(ObdStatusRecord obdStatusRecord);
}
