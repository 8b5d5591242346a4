/*
 * Adds the orderStatusEntity table, keyed by order and technician, as Room's step from schema 37
 * to 38; no existing data is touched.
 */
package app.cache.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class Migration37To38 extends Migration {
    public static final Migration37To38 INSTANCE = new Migration37To38();

    public Migration37To38() {
        super(37, 38);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // IF NOT EXISTS keeps a rerun harmless when the table already exists.
        database.execSQL("CREATE TABLE IF NOT EXISTS `orderStatusEntity` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `status` TEXT NOT NULL, `additional_status` TEXT, PRIMARY KEY(`eco_order_id`, `technician_id`))");
    }
}
