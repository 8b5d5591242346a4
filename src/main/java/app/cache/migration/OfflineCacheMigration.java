/*
 * Upgrades the Room database from schema version 35 to 36 by rebuilding fifteen tables in a fixed
 * sequence, moving the rows of each into a freshly created layout under the same table name.
 * migrate rebuilds nine tables inline and then calls six public static helpers, one table each,
 * that repeat the same steps. Rows are written back with the REPLACE conflict mode, so old rows
 * that share a key in the new layout collapse to the last one read. Each table has its own
 * try/catch that only prints the exception, so one failing table does not stop the others. The
 * only state the steps share is the passed database handle.
 */
package app.cache.migration;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.io.CloseableKt;
import androidx.room.migration.Migration;

/**
 * Migration from schema version 35 to 36: each table is dropped, created again
 * and refilled with the rows it held before.
 **/


public final class OfflineCacheMigration extends Migration {
    /**
     * Single shared instance. The class has no instance fields of its own, so one object can serve
     * every upgrade. The public constructor still allows more instances, and they behave the same.
     */
    public static final OfflineCacheMigration INSTANCE = new OfflineCacheMigration();

    /**
     * Passes 35 and 36 to Migration as the start and end versions. Room therefore picks this
     * object for an upgrade step from version 35 to version 36 and for no other pair of versions.
     */
    public OfflineCacheMigration() {
        super(35, 36);
    }

    /**
     * Rebuilds briefControlData, contaminationTestBriefData, tripLocationTracking, exceptionsLogs,
     * facilitiesVehicleBrief, syraBexMetaJson, inspectionObdFiles, inspectionVehicleData and
     * paymentForSyraBexOrder in that order, then runs the six helpers. No Exception leaves this
     * method, because every table step catches Exception. The method returns normally even when
     * some tables were left renamed or only partly copied. Apart from the printed stack traces,
     * the caller gets no sign of which tables did not finish.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Pattern shared by every block below: rename the old table and read it under that name,
        // create the table with the version 36 schema, write the rows back, then drop the renamed
        // table; the cursor can so refill its window during the copy. If the table does not
        // exist, the rename throws, the catch prints it, and the table is not created here.
        try {
            database.execSQL("ALTER TABLE briefControlData RENAME TO briefControlData_old");
            // SELECT * returns the old columns under their own names, so every read below finds a
            // value by name through getColumnIndex, not by position. A column the old table lacks
            // gives index -1, and a read with -1 throws. That ends this block in the catch after
            // the new table has been created but before any row was copied.
            Cursor cursorBrief = database.query("SELECT * FROM briefControlData_old");
            // When the cursor is null the rest of the block is skipped. briefControlData then
            // stays renamed to briefControlData_old, and no table under the original name is
            // created.
            if (cursorBrief != null) {
                try {
                    // getCount chooses the branch. Zero rows take the else branch, which only
                    // builds the empty table. One or more rows take this branch, where moveToFirst
                    // is sure to land on a real row.
                    if (cursorBrief.getCount() > 0) {
                        // A new cursor sits before the first row, so it must be moved to row 0
                        // before the do/while reads anything. The loop reads the current row
                        // before each moveToNext. With 3 rows it copies rows 0, 1 and 2, then
                        // stops when moveToNext returns false.
                        cursorBrief.moveToFirst();
                        // One ContentValues is reused for every row. Each pass puts all three keys
                        // again, so no value from an earlier row can reach a later insert. Any
                        // column added here must also be put on every pass to keep that true.
                        ContentValues contentValuesTemp = new ContentValues();
                        // The rename has normally freed this name already. Dropping it anyway
                        // means the CREATE below, which is IF NOT EXISTS, builds the three-column
                        // layout instead of being skipped because some table still holds the name.
                        database.execSQL("DROP TABLE IF EXISTS briefControlData");
                        String createTechnicianTable = "CREATE TABLE IF NOT EXISTS briefControlData (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "require_aiml INTEGER NOT NULL, " +
                                "aiml_data TEXT NOT NULL, " +
                                "PRIMARY KEY(eco_order_id)" +
                                ")";
                        // aiml_data and eco_order_id are NOT NULL TEXT with no default. If an old
                        // row holds NULL in either, getString gives null and the REPLACE mode has
                        // no default to put in its place, so the insert aborts. The rows copied
                        // before it stay in the new table, and the rest remain only in
                        // briefControlData_old.
                        database.execSQL(createTechnicianTable);

                        do {
                            contentValuesTemp.put("eco_order_id", cursorBrief.getString(cursorBrief.getColumnIndex("eco_order_id")));
                            // require_aiml is read with getInt, so a stored integer copies
                            // unchanged: 1 stays 1. A NULL in the old column reaches the new table
                            // as 0, which the NOT NULL constraint accepts.
                            contentValuesTemp.put("require_aiml", cursorBrief.getInt(cursorBrief.getColumnIndex("require_aiml")));
                            contentValuesTemp.put("aiml_data", cursorBrief.getString(cursorBrief.getColumnIndex("aiml_data")));
                            // The conflict mode is replace. If two old rows share an eco_order_id,
                            // the later row from the cursor overwrites the earlier one, so the
                            // copied table can hold fewer rows than the old one.
                            database.insert("briefControlData", SQLiteDatabase.CONFLICT_REPLACE, contentValuesTemp);

                        } while (cursorBrief.moveToNext());
                    }
                    else {
                        // With an empty old table only the layout is rebuilt. No ContentValues is
                        // made and moveToFirst is never called, so a zero-row source never reaches
                        // the per-row reads.
                        database.execSQL("DROP TABLE IF EXISTS briefControlData");
                        String createTechnicianTable = "CREATE TABLE IF NOT EXISTS briefControlData (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "require_aiml INTEGER NOT NULL, " +
                                "aiml_data TEXT NOT NULL, " +
                                "PRIMARY KEY(eco_order_id)" +
                                ")";
                        database.execSQL(createTechnicianTable);
                    }
                } finally {
                    // closeFinally with a null cause just closes the cursor, the same outcome as
                    // the plain close() used in later blocks. Because it sits in finally, it also
                    // runs when a read or insert throws, before the exception reaches the catch.
                    CloseableKt.closeFinally(cursorBrief, null);
                }
                // Reached only if nothing above threw, so the old copy goes only after its cursor
                // is closed. On any failure briefControlData_old is left in place. A later attempt
                // to rename briefControlData to that same name then fails, so the block does
                // nothing.
                database.execSQL("DROP TABLE IF EXISTS briefControlData_old");
            }
        }
        catch (Exception e) {
            // The exception is printed and swallowed. migrate carries on with the next table and
            // returns normally even if this table was not rebuilt.
            e.printStackTrace();
        }

        //contamination
        try {
            // Same rename, copy and drop steps with a four-column layout keyed by eco_order_id
            // alone. Old rows (A, t1) and (A, t2) for one order under two technicians end as a
            // single row. If (A, t2) is read second, only it remains.
            database.execSQL("ALTER TABLE contaminationTestBriefData RENAME TO contaminationTestBriefData_old");
            Cursor cursorBrief = database.query("SELECT * FROM contaminationTestBriefData_old");
            if (cursorBrief != null) {
                try {
                    if (cursorBrief.getCount() > 0) {
                        cursorBrief.moveToFirst();
                        ContentValues contentValuesTemp = new ContentValues();
                        database.execSQL("DROP TABLE IF EXISTS contaminationTestBriefData");
                        String createTechnicianTable = "CREATE TABLE IF NOT EXISTS contaminationTestBriefData (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "atp_meter TEXT, " +
                                "quantity INTEGER NOT NULL, " +
                                "PRIMARY KEY(eco_order_id)" +
                                ")";
                        database.execSQL(createTechnicianTable);

                        do {
                            contentValuesTemp.put("eco_order_id", cursorBrief.getString(cursorBrief.getColumnIndex("eco_order_id")));
                            contentValuesTemp.put("technician_id", cursorBrief.getString(cursorBrief.getColumnIndex("technician_id")));
                            // atp_meter is the only nullable column here, so a NULL passes through
                            // getString and is stored as NULL. A NULL in eco_order_id or
                            // technician_id makes the insert abort instead.
                            contentValuesTemp.put("atp_meter", cursorBrief.getString(cursorBrief.getColumnIndex("atp_meter")));
                            // quantity is NOT NULL with no default. A NULL in the old column
                            // reaches the new table as 0 through getInt rather than stopping the
                            // copy.
                            contentValuesTemp.put("quantity", cursorBrief.getInt(cursorBrief.getColumnIndex("quantity")));
                            database.insert("contaminationTestBriefData", SQLiteDatabase.CONFLICT_REPLACE, contentValuesTemp);

                        } while (cursorBrief.moveToNext());
                    }
                    else {
                        database.execSQL("DROP TABLE IF EXISTS contaminationTestBriefData");
                        String createTechnicianTable = "CREATE TABLE IF NOT EXISTS contaminationTestBriefData (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "atp_meter TEXT, " +
                                "quantity INTEGER NOT NULL, " +
                                "PRIMARY KEY(eco_order_id)" +
                                ")";
                        database.execSQL(createTechnicianTable);
                    }
                } finally {
                    CloseableKt.closeFinally(cursorBrief, null);
                }
                database.execSQL("DROP TABLE IF EXISTS contaminationTestBriefData_old");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // tripLocationTracking is keyed on id, so every old row with a distinct id survives.
            // This block arranges its drops differently from the others, as traced at the drop
            // lines below.
            database.execSQL("ALTER TABLE tripLocationTracking RENAME TO tripLocationTracking_old");
            Cursor cursor = database.query("SELECT * FROM tripLocationTracking_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();
                        database.execSQL("DROP TABLE IF EXISTS tripLocationTracking");
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS tripLocationTracking (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "latitude TEXT NOT NULL, " +
                                "longitude TEXT NOT NULL, " +
                                "created_at TEXT NOT NULL, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        database.execSQL(createTableSQL);

                        do {
                            // id is written explicitly, so new rows keep their old ids instead of
                            // getting fresh ones from SQLite. For example, old ids 4, 9 and 12 are
                            // written as 4, 9 and 12, gaps included.
                            contentValues.put("id", cursor.getInt(cursor.getColumnIndex("id")));
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            contentValues.put("technician_id", cursor.getString(cursor.getColumnIndex("technician_id")));
                            // latitude and longitude are read with getString and written into TEXT
                            // columns. No numeric conversion happens in this method, so the stored
                            // text is kept character for character.
                            contentValues.put("latitude", cursor.getString(cursor.getColumnIndex("latitude")));
                            contentValues.put("longitude", cursor.getString(cursor.getColumnIndex("longitude")));
                            contentValues.put("created_at", cursor.getString(cursor.getColumnIndex("created_at")));

                            database.insert("tripLocationTracking", SQLiteDatabase.CONFLICT_REPLACE, contentValues);

                        } while (cursor.moveToNext());
                        // In this branch the renamed table is dropped right after the last insert,
                        // while the cursor over it is still open. The finally closes the cursor
                        // only after this drop. If an insert throws first, this line is skipped
                        // and tripLocationTracking_old remains.
                        database.execSQL("DROP TABLE IF EXISTS tripLocationTracking_old");
                    }
                    else {
                        // In the empty branch the renamed table is dropped first, before the new
                        // one is created and before the cursor over it is closed. This is the only
                        // block that drops its renamed copy ahead of the CREATE.
                        database.execSQL("DROP TABLE IF EXISTS tripLocationTracking_old");
                        database.execSQL("DROP TABLE IF EXISTS tripLocationTracking");
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS tripLocationTracking (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "latitude TEXT NOT NULL, " +
                                "longitude TEXT NOT NULL, " +
                                "created_at TEXT NOT NULL, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        database.execSQL(createTableSQL);
                    }
                } finally {
                    // On success, closing the cursor is the last step of this block. No drop of
                    // the renamed table follows the finally here, because both branches above have
                    // already dropped it.
                    CloseableKt.closeFinally(cursor, null);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // exceptionsLogs is keyed on id like tripLocationTracking. It drops its renamed copy
            // after the finally, as the other blocks do.
            database.execSQL("ALTER TABLE exceptionsLogs RENAME TO exceptionsLogs_old");
            Cursor cursor = database.query("SELECT * FROM exceptionsLogs_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();
                        database.execSQL("DROP TABLE IF EXISTS exceptionsLogs");
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS exceptionsLogs (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT NOT NULL, " +
                                "data TEXT NOT NULL, " +
                                "debug_key TEXT NOT NULL, " +
                                "is_positive INTEGER NOT NULL, " +
                                "created_at TEXT NOT NULL, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        database.execSQL(createTableSQL);

                        do {
                            contentValues.put("id", cursor.getInt(cursor.getColumnIndex("id")));
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            // data and debug_key are NOT NULL TEXT with no default. A NULL read
                            // from either aborts the insert at that row, and this table's copy
                            // stops there.
                            contentValues.put("data", cursor.getString(cursor.getColumnIndex("data")));
                            contentValues.put("debug_key", cursor.getString(cursor.getColumnIndex("debug_key")));
                            // is_positive goes through getInt into an INTEGER NOT NULL column. A
                            // stored 1 copies as 1 and a stored 0 as 0.
                            contentValues.put("is_positive", cursor.getInt(cursor.getColumnIndex("is_positive")));
                            contentValues.put("created_at", cursor.getString(cursor.getColumnIndex("created_at")));

                            database.insert("exceptionsLogs", SQLiteDatabase.CONFLICT_REPLACE, contentValues);

                        } while (cursor.moveToNext());
                    }
                    else {
                        database.execSQL("DROP TABLE IF EXISTS exceptionsLogs");
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS exceptionsLogs (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT NOT NULL, " +
                                "data TEXT NOT NULL, " +
                                "debug_key TEXT NOT NULL, " +
                                "is_positive INTEGER NOT NULL, " +
                                "created_at TEXT NOT NULL, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        database.execSQL(createTableSQL);
                    }
                } finally {
                    CloseableKt.closeFinally(cursor, null);
                }
                // Reached only when the whole copy and the cursor close completed. A NULL in data
                // or debug_key leaves exceptionsLogs_old behind.
                database.execSQL("DROP TABLE IF EXISTS exceptionsLogs_old");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // facilitiesVehicleBrief is keyed on the pair (eco_order_id, technician_id), so one
            // order can keep one row per technician. REPLACE collapses only repeats of the same
            // pair, keeping the later one.
            database.execSQL("ALTER TABLE facilitiesVehicleBrief RENAME TO facilitiesVehicleBrief_old");
            Cursor cursor = database.query("SELECT * FROM facilitiesVehicleBrief_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();
                        // Drop the existing table if it exists
                        database.execSQL("DROP TABLE IF EXISTS facilitiesVehicleBrief");
                        // Thirteen columns. The last five, from revised_coverage_area_type to
                        // touchpoints, accept NULL, and the first eight are NOT NULL.
                        // no_of_swab_tests is the only column with a default.
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS facilitiesVehicleBrief (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "facility_type TEXT NOT NULL, " +
                                "coverage_area INTEGER NOT NULL, " +
                                "swab_test TEXT NOT NULL, " +
                                "no_of_swab_tests INTEGER NOT NULL DEFAULT 1, " +
                                "transaction_id TEXT NOT NULL, " +
                                "staff_note TEXT NOT NULL, " +
                                "revised_coverage_area_type TEXT, " +
                                "revised_coverage_area INTEGER, " +
                                "sprayer_type TEXT, " +
                                "atp_meter TEXT, " +
                                "touchpoints TEXT, " +
                                "PRIMARY KEY(eco_order_id, technician_id)" +
                                ")";

                        database.execSQL(createTableSQL);

                        do {
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            contentValues.put("technician_id", cursor.getString(cursor.getColumnIndex("technician_id")));
                            contentValues.put("facility_type", cursor.getString(cursor.getColumnIndex("facility_type")));
                            contentValues.put("coverage_area", cursor.getInt(cursor.getColumnIndex("coverage_area")));
                            contentValues.put("swab_test", cursor.getString(cursor.getColumnIndex("swab_test")));
                            // no_of_swab_tests is read with getInt and put on every pass, so its
                            // DEFAULT 1 never applies to copied rows. An old NULL arrives as 0,
                            // not 1. The default only fills an insert that leaves the column out.
                            contentValues.put("no_of_swab_tests", cursor.getInt(cursor.getColumnIndex("no_of_swab_tests")));
                            contentValues.put("transaction_id", cursor.getString(cursor.getColumnIndex("transaction_id")));
                            contentValues.put("staff_note", cursor.getString(cursor.getColumnIndex("staff_note")));
                            contentValues.put("revised_coverage_area_type", cursor.getString(cursor.getColumnIndex("revised_coverage_area_type")));
                            // revised_coverage_area is nullable, so a NULL is written back as NULL
                            // instead of being read by getInt as 0.
                            contentValues.put("revised_coverage_area", cursor.isNull(cursor.getColumnIndex("revised_coverage_area")) ? null : cursor.getInt(cursor.getColumnIndex("revised_coverage_area")));
                            contentValues.put("sprayer_type", cursor.getString(cursor.getColumnIndex("sprayer_type")));
                            contentValues.put("atp_meter", cursor.getString(cursor.getColumnIndex("atp_meter")));
                            contentValues.put("touchpoints", cursor.getString(cursor.getColumnIndex("touchpoints")));

                            // All 13 columns are put for every row, so no column of the new table
                            // takes its default during this copy.
                            database.insert("facilitiesVehicleBrief", SQLiteDatabase.CONFLICT_REPLACE, contentValues);

                        } while (cursor.moveToNext());
                    }
                    else {
                        database.execSQL("DROP TABLE IF EXISTS facilitiesVehicleBrief");
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS facilitiesVehicleBrief (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "facility_type TEXT NOT NULL, " +
                                "coverage_area INTEGER NOT NULL, " +
                                "swab_test TEXT NOT NULL, " +
                                "no_of_swab_tests INTEGER NOT NULL DEFAULT 1, " +
                                "transaction_id TEXT NOT NULL, " +
                                "staff_note TEXT NOT NULL, " +
                                "revised_coverage_area_type TEXT, " +
                                "revised_coverage_area INTEGER, " +
                                "sprayer_type TEXT, " +
                                "atp_meter TEXT, " +
                                "touchpoints TEXT, " +
                                "PRIMARY KEY(eco_order_id, technician_id)" +
                                ")";

                        database.execSQL(createTableSQL);
                    }
                } finally {
                    CloseableKt.closeFinally(cursor, null);
                }
                database.execSQL("DROP TABLE IF EXISTS facilitiesVehicleBrief_old");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //syraBexMetaJson
        try {
            // Same sequence for syraBexMetaJson. The key is eco_order_id alone, so rows for the
            // same order keep only the last technician read.
            database.execSQL("ALTER TABLE syraBexMetaJson RENAME TO syraBexMetaJson_old");
            Cursor cursor = database.query("SELECT * FROM syraBexMetaJson_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();
                        // Drop the existing table if it exists
                        database.execSQL("DROP TABLE IF EXISTS syraBexMetaJson");
                        // meta_json is NOT NULL and moved as one string through getString. Its
                        // JSON content is neither parsed nor checked here, so malformed text
                        // copies just as well-formed text does.
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS syraBexMetaJson (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "meta_json TEXT NOT NULL, " +
                                "PRIMARY KEY(eco_order_id)" +
                                ")";

                        database.execSQL(createTableSQL);

                        do {
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            contentValues.put("technician_id", cursor.getString(cursor.getColumnIndex("technician_id")));
                            contentValues.put("meta_json", cursor.getString(cursor.getColumnIndex("meta_json")));

                            database.insert("syraBexMetaJson", SQLiteDatabase.CONFLICT_REPLACE, contentValues);

                        } while (cursor.moveToNext());
                    }
                    else {
                        database.execSQL("DROP TABLE IF EXISTS syraBexMetaJson");
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS syraBexMetaJson (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "meta_json TEXT NOT NULL, " +
                                "PRIMARY KEY(eco_order_id)" +
                                ")";

                        database.execSQL(createTableSQL);
                    }
                } finally {
                    CloseableKt.closeFinally(cursor, null);
                }
                // On success syraBexMetaJson_old is removed here. If the copy stopped early, the
                // rows not yet copied exist only in syraBexMetaJson_old.
                database.execSQL("DROP TABLE IF EXISTS syraBexMetaJson_old");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        //inspectionObdFiles
        try {
            // inspectionObdFiles is keyed on id. eco_order_id, url and both timestamps may be
            // NULL, and getString passes those NULLs through unchanged.
            database.execSQL("ALTER TABLE inspectionObdFiles RENAME TO inspectionObdFiles_old");
            Cursor cursor = database.query("SELECT * FROM inspectionObdFiles_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();
                        database.execSQL("DROP TABLE IF EXISTS inspectionObdFiles");
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS inspectionObdFiles (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT, " +
                                "url TEXT, " +
                                "status INTEGER NOT NULL DEFAULT 0, " +
                                "created_at TEXT, " +
                                "updated_at TEXT, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        database.execSQL(createTableSQL);

                        do {
                            contentValues.put("id", cursor.getInt(cursor.getColumnIndex("id")));
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            contentValues.put("url", cursor.getString(cursor.getColumnIndex("url")));
                            // status is NOT NULL DEFAULT 0 and put on every pass. An old NULL
                            // reaches the table as 0 through getInt, the same value the default
                            // would have given.
                            contentValues.put("status", cursor.getInt(cursor.getColumnIndex("status")));
                            contentValues.put("created_at", cursor.getString(cursor.getColumnIndex("created_at")));
                            contentValues.put("updated_at", cursor.getString(cursor.getColumnIndex("updated_at")));

                            database.insert("inspectionObdFiles", SQLiteDatabase.CONFLICT_REPLACE, contentValues); // Replace existing rows with the same primary key

                        } while (cursor.moveToNext());
                    }
                    else {
                        database.execSQL("DROP TABLE IF EXISTS inspectionObdFiles");
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS inspectionObdFiles (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT, " +
                                "url TEXT, " +
                                "status INTEGER NOT NULL DEFAULT 0, " +
                                "created_at TEXT, " +
                                "updated_at TEXT, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        database.execSQL(createTableSQL);
                    }
                } finally {
                    CloseableKt.closeFinally(cursor, null);
                }
                database.execSQL("DROP TABLE IF EXISTS inspectionObdFiles_old");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        //inspectionVehicleData
        try {
            // Rows here are keyed on four columns: eco_order_id, technician_id, bucket_id and
            // screen_id. Old rows that differ in any one of them all survive. Two rows with the
            // same order, technician and bucket but screens s1 and s2 stay as two rows.
            database.execSQL("ALTER TABLE inspectionVehicleData RENAME TO inspectionVehicleData_old");
            Cursor cursor = database.query("SELECT * FROM inspectionVehicleData_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();
                        database.execSQL("DROP TABLE IF EXISTS inspectionVehicleData");
                        // The four key columns are NOT NULL with no default. is_disabled is NOT
                        // NULL but has DEFAULT 0. The ten columns from screen_name to
                        // report_datetime accept NULL and keep it through getString.
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS inspectionVehicleData (" +
                                "bucket_id TEXT NOT NULL, " +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "screen_id TEXT NOT NULL, " +
                                "screen_name TEXT, " +
                                "parameter_id TEXT, " +
                                "component_id TEXT, " +
                                "component_name TEXT, " +
                                "screen_rating TEXT, " +
                                "is_avail TEXT, " +
                                "feature_type TEXT, " +
                                "screen_cost_estimate TEXT, " +
                                "screen_comments TEXT, " +
                                "report_datetime TEXT, " +
                                "is_disabled INTEGER NOT NULL DEFAULT 0, " +
                                "PRIMARY KEY(eco_order_id, technician_id, bucket_id, screen_id)" +
                                ")";
                        database.execSQL(createTableSQL);


                        do {
                            // ContentValues matches columns by name. The order of these puts
                            // therefore need not follow the CREATE or the key, even though
                            // bucket_id is first here and third in the key.
                            contentValues.put("bucket_id", cursor.getString(cursor.getColumnIndex("bucket_id")));
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            contentValues.put("technician_id", cursor.getString(cursor.getColumnIndex("technician_id")));
                            contentValues.put("screen_id", cursor.getString(cursor.getColumnIndex("screen_id")));
                            contentValues.put("screen_name", cursor.getString(cursor.getColumnIndex("screen_name")));
                            contentValues.put("parameter_id", cursor.getString(cursor.getColumnIndex("parameter_id")));
                            contentValues.put("component_id", cursor.getString(cursor.getColumnIndex("component_id")));
                            contentValues.put("component_name", cursor.getString(cursor.getColumnIndex("component_name")));
                            contentValues.put("screen_rating", cursor.getString(cursor.getColumnIndex("screen_rating")));
                            contentValues.put("is_avail", cursor.getString(cursor.getColumnIndex("is_avail")));
                            contentValues.put("feature_type", cursor.getString(cursor.getColumnIndex("feature_type")));
                            contentValues.put("screen_cost_estimate", cursor.getString(cursor.getColumnIndex("screen_cost_estimate")));
                            contentValues.put("screen_comments", cursor.getString(cursor.getColumnIndex("screen_comments")));
                            contentValues.put("report_datetime", cursor.getString(cursor.getColumnIndex("report_datetime")));
                            // is_disabled is put on every pass, so DEFAULT 0 is not used for
                            // copied rows. A stored 1 stays 1.
                            contentValues.put("is_disabled", cursor.getInt(cursor.getColumnIndex("is_disabled")));

                            database.insert("inspectionVehicleData", SQLiteDatabase.CONFLICT_REPLACE, contentValues); // Replace existing rows with the same primary key

                        } while (cursor.moveToNext());
                    }
                    else {
                        database.execSQL("DROP TABLE IF EXISTS inspectionVehicleData");
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS inspectionVehicleData (" +
                                "bucket_id TEXT NOT NULL, " +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "screen_id TEXT NOT NULL, " +
                                "screen_name TEXT, " +
                                "parameter_id TEXT, " +
                                "component_id TEXT, " +
                                "component_name TEXT, " +
                                "screen_rating TEXT, " +
                                "is_avail TEXT, " +
                                "feature_type TEXT, " +
                                "screen_cost_estimate TEXT, " +
                                "screen_comments TEXT, " +
                                "report_datetime TEXT, " +
                                "is_disabled INTEGER NOT NULL DEFAULT 0, " +
                                "PRIMARY KEY(eco_order_id, technician_id, bucket_id, screen_id)" +
                                ")";
                        database.execSQL(createTableSQL);
                    }
                } finally {
                    CloseableKt.closeFinally(cursor, null);
                }
                database.execSQL("DROP TABLE IF EXISTS inspectionVehicleData_old");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        //paymentForSyraBexOrder
        try {
            // Same sequence for paymentForSyraBexOrder. Only the two key columns are NOT NULL,
            // so every other column survives as NULL when it was NULL.
            database.execSQL("ALTER TABLE paymentForSyraBexOrder RENAME TO paymentForSyraBexOrder_old");
            Cursor cursor = database.query("SELECT * FROM paymentForSyraBexOrder_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        // The ContentValues is created only in the non-empty branch, after
                        // getCount has confirmed at least one row.
                        ContentValues contentValues = new ContentValues();

                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS paymentForSyraBexOrder");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS paymentForSyraBexOrder (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "original_price TEXT, " +
                                "old_coupon_code TEXT, " +
                                "old_discount TEXT, " +
                                "payment_method TEXT, " +
                                "offline_mode TEXT, " +
                                "payment_status TEXT, " +
                                "remarks TEXT, " +
                                "decision TEXT, " +
                                "message TEXT, " +
                                "PRIMARY KEY(eco_order_id, technician_id)" +
                                ")";
                        // All eleven columns are TEXT and none is INTEGER. Every value in this
                        // table is copied with getString, and no number conversion takes place.
                        database.execSQL(createTableSQL);

                        do {
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            contentValues.put("technician_id", cursor.getString(cursor.getColumnIndex("technician_id")));
                            // Price, coupon and discount are read as text and stored as TEXT. A
                            // value such as 499.00 keeps both decimals, because no amount is
                            // parsed or rounded here.
                            contentValues.put("original_price", cursor.getString(cursor.getColumnIndex("original_price")));
                            contentValues.put("old_coupon_code", cursor.getString(cursor.getColumnIndex("old_coupon_code")));
                            contentValues.put("old_discount", cursor.getString(cursor.getColumnIndex("old_discount")));
                            contentValues.put("payment_method", cursor.getString(cursor.getColumnIndex("payment_method")));
                            contentValues.put("offline_mode", cursor.getString(cursor.getColumnIndex("offline_mode")));
                            contentValues.put("payment_status", cursor.getString(cursor.getColumnIndex("payment_status")));
                            contentValues.put("remarks", cursor.getString(cursor.getColumnIndex("remarks")));
                            contentValues.put("decision", cursor.getString(cursor.getColumnIndex("decision")));
                            contentValues.put("message", cursor.getString(cursor.getColumnIndex("message")));

                            database.insert("paymentForSyraBexOrder", SQLiteDatabase.CONFLICT_REPLACE, contentValues); // Replace existing rows

                        } while (cursor.moveToNext());
                    }
                    else {
                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS paymentForSyraBexOrder");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS paymentForSyraBexOrder (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "original_price TEXT, " +
                                "old_coupon_code TEXT, " +
                                "old_discount TEXT, " +
                                "payment_method TEXT, " +
                                "offline_mode TEXT, " +
                                "payment_status TEXT, " +
                                "remarks TEXT, " +
                                "decision TEXT, " +
                                "message TEXT, " +
                                "PRIMARY KEY(eco_order_id, technician_id)" +
                                ")";
                        database.execSQL(createTableSQL);
                    }
                } finally {
                    // close() runs in finally, before the catch below, so a failing insert does
                    // not leave the cursor open. The drop that follows runs only if the copy
                    // finished.
                    cursor.close();
                }
                // Dropped only after the cursor is closed. After a failing insert, the rows not
                // yet copied remain readable only in paymentForSyraBexOrder_old.
                database.execSQL("DROP TABLE IF EXISTS paymentForSyraBexOrder_old");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The six helpers run after the nine inline tables, in this order. Each helper has its own
        // try/catch, so a failure in one does not stop the rest. Each touches only its own table
        // and that table's _old copy, so changing the order of these calls does not change the
        // result.
        rebuildInspectionVehicleDataQuestions(database);
        rebuildProductMetajsonData(database);
        rebuildStatusTracking(database);
        rebuildElevatorBriefData(database);
        rebuildInspectionVehicleImages(database);
        rebuildInspectionVehicleBrief(database);

    }

    /**
     * Rebuilds inspectionVehicleBrief with the same rename, copy and drop steps and is the last
     * call in migrate. It is public and static and uses only the given database, so it can run on
     * its own. It needs the table under this name and no existing inspectionVehicleBrief_old,
     * otherwise the rename throws and nothing changes. It never passes an Exception to its caller.
     */
    public static void rebuildInspectionVehicleBrief(SupportSQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE inspectionVehicleBrief RENAME TO inspectionVehicleBrief_old");
            Cursor cursor = database.query("SELECT * FROM inspectionVehicleBrief_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();

                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS inspectionVehicleBrief");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS inspectionVehicleBrief (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "vehicle_type TEXT, " +
                                "report_type TEXT, " +
                                "vehicle_make TEXT, " +
                                "vehicle_model TEXT, " +
                                "vehicle_trim TEXT, " +
                                "vehicle_color TEXT, " +
                                "interior_color TEXT, " +
                                "vehicle_year TEXT, " +
                                "vehicle_body_type TEXT," +
                                "vehicle_fuel_type TEXT, " +
                                "vehicle_transmission_type TEXT, " +
                                "vehicle_registration_number TEXT, " +
                                "vehicle_registration_year TEXT, " +
                                "vehicle_mfg_date TEXT, " +
                                "vehicle_passing TEXT, " +
                                "cng_certificate TEXT, " +
                                "cng_expiry TEXT, " +
                                "puc_certificate TEXT, " +
                                "permit_valid TEXT, " +
                                "driving_licence TEXT, " +
                                "obd_status TEXT, " +
                                "obd_start_datetime TEXT, " +
                                "location TEXT, " +
                                "vehicle_insurance TEXT, " +
                                "vehicle_vin TEXT, " +
                                "vehicle_kmruns TEXT, " +
                                "vehicle_idv TEXT, " +
                                "vehicle_ncb TEXT, " +
                                "vehicle_engine_no TEXT, " +
                                "vehicle_engine_cc TEXT, " +
                                "vehicle_ins_description TEXT, " +
                                "ins_num_owners TEXT, " +
                                "ins_num_accidents TEXT, " +
                                "ins_flood TEXT, " +
                                "ins_tyre TEXT, " +
                                "ins_dents TEXT, " +
                                "ins_accident TEXT, " +
                                "ins_rc TEXT, " +
                                "ins_insurance TEXT, " +
                                "ins_warranty TEXT, " +
                                "ins_service_log TEXT, " +
                                "ins_hypo TEXT, " +
                                "ins_noc TEXT, " +
                                "vehicle_comments TEXT, " +
                                "customer_name TEXT, " +
                                "inspection_complete_location TEXT, " +
                                "ins_financier TEXT, " +
                                "ins_fitness_certificate TEXT, " +
                                "ins_road_tax TEXT, " +
                                "swab_test_done TEXT, " +
                                "require_ai INTEGER NOT NULL DEFAULT 1, " +
                                "year_trim_editable INTEGER NOT NULL DEFAULT 0, " +
                                "sprayer_type TEXT, " +
                                "atp_meter TEXT, " +
                                "PRIMARY KEY(eco_order_id, technician_id)" +
                                ")";
                        // The layout has 56 columns. Only the two key columns and the flags
                        // require_ai and year_trim_editable are NOT NULL. The other 52 accept
                        // NULL, and getString keeps an old NULL as NULL.
                        database.execSQL(createTableSQL);

                        do {
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            contentValues.put("technician_id", cursor.getString(cursor.getColumnIndex("technician_id")));
                            contentValues.put("vehicle_type", cursor.getString(cursor.getColumnIndex("vehicle_type")));
                            contentValues.put("report_type", cursor.getString(cursor.getColumnIndex("report_type")));
                            contentValues.put("vehicle_make", cursor.getString(cursor.getColumnIndex("vehicle_make")));
                            contentValues.put("vehicle_model", cursor.getString(cursor.getColumnIndex("vehicle_model")));
                            contentValues.put("vehicle_trim", cursor.getString(cursor.getColumnIndex("vehicle_trim")));
                            contentValues.put("vehicle_color", cursor.getString(cursor.getColumnIndex("vehicle_color")));
                            contentValues.put("interior_color", cursor.getString(cursor.getColumnIndex("interior_color")));
                            contentValues.put("vehicle_year", cursor.getString(cursor.getColumnIndex("vehicle_year")));
                            contentValues.put("vehicle_body_type", cursor.getString(cursor.getColumnIndex("vehicle_body_type")));
                            contentValues.put("vehicle_fuel_type", cursor.getString(cursor.getColumnIndex("vehicle_fuel_type")));
                            contentValues.put("vehicle_transmission_type", cursor.getString(cursor.getColumnIndex("vehicle_transmission_type")));
                            contentValues.put("vehicle_registration_number", cursor.getString(cursor.getColumnIndex("vehicle_registration_number")));
                            contentValues.put("vehicle_registration_year", cursor.getString(cursor.getColumnIndex("vehicle_registration_year")));
                            contentValues.put("vehicle_mfg_date", cursor.getString(cursor.getColumnIndex("vehicle_mfg_date")));
                            contentValues.put("vehicle_passing", cursor.getString(cursor.getColumnIndex("vehicle_passing")));
                            contentValues.put("cng_certificate", cursor.getString(cursor.getColumnIndex("cng_certificate")));
                            contentValues.put("cng_expiry", cursor.getString(cursor.getColumnIndex("cng_expiry")));
                            contentValues.put("puc_certificate", cursor.getString(cursor.getColumnIndex("puc_certificate")));
                            contentValues.put("permit_valid", cursor.getString(cursor.getColumnIndex("permit_valid")));
                            contentValues.put("driving_licence", cursor.getString(cursor.getColumnIndex("driving_licence")));
                            contentValues.put("obd_status", cursor.getString(cursor.getColumnIndex("obd_status")));
                            contentValues.put("obd_start_datetime", cursor.getString(cursor.getColumnIndex("obd_start_datetime")));
                            contentValues.put("location", cursor.getString(cursor.getColumnIndex("location")));
                            contentValues.put("vehicle_insurance", cursor.getString(cursor.getColumnIndex("vehicle_insurance")));
                            contentValues.put("vehicle_vin", cursor.getString(cursor.getColumnIndex("vehicle_vin")));
                            contentValues.put("vehicle_kmruns", cursor.getString(cursor.getColumnIndex("vehicle_kmruns")));
                            contentValues.put("vehicle_idv", cursor.getString(cursor.getColumnIndex("vehicle_idv")));
                            contentValues.put("vehicle_ncb", cursor.getString(cursor.getColumnIndex("vehicle_ncb")));
                            contentValues.put("vehicle_engine_no", cursor.getString(cursor.getColumnIndex("vehicle_engine_no")));
                            contentValues.put("vehicle_engine_cc", cursor.getString(cursor.getColumnIndex("vehicle_engine_cc")));
                            contentValues.put("vehicle_ins_description", cursor.getString(cursor.getColumnIndex("vehicle_ins_description")));
                            contentValues.put("ins_num_owners", cursor.getString(cursor.getColumnIndex("ins_num_owners")));
                            contentValues.put("ins_num_accidents", cursor.getString(cursor.getColumnIndex("ins_num_accidents")));
                            contentValues.put("ins_flood", cursor.getString(cursor.getColumnIndex("ins_flood")));
                            contentValues.put("ins_tyre", cursor.getString(cursor.getColumnIndex("ins_tyre")));
                            contentValues.put("ins_dents", cursor.getString(cursor.getColumnIndex("ins_dents")));
                            contentValues.put("ins_accident", cursor.getString(cursor.getColumnIndex("ins_accident")));
                            contentValues.put("ins_rc", cursor.getString(cursor.getColumnIndex("ins_rc")));
                            contentValues.put("ins_insurance", cursor.getString(cursor.getColumnIndex("ins_insurance")));
                            contentValues.put("ins_warranty", cursor.getString(cursor.getColumnIndex("ins_warranty")));
                            contentValues.put("ins_service_log", cursor.getString(cursor.getColumnIndex("ins_service_log")));
                            contentValues.put("ins_hypo", cursor.getString(cursor.getColumnIndex("ins_hypo")));
                            contentValues.put("ins_noc", cursor.getString(cursor.getColumnIndex("ins_noc")));
                            contentValues.put("vehicle_comments", cursor.getString(cursor.getColumnIndex("vehicle_comments")));
                            contentValues.put("customer_name", cursor.getString(cursor.getColumnIndex("customer_name")));
                            contentValues.put("inspection_complete_location", cursor.getString(cursor.getColumnIndex("inspection_complete_location")));
                            contentValues.put("ins_financier", cursor.getString(cursor.getColumnIndex("ins_financier")));
                            contentValues.put("ins_fitness_certificate", cursor.getString(cursor.getColumnIndex("ins_fitness_certificate")));
                            contentValues.put("ins_road_tax", cursor.getString(cursor.getColumnIndex("ins_road_tax")));
                            contentValues.put("swab_test_done", cursor.getString(cursor.getColumnIndex("swab_test_done")));
                            contentValues.put("sprayer_type", cursor.getString(cursor.getColumnIndex("sprayer_type")));
                            contentValues.put("atp_meter", cursor.getString(cursor.getColumnIndex("atp_meter")));
                            // require_ai and year_trim_editable are put last, though they sit
                            // before sprayer_type in the CREATE; matching by name makes the order
                            // irrelevant. Both are always put, so their defaults of 1 and 0 do not
                            // apply here. An old NULL read by getInt becomes 0, which gives
                            // require_ai 0 where the default would have been 1.
                            contentValues.put("require_ai", cursor.getInt(cursor.getColumnIndex("require_ai")));
                            contentValues.put("year_trim_editable", cursor.getInt(cursor.getColumnIndex("year_trim_editable")));

                            // The conflict mode is replace. The key is (eco_order_id,
                            // technician_id), so the last old row read for a given pair is the one
                            // that remains.
                            database.insert("inspectionVehicleBrief", SQLiteDatabase.CONFLICT_REPLACE, contentValues);

                        } while (cursor.moveToNext());
                    }
                    else {
                        // An empty old table still gets the full 56-column layout. The defaults of
                        // require_ai (1) and year_trim_editable (0) then apply to any later insert
                        // that omits them.
                        database.execSQL("DROP TABLE IF EXISTS inspectionVehicleBrief");
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS inspectionVehicleBrief (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "vehicle_type TEXT, " +
                                "report_type TEXT, " +
                                "vehicle_make TEXT, " +
                                "vehicle_model TEXT, " +
                                "vehicle_trim TEXT, " +
                                "vehicle_color TEXT, " +
                                "interior_color TEXT, " +
                                "vehicle_year TEXT, " +
                                "vehicle_body_type TEXT," +
                                "vehicle_fuel_type TEXT, " +
                                "vehicle_transmission_type TEXT, " +
                                "vehicle_registration_number TEXT, " +
                                "vehicle_registration_year TEXT, " +
                                "vehicle_mfg_date TEXT, " +
                                "vehicle_passing TEXT, " +
                                "cng_certificate TEXT, " +
                                "cng_expiry TEXT, " +
                                "puc_certificate TEXT, " +
                                "permit_valid TEXT, " +
                                "driving_licence TEXT, " +
                                "obd_status TEXT, " +
                                "obd_start_datetime TEXT, " +
                                "location TEXT, " +
                                "vehicle_insurance TEXT, " +
                                "vehicle_vin TEXT, " +
                                "vehicle_kmruns TEXT, " +
                                "vehicle_idv TEXT, " +
                                "vehicle_ncb TEXT, " +
                                "vehicle_engine_no TEXT, " +
                                "vehicle_engine_cc TEXT, " +
                                "vehicle_ins_description TEXT, " +
                                "ins_num_owners TEXT, " +
                                "ins_num_accidents TEXT, " +
                                "ins_flood TEXT, " +
                                "ins_tyre TEXT, " +
                                "ins_dents TEXT, " +
                                "ins_accident TEXT, " +
                                "ins_rc TEXT, " +
                                "ins_insurance TEXT, " +
                                "ins_warranty TEXT, " +
                                "ins_service_log TEXT, " +
                                "ins_hypo TEXT, " +
                                "ins_noc TEXT, " +
                                "vehicle_comments TEXT, " +
                                "customer_name TEXT, " +
                                "inspection_complete_location TEXT, " +
                                "ins_financier TEXT, " +
                                "ins_fitness_certificate TEXT, " +
                                "ins_road_tax TEXT, " +
                                "swab_test_done TEXT, " +
                                "require_ai INTEGER NOT NULL DEFAULT 1, " +
                                "year_trim_editable INTEGER NOT NULL DEFAULT 0, " +
                                "sprayer_type TEXT, " +
                                "atp_meter TEXT, " +
                                "PRIMARY KEY(eco_order_id, technician_id)" +
                                ")";
                        database.execSQL(createTableSQL);
                    }
                } finally {
                    cursor.close();
                }
                // Dropped only after a full copy. If an insert throws, inspectionVehicleBrief_old
                // stays behind, and the new table holds only the rows copied before that point.
                database.execSQL("DROP TABLE IF EXISTS inspectionVehicleBrief_old");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds productMetajsonData, a two-column table keyed by product_id, using the shared
     * rename, copy and drop steps. It is the second helper called from migrate. Since the key is
     * product_id alone, REPLACE leaves one row per product: of two old rows for product P1, the
     * one read later remains.
     */
    public static void rebuildProductMetajsonData(SupportSQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE productMetajsonData RENAME TO productMetajsonData_old");
            Cursor cursor = database.query("SELECT * FROM productMetajsonData_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();

                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS productMetajsonData");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS productMetajsonData (" +
                                "product_id TEXT NOT NULL, " +
                                "product_json TEXT NOT NULL, " +
                                "PRIMARY KEY(product_id)" +
                                ")";
                        // Both columns are NOT NULL with no default. One old row with a NULL
                        // product_json aborts the copy at that row and leaves
                        // productMetajsonData_old in place.
                        database.execSQL(createTableSQL);

                        do {
                            contentValues.put("product_id", cursor.getString(cursor.getColumnIndex("product_id")));
                            // product_json is read whole with getString and moved as stored, never
                            // parsed.
                            contentValues.put("product_json", cursor.getString(cursor.getColumnIndex("product_json")));

                            database.insert("productMetajsonData", SQLiteDatabase.CONFLICT_REPLACE, contentValues); // Replace existing rows

                        } while (cursor.moveToNext());
                    }
                    else {
                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS productMetajsonData");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS productMetajsonData (" +
                                "product_id TEXT NOT NULL, " +
                                "product_json TEXT NOT NULL, " +
                                "PRIMARY KEY(product_id)" +
                                ")";
                        database.execSQL(createTableSQL);
                    }
                } finally {
                    cursor.close();
                }
                // Because this drop comes after the finally, the cursor over
                // productMetajsonData_old is already closed when its table is removed.
                database.execSQL("DROP TABLE IF EXISTS productMetajsonData_old");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds statusTracking, keyed on id, as the third helper from migrate. status_type, status
     * and created_at are nullable and pass NULL through getString. A NULL eco_order_id makes the
     * insert abort, because that column is NOT NULL with no default.
     */
    public static void rebuildStatusTracking(SupportSQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE statusTracking RENAME TO statusTracking_old");
            Cursor cursor = database.query("SELECT * FROM statusTracking_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();

                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS statusTracking");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS statusTracking (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT NOT NULL, " +
                                "status_type TEXT, " +
                                "status TEXT, " +
                                "created_at TEXT, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        database.execSQL(createTableSQL);

                        do {
                            // Writing id explicitly keeps each status entry's old id. Ids 1, 2 and
                            // 5 are written as 1, 2 and 5 with the gap kept, so ordering by id
                            // gives the same sequence as before.
                            contentValues.put("id", cursor.getInt(cursor.getColumnIndex("id")));
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            contentValues.put("status_type", cursor.getString(cursor.getColumnIndex("status_type")));
                            contentValues.put("status", cursor.getString(cursor.getColumnIndex("status")));
                            contentValues.put("created_at", cursor.getString(cursor.getColumnIndex("created_at")));

                            database.insert("statusTracking", SQLiteDatabase.CONFLICT_REPLACE, contentValues); // Replace existing rows

                        } while (cursor.moveToNext());
                    }
                    else {
                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS statusTracking");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS statusTracking (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT NOT NULL, " +
                                "status_type TEXT, " +
                                "status TEXT, " +
                                "created_at TEXT, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        database.execSQL(createTableSQL);
                    }
                } finally {

                    cursor.close();
                }
                database.execSQL("DROP TABLE IF EXISTS statusTracking_old");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds inspectionVehicleDataQuestions, keyed on id, as the first helper migrate calls.
     * Every column except id accepts NULL, so rows without an order, technician or answer are
     * copied as they are. An old NULL id is read by getInt as 0. Two such rows would both land on
     * id 0, and only the later one would remain.
     */
    public static void rebuildInspectionVehicleDataQuestions(SupportSQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE inspectionVehicleDataQuestions RENAME TO inspectionVehicleDataQuestions_old");
            Cursor cursor = database.query("SELECT * FROM inspectionVehicleDataQuestions_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();

                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS inspectionVehicleDataQuestions");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS inspectionVehicleDataQuestions (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT, " +
                                "technician_id TEXT, " +
                                "bucket_id TEXT, " +
                                "bucket_name TEXT, " +
                                "screen_id TEXT, " +
                                "screen_name TEXT, " +
                                " parameter_id TEXT, " +
                                "question_id TEXT, " +
                                "component_name TEXT, " +
                                "ans TEXT, " +
                                "comments TEXT, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        // SQLite ignores the leading space before parameter_id in the SQL text.
                        // The column is named parameter_id, which is the name the put below uses.
                        database.execSQL(createTableSQL);

                        do {
                            contentValues.put("id", cursor.getInt(cursor.getColumnIndex("id")));
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            contentValues.put("technician_id", cursor.getString(cursor.getColumnIndex("technician_id")));
                            contentValues.put("bucket_id", cursor.getString(cursor.getColumnIndex("bucket_id")));
                            contentValues.put("bucket_name", cursor.getString(cursor.getColumnIndex("bucket_name")));
                            contentValues.put("screen_id", cursor.getString(cursor.getColumnIndex("screen_id")));
                            contentValues.put("screen_name", cursor.getString(cursor.getColumnIndex("screen_name")));
                            contentValues.put("parameter_id", cursor.getString(cursor.getColumnIndex("parameter_id")));
                            contentValues.put("question_id", cursor.getString(cursor.getColumnIndex("question_id")));
                            contentValues.put("component_name", cursor.getString(cursor.getColumnIndex("component_name")));
                            contentValues.put("ans", cursor.getString(cursor.getColumnIndex("ans")));
                            contentValues.put("comments", cursor.getString(cursor.getColumnIndex("comments")));

                            database.insert("inspectionVehicleDataQuestions", SQLiteDatabase.CONFLICT_REPLACE, contentValues); // Replace existing rows

                        } while (cursor.moveToNext());
                    }
                    else {
                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS inspectionVehicleDataQuestions");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS inspectionVehicleDataQuestions (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT, " +
                                "technician_id TEXT, " +
                                "bucket_id TEXT, " +
                                "bucket_name TEXT, " +
                                "screen_id TEXT, " +
                                "screen_name TEXT, " +
                                " parameter_id TEXT, " +
                                "question_id TEXT, " +
                                "component_name TEXT, " +
                                "ans TEXT, " +
                                "comments TEXT, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        database.execSQL(createTableSQL);
                    }
                } finally {

                    cursor.close();
                }
                // Reached only after a complete copy, so inspectionVehicleDataQuestions then holds
                // one row for each distinct old id, and the renamed copy is removed.
                database.execSQL("DROP TABLE IF EXISTS inspectionVehicleDataQuestions_old");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds elevatorBriefData, keyed on (eco_order_id, technician_id), as the fourth helper
     * from migrate. require_ai and make_api_status are NOT NULL with no default. elevator_capacity
     * and floor_count are the two nullable INTEGER columns, and the copy guards them with isNull.
     */
    public static void rebuildElevatorBriefData(SupportSQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE elevatorBriefData RENAME TO elevatorBriefData_old");
            Cursor cursor = database.query("SELECT * FROM elevatorBriefData_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();

                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS elevatorBriefData");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS elevatorBriefData (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "elevator_type TEXT, " +
                                "elevator_capacity INTEGER, " +
                                "swab_test_done TEXT, " +
                                "swab_count TEXT, " +
                                "sprayer_type TEXT, " +
                                "atp_meter TEXT, " +
                                "floor_count INTEGER , " +
                                "require_ai INTEGER NOT NULL, " +
                                "elevator_make TEXT, " +
                                "make_api_status INTEGER NOT NULL, " +
                                "PRIMARY KEY(eco_order_id, technician_id)" +
                                ")";
                        // The two NOT NULL integer flags have no defaults, so an insert that omits
                        // either one fails. The copy below puts both on every pass.
                        database.execSQL(createTableSQL);

                        do {
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            contentValues.put("technician_id", cursor.getString(cursor.getColumnIndex("technician_id")));
                            contentValues.put("elevator_type", cursor.getString(cursor.getColumnIndex("elevator_type")));
                            // elevator_capacity and floor_count are nullable, so a NULL is
                            // written back as NULL instead of being read by getInt as 0.
                            contentValues.put("elevator_capacity", cursor.isNull(cursor.getColumnIndex("elevator_capacity")) ? null : cursor.getInt(cursor.getColumnIndex("elevator_capacity")));
                            contentValues.put("swab_test_done", cursor.getString(cursor.getColumnIndex("swab_test_done")));
                            // swab_count is TEXT in this layout and read with getString. A stored
                            // "3" stays the string "3" and is not turned into a number.
                            contentValues.put("swab_count", cursor.getString(cursor.getColumnIndex("swab_count")));
                            contentValues.put("sprayer_type", cursor.getString(cursor.getColumnIndex("sprayer_type")));
                            contentValues.put("atp_meter", cursor.getString(cursor.getColumnIndex("atp_meter")));
                            contentValues.put("floor_count", cursor.isNull(cursor.getColumnIndex("floor_count")) ? null : cursor.getInt(cursor.getColumnIndex("floor_count")));
                            // require_ai and make_api_status get no isNull check because their
                            // target columns are NOT NULL. A NULL here arrives as 0, for example
                            // require_ai 0, and that 0 is accepted.
                            contentValues.put("require_ai", cursor.getInt(cursor.getColumnIndex("require_ai")));
                            contentValues.put("elevator_make", cursor.getString(cursor.getColumnIndex("elevator_make")));
                            contentValues.put("make_api_status", cursor.getInt(cursor.getColumnIndex("make_api_status")));

                            // REPLACE on (eco_order_id, technician_id) means an order handled by
                            // two technicians keeps two elevator rows. A repeated pair keeps only
                            // the later row.
                            database.insert("elevatorBriefData", SQLiteDatabase.CONFLICT_REPLACE, contentValues);

                        } while (cursor.moveToNext());
                    }
                    else {
                        database.execSQL("DROP TABLE IF EXISTS elevatorBriefData");
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS elevatorBriefData (" +
                                "eco_order_id TEXT NOT NULL, " +
                                "technician_id TEXT NOT NULL, " +
                                "elevator_type TEXT, " +
                                "elevator_capacity INTEGER, " +
                                "swab_test_done TEXT, " +
                                "swab_count TEXT, " +
                                "sprayer_type TEXT, " +
                                "atp_meter TEXT, " +
                                "floor_count INTEGER , " +
                                "require_ai INTEGER NOT NULL, " +
                                "elevator_make TEXT, " +
                                "make_api_status INTEGER NOT NULL, " +
                                "PRIMARY KEY(eco_order_id, technician_id)" +
                                ")";

                        database.execSQL(createTableSQL);
                    }
                } finally {
                    // This helper closes with closeFinally and a null cause, which ends the same
                    // way as the close() calls in the other helpers.
                    CloseableKt.closeFinally(cursor, null);
                }
                database.execSQL("DROP TABLE IF EXISTS elevatorBriefData_old");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds inspectionVehicleImages, keyed on id, as the fifth helper from migrate, before
     * rebuildInspectionVehicleBrief. There are ten columns: id plus nine nullable TEXT columns.
     * Each value, asset_meta_info included, is copied as a string or as NULL, without checks on
     * its content.
     */
    public static void rebuildInspectionVehicleImages(SupportSQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE inspectionVehicleImages RENAME TO inspectionVehicleImages_old");
            Cursor cursor = database.query("SELECT * FROM inspectionVehicleImages_old");
            if (cursor != null) {
                try {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ContentValues contentValues = new ContentValues();

                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS inspectionVehicleImages");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS inspectionVehicleImages (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT, " +
                                "technician_id TEXT, " +
                                "bucket_id TEXT, " +
                                "screen_id TEXT, " +
                                "question_id TEXT, " +
                                "url TEXT, " +
                                "type TEXT, " +
                                "asset_meta_info TEXT, " +
                                "parameter_id TEXT, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        database.execSQL(createTableSQL);

                        do {
                            // id is the only NOT NULL column and the only one read with getInt.
                            // Every other put uses getString into a nullable TEXT column, so the
                            // id read is the only one that can turn a NULL into something else.
                            contentValues.put("id", cursor.getInt(cursor.getColumnIndex("id")));
                            contentValues.put("eco_order_id", cursor.getString(cursor.getColumnIndex("eco_order_id")));
                            contentValues.put("technician_id", cursor.getString(cursor.getColumnIndex("technician_id")));
                            contentValues.put("bucket_id", cursor.getString(cursor.getColumnIndex("bucket_id")));
                            contentValues.put("screen_id", cursor.getString(cursor.getColumnIndex("screen_id")));
                            contentValues.put("question_id", cursor.getString(cursor.getColumnIndex("question_id")));
                            contentValues.put("url", cursor.getString(cursor.getColumnIndex("url")));
                            contentValues.put("type", cursor.getString(cursor.getColumnIndex("type")));
                            contentValues.put("asset_meta_info", cursor.getString(cursor.getColumnIndex("asset_meta_info")));
                            contentValues.put("parameter_id", cursor.getString(cursor.getColumnIndex("parameter_id")));

                            // The conflict mode is replace on id. Because ids are copied as read,
                            // two old rows can only collide if their ids become equal after the
                            // 32-bit read.
                            database.insert("inspectionVehicleImages", SQLiteDatabase.CONFLICT_REPLACE, contentValues); // Replace existing rows

                        } while (cursor.moveToNext());
                    }
                    else {
                        // Drop existing table
                        database.execSQL("DROP TABLE IF EXISTS inspectionVehicleImages");

                        // Create new table
                        String createTableSQL = "CREATE TABLE IF NOT EXISTS inspectionVehicleImages (" +
                                "id INTEGER NOT NULL, " +
                                "eco_order_id TEXT, " +
                                "technician_id TEXT, " +
                                "bucket_id TEXT, " +
                                "screen_id TEXT, " +
                                "question_id TEXT, " +
                                "url TEXT, " +
                                "type TEXT, " +
                                "asset_meta_info TEXT, " +
                                "parameter_id TEXT, " +
                                "PRIMARY KEY(id)" +
                                ")";
                        database.execSQL(createTableSQL);
                    }
                } finally {

                    cursor.close();
                }
                // Runs after the cursor is closed. When it succeeds, only the rebuilt
                // inspectionVehicleImages remains and inspectionVehicleImages_old is gone.
                database.execSQL("DROP TABLE IF EXISTS inspectionVehicleImages_old");
            }
        } catch (Exception e) {
            // As in every block of this file, the failure is only printed. When called from
            // migrate, rebuildInspectionVehicleBrief still runs next.
            e.printStackTrace();
        }
    }
}
