/*
 * Rebuilds inspectionVehicleDataQuestions as Room's step from schema 36 to 37, under a new primary
 * key that includes bucket_id. migrate first reads every distinct question key. For each key it
 * fetches one full source row and inserts it into newInspectionVehicleDataQuestions, then drops
 * the old table and renames the new one into its place. sqlLiteral turns key values into SQL
 * literals for those lookups. Any exception is printed and rethrown unchecked, so a failed copy
 * stops before the old table is dropped.
 */
package app.cache.migration;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class Migration36To37 extends Migration {
    /**
     * Shared instance for registering with Room; the public constructor still allows separate
     * instances.
     */
    public static final Migration36To37 INSTANCE = new Migration36To37();

    public Migration36To37() {
        super(36, 37);
    }

    /**
     * sqlEscapeString wraps the value in single quotes and doubles inner quotes, so O'Brien
     * becomes 'O''Brien'. A null becomes the bare keyword NULL, which only matches through IS, as
     * in the bucket_name test below.
     */
    private static String sqlLiteral(String value) {
        return value == null ? "NULL" : DatabaseUtils.sqlEscapeString(value);
    }

    // Copies one row per distinct question key into a new table keyed by bucket_id, then replaces the old table.
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        try {
            // Never runs; lets the checked SQLException handler below compile.
            if (false) {
                throw (SQLException) null;
            }
            // DISTINCT over these six columns collapses repeated rows for one question into a
            // single key; bucket_id is taken later from the full row.
            Cursor cursor = database.query("SELECT DISTINCT eco_order_id, technician_id, bucket_name, screen_id, parameter_id, question_id FROM inspectionVehicleDataQuestions");
            if (cursor != null) {
                try {
                    // Both branches create the target table, so the final rename finds it even
                    // when the source has no rows.
                    if (cursor.getCount() > 0) {
                        database.execSQL("CREATE TABLE IF NOT EXISTS newInspectionVehicleDataQuestions (eco_order_id TEXT NOT NULL, technician_id TEXT NOT NULL, bucket_id TEXT NOT NULL, bucket_name TEXT, screen_id TEXT NOT NULL, screen_name TEXT, parameter_id TEXT NOT NULL, question_id TEXT NOT NULL, component_name TEXT, ans TEXT, comments TEXT, PRIMARY KEY(eco_order_id, technician_id, bucket_id, screen_id, parameter_id, question_id))");
                        cursor.moveToFirst();
                        // One ContentValues serves every row; all eleven columns are put again on
                        // each pass, so nothing from the previous row leaks into the next insert.
                        ContentValues values = new ContentValues();
                        do {
                            String ecoOrderId = cursor.getString(cursor.getColumnIndex("eco_order_id"));
                            String technicianId = cursor.getString(cursor.getColumnIndex("technician_id"));
                            String bucketName = cursor.getString(cursor.getColumnIndex("bucket_name"));
                            String screenId = cursor.getString(cursor.getColumnIndex("screen_id"));
                            String parameterId = cursor.getString(cursor.getColumnIndex("parameter_id"));
                            String questionId = cursor.getString(cursor.getColumnIndex("question_id"));
                            // With a null parameter_id the lookup drops that condition, matches
                            // the key's rows whatever their parameter_id, and takes the lowest id.
                            // Otherwise it also matches parameter_id and takes the highest id.
                            // bucket_name uses IS so a null name still matches.
                            Cursor rowCursor = parameterId == null ? database.query("SELECT * FROM inspectionVehicleDataQuestions where eco_order_id=" + sqlLiteral(ecoOrderId) + " and technician_id=" + sqlLiteral(technicianId) + " and bucket_name IS " + sqlLiteral(bucketName) + " and screen_id=" + sqlLiteral(screenId) + " and question_id=" + sqlLiteral(questionId) + " order by id limit 1") : database.query("SELECT * FROM inspectionVehicleDataQuestions where eco_order_id=" + sqlLiteral(ecoOrderId) + " and technician_id=" + sqlLiteral(technicianId) + " and bucket_name IS " + sqlLiteral(bucketName) + " and screen_id=" + sqlLiteral(screenId) + " and parameter_id=" + sqlLiteral(parameterId) + " and question_id=" + sqlLiteral(questionId) + " order by id desc limit 1");
                            if (rowCursor != null) {
                                try {
                                    if (rowCursor.getCount() > 0) {
                                        rowCursor.moveToFirst();
                                        values.put("eco_order_id", rowCursor.getString(rowCursor.getColumnIndex("eco_order_id")));
                                        values.put("technician_id", rowCursor.getString(rowCursor.getColumnIndex("technician_id")));
                                        values.put("bucket_id", rowCursor.getString(rowCursor.getColumnIndex("bucket_id")));
                                        values.put("bucket_name", rowCursor.getString(rowCursor.getColumnIndex("bucket_name")));
                                        values.put("screen_id", rowCursor.getString(rowCursor.getColumnIndex("screen_id")));
                                        values.put("screen_name", rowCursor.getString(rowCursor.getColumnIndex("screen_name")));
                                        // parameter_id is NOT NULL in the new table, so a missing
                                        // or empty value is stored as the empty string.
                                        if (parameterId == null || parameterId.length() == 0) {
                                            values.put("parameter_id", "");
                                        } else {
                                            values.put("parameter_id", rowCursor.getString(rowCursor.getColumnIndex("parameter_id")));
                                        }
                                        values.put("question_id", rowCursor.getString(rowCursor.getColumnIndex("question_id")));
                                        values.put("component_name", rowCursor.getString(rowCursor.getColumnIndex("component_name")));
                                        values.put("ans", rowCursor.getString(rowCursor.getColumnIndex("ans")));
                                        values.put("comments", rowCursor.getString(rowCursor.getColumnIndex("comments")));
                                        // A row that repeats a primary key replaces the stored one
                                        // rather than failing the insert.
                                        database.insert("newInspectionVehicleDataQuestions", SQLiteDatabase.CONFLICT_REPLACE, values);
                                    }
                                } catch (Throwable rowError) {
                                    // Rethrowing inside a nested try lets closeFinally close the
                                    // cursor, adding any close failure as suppressed to the
                                    // original error.
                                    try {
                                        throw rowError;
                                    } catch (Throwable rowRethrown) {
                                        CloseableKt.closeFinally(rowCursor, rowError);
                                        throw rowRethrown;
                                    }
                                }
                                // The row cursor is closed before the next key is read, so at most
                                // two cursors are open at once.
                                CloseableKt.closeFinally(rowCursor, null);
                            }
                        } while (cursor.moveToNext());
                    } else {
                        database.execSQL("CREATE TABLE IF NOT EXISTS newInspectionVehicleDataQuestions (eco_order_id TEXT NOT NULL, technician_id TEXT NOT NULL, bucket_id TEXT NOT NULL, bucket_name TEXT, screen_id TEXT NOT NULL, screen_name TEXT, parameter_id TEXT NOT NULL, question_id TEXT NOT NULL, component_name TEXT, ans TEXT, comments TEXT, PRIMARY KEY(eco_order_id, technician_id, bucket_id, screen_id, parameter_id, question_id))");
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        CloseableKt.closeFinally(cursor, error);
                        throw rethrown;
                    }
                }
                CloseableKt.closeFinally(cursor, null);
            }
            // The drop frees the name for the rename that follows.
            database.execSQL("DROP TABLE IF EXISTS inspectionVehicleDataQuestions");
            database.execSQL("ALTER TABLE newInspectionVehicleDataQuestions RENAME TO inspectionVehicleDataQuestions");
        } catch (SQLException e) {
            // Migration.migrate declares no checked exceptions, so errors leave as
            // RuntimeException.
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
}
