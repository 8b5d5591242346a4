/*
 * Supplies the INSERT OR REPLACE statement and binding Room uses to write a
 * ProductMetajsonDataModel. A row that clashes on a unique key is replaced rather than rejected.
 * product_id and product_json bind at indexes 1 and 2, and null fields bind as SQL NULL.
 */
package app.syrabex.dao;

import app.syrabex.model.ProductMetajsonDataModel;
import in.droom.eco.database.ECODatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductMetajsonInsertAdapter extends EntityInsertionAdapter {
    public ProductMetajsonInsertAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `productMetajsonData` (`product_id`,`product_json`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        ProductMetajsonDataModel entity = (ProductMetajsonDataModel) o;
        if (entity.productId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.productId);
        }
        if (entity.productJson == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.productJson);
        }
    }
}
