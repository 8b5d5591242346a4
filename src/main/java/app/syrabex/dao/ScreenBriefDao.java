/*
 * Declares saving an ElevatorBriefModel and fetching one by order id.
 */
package app.syrabex.dao;

import app.syrabex.model.ElevatorBriefModel;

public interface ScreenBriefDao {

    long insert(ElevatorBriefModel elevatorBriefModel);

    ElevatorBriefModel findByOrderId(String ecoOrderId);
}
