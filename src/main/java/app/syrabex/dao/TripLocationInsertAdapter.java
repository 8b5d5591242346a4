/*
 * Binds one DetailRecord into a six-column INSERT OR REPLACE on tripLocationTracking: bind fills
 * placeholders 1 to 6 in order from priority, title, description, code, label and category,
 * binding NULL for any null string.
 */
package app.syrabex.dao;

import app.syrabex.model.DetailRecord;
import in.droom.eco.database.ECODatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TripLocationInsertAdapter extends EntityInsertionAdapter {
    @Override
    public void bind(final SupportSQLiteStatement statement,
                  final Object o) {
        final DetailRecord entity = (DetailRecord) o;
        // Placeholder 1 feeds the id column through nullif, so a priority of 0 is stored as NULL
        // and any other value as itself.
        statement.bindLong(1, entity.priority);
        if (entity.title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.title);
        }
        if (entity.description == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.description);
        }
        if (entity.code == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.code);
        }
        if (entity.label == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.label);
        }
        if (entity.category == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.category);
        }
    }

    @Override
    public String createQuery() {
        // Column order here must match the bind order above, since placeholders are filled by
        // position only.
        return "INSERT OR REPLACE INTO `tripLocationTracking` (`id`,`technician_id`,`eco_order_id`,`latitude`,`longitude`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public TripLocationInsertAdapter(ECODatabase db) {
        super(db);
    }
}
