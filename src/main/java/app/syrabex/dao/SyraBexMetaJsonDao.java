/*
 * Declares saving meta JSON models and reading one back by order id.
 */
package app.syrabex.dao;

import app.syrabex.model.FacilityMetaJsonModel;

public interface SyraBexMetaJsonDao {
    FacilityMetaJsonModel queryByOrderId(String str);

    long insert(FacilityMetaJsonModel metaJsonModel);
}
