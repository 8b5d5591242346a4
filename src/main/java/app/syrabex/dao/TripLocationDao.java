/*
 * Contract for storing, deleting and listing DetailRecord entries, plus removing those tied to one
 * order id.
 */
package app.syrabex.dao;

import app.syrabex.model.DetailRecord;

import java.util.ArrayList;

public interface TripLocationDao {

    public long insert(DetailRecord trackingRecords);

    public int delete(DetailRecord trackingRecords);

    public void deleteByOrderId(String orderId);

    public ArrayList getAll();

}
