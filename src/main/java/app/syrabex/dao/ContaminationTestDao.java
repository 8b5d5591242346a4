/*
 * Declares saving a contamination-test brief and finding one by order id and technician id
 * together.
 */
package app.syrabex.dao;

import app.syrabex.model.ContaminationTestBriefModel;

public interface ContaminationTestDao {

    public long insert(ContaminationTestBriefModel contaminationTestBriefModel);

    public ContaminationTestBriefModel findByOrderAndTechnician(String orderId, String technicianId);
}
