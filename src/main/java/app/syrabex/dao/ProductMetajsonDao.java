/*
 * Declares saving product JSON rows and reading one back by product id.
 */
package app.syrabex.dao;

import app.syrabex.model.ProductMetajsonDataModel;

public interface ProductMetajsonDao {
    ProductMetajsonDataModel getByProductId(String str);

    long insert(ProductMetajsonDataModel productMetajsonDataModel);
}
