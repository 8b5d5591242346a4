/*
 * Builds the string map of request parameters lead_id, eco_order_id and tech_id for a lead, taking
 * the order id from the presenter's order.
 */
package inspection.order;

import in.droom.eco.model.InspectionRequestOrderEntity;

import java.util.HashMap;

public final class LeadRequestParams
extends HashMap<String, String> {
    public LeadRequestParams(String leadId, RequirementPresenterImpl requirementPresenterImpl, String techId) {
        this.put("lead_id", leadId);
        InspectionRequestOrderEntity inspectionRequestOrderEntity = requirementPresenterImpl.order;
        String ecoOrderId;
        // A null order or null order id becomes an empty string, so the eco_order_id key is always
        // present.
        if (inspectionRequestOrderEntity == null || (ecoOrderId = inspectionRequestOrderEntity.getEco_order_id()) == null) {
            ecoOrderId = "";
        }
        this.put("eco_order_id", ecoOrderId);
        this.put("tech_id", techId);
    }
}
