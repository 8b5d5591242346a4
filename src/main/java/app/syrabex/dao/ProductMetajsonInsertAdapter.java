package app.syrabex.dao;

import app.syrabex.model.ProductMetajsonDataModel;
import in.droom.eco.database.ECODatabase;
import j5.h_2;
import n5.f_2;

/**
 * Binds a ProductMetajsonDataModel. An existing row with the same key is replaced.
 */
public final class ProductMetajsonInsertAdapter extends h_2 {
    public ProductMetajsonInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Bind index 1 is product_id and index 2 is product_json.
        return "INSERT OR REPLACE INTO `productMetajsonData` (`product_id`,`product_json`) VALUES (?,?)";
    }

    @Override
    public final void d(f_2 statement, Object o) {
        ProductMetajsonDataModel entity = (ProductMetajsonDataModel) o;
        if (entity.productId == null) {
            statement.e0(1);
        } else {
            statement.J(entity.productId, 1);
        }
        if (entity.productJson == null) {
            statement.e0(2);
        } else {
            statement.J(entity.productJson, 2);
        }
    }
}
