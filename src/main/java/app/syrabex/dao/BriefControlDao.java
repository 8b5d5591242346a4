/*
 * Contract for storing brief-control data and reading it back by order id.
 */
package app.syrabex.dao;

import app.syrabex.model.InspectionBriefControlData;

import org.json.JSONException;

public interface BriefControlDao {
    long insert(InspectionBriefControlData entity);

    InspectionBriefControlData getByOrderId(String orderId) throws JSONException;
}
