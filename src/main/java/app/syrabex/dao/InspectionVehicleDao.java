/*
 * Declares storage of InspectionRecord rows keyed by order, bucket and screen ids: bulk insert,
 * single lookup, distinct bucket count, per-bucket listing and deletion by order.
 */
package app.syrabex.dao;

import app.syrabex.model.InspectionRecord;

import java.util.ArrayList;
import java.util.List;

public interface InspectionVehicleDao {

    public void insertAll(List<? extends InspectionRecord> list);

    public InspectionRecord findByKeys(String ecoOrderId, String bucketId, String screenId);

    public int countBuckets(String ecoOrderId);

    public ArrayList findByOrderAndBucket(String ecoOrderId, String bucketId);

    public void deleteByOrderId(String ecoOrderId);
}
