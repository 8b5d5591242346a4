/*
 * Declares the checklist store for BriefData records: insert, lookup by order id, and three ways
 * of deleting them.
 */
package app.syrabex.dao;

import app.syrabex.model.BriefData;

public interface ChecklistDao {

    void deleteByOrderId(String ecoOrderId);

    int deleteRecord(BriefData briefData);

    void deleteByKeys(String ecoOrderId, String bucketId, String screenId);

    BriefData findByOrderId(String ecoOrderId);

    long insert(BriefData briefData);
}
