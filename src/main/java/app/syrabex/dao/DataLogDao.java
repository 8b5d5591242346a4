/*
 * Declares the storage operations for DataLog records: insert, update, lookup by order id, and
 * listing all.
 */
package app.syrabex.dao;

import app.syrabex.model.DataLog;

import java.util.ArrayList;

public interface DataLogDao {

    long insert(DataLog log);

    abstract int update(DataLog log);

    ArrayList<DataLog> getByOrderId(String ecoOrderId);

    ArrayList<DataLog> getAll();

}
