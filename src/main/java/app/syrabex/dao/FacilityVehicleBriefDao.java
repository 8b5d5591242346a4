/*
 * Declares a lookup by order id and a long-returning insert for FacilitiesBriefModel.
 */
package app.syrabex.dao;

import app.syrabex.model.FacilitiesBriefModel;

public interface FacilityVehicleBriefDao {

    FacilitiesBriefModel getByOrderId(String orderId);

    long insert(FacilitiesBriefModel facilityVehicleBrief);
}
