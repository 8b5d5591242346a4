package app.syrabex.dao;

import app.syrabex.model.DetailRecord;
import in.droom.eco.database.ECODatabase;

import j5.h_2;
import n5.f_2;

public final class TripLocationInsertAdapter extends h_2 {
    @Override
    public void d(final f_2 statement,
                  final Object o) {
        final DetailRecord entity = (DetailRecord) o;
        // The first placeholder is wrapped in nullif(?, 0), so a priority of 0 becomes NULL and
        // the database assigns the id.
        statement.v(entity.priority, 1);
        if (entity.title == null) {
            statement.e0(2);
        } else {
            statement.J(entity.title, 2);
        }
        if (entity.description == null) {
            statement.e0(3);
        } else {
            statement.J(entity.description, 3);
        }
        if (entity.code == null) {
            statement.e0(4);
        } else {
            statement.J(entity.code, 4);
        }
        if (entity.label == null) {
            statement.e0(5);
        } else {
            statement.J(entity.label, 5);
        }
        if (entity.category == null) {
            statement.e0(6);
        } else {
            statement.J(entity.category, 6);
        }
    }

    @Override
    public String b() {
        // INSERT OR REPLACE makes a row with an existing id overwrite the old one; the six
        // placeholders follow the column list in order.
        return "INSERT OR REPLACE INTO `tripLocationTracking` (`id`,`technician_id`,`eco_order_id`,`latitude`,`longitude`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    public TripLocationInsertAdapter(ECODatabase db) {
        super(db);
    }
}
