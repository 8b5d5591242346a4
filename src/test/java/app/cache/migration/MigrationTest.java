package app.cache.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import app.syrabex.model.PaymentModelForSyraBex;
import in.droom.eco.database.ECODatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The schema migrations on Robolectric's SQLite: 36 to 37 keeps one answer per question key, 37 to
 * 38 adds the order status table and keeps every stored row, so Room opens the upgraded file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationTest {

    private static SupportSQLiteDatabase open(Context context, String name, int version, String... createSql) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(version) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                for (String sql : createSql) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build())
                .getWritableDatabase();
    }

    private static String oneString(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            assertTrue(sql, c.moveToFirst());
            return c.getString(0);
        }
    }

    @Test
    public void from36To37KeepsOneRowPerQuestionPerBucket() throws Exception {
        SupportSQLiteDatabase db = open(ApplicationProvider.getApplicationContext(), null, 36,
                "CREATE TABLE inspectionVehicleDataQuestions (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, eco_order_id TEXT, technician_id TEXT, bucket_id TEXT, bucket_name TEXT, screen_id TEXT, screen_name TEXT, parameter_id TEXT, question_id TEXT, component_name TEXT, ans TEXT, comments TEXT)");
        String insert = "INSERT INTO inspectionVehicleDataQuestions (eco_order_id, technician_id, bucket_id, bucket_name, screen_id, screen_name, parameter_id, question_id, component_name, ans, comments) VALUES ";
        db.execSQL(insert + "('O1','T1','B1','Body','S1','Front','P1','Q1','Bumper','old',null)");
        db.execSQL(insert + "('O1','T1','B1','Body','S1','Front','P1','Q1','Bumper','new',null)");
        db.execSQL(insert + "('O1','T1','B1','Body','S1','Front',null,'Q2','Door','first',null)");
        db.execSQL(insert + "('O1','T1','B1','Body','S1','Front',null,'Q2','Door','second',null)");
        db.execSQL(insert + "('O1','T1','B2','Engine','S2','Bay','P2','Q3','Oil','ok','clean')");

        Migration36To37.INSTANCE.migrate(db);

        assertEquals("3", oneString(db, "SELECT COUNT(*) FROM inspectionVehicleDataQuestions"));
        // With a parameter id the newest answer wins; without one the first is kept and the id is stored as "".
        assertEquals("new", oneString(db, "SELECT ans FROM inspectionVehicleDataQuestions WHERE question_id='Q1'"));
        assertEquals("first", oneString(db, "SELECT ans FROM inspectionVehicleDataQuestions WHERE question_id='Q2'"));
        assertEquals("", oneString(db, "SELECT parameter_id FROM inspectionVehicleDataQuestions WHERE question_id='Q2'"));
        assertEquals("clean", oneString(db, "SELECT comments FROM inspectionVehicleDataQuestions WHERE question_id='Q3'"));
        db.close();
    }

    @Test
    public void from36To37KeepsAnswerWithoutBucketName() throws Exception {
        SupportSQLiteDatabase db = open(ApplicationProvider.getApplicationContext(), null, 36,
                "CREATE TABLE inspectionVehicleDataQuestions (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, eco_order_id TEXT, technician_id TEXT, bucket_id TEXT, bucket_name TEXT, screen_id TEXT, screen_name TEXT, parameter_id TEXT, question_id TEXT, component_name TEXT, ans TEXT, comments TEXT)");
        db.execSQL("INSERT INTO inspectionVehicleDataQuestions (eco_order_id, technician_id, bucket_id, bucket_name, screen_id, parameter_id, question_id, ans) VALUES ('O1','T1','B1',null,'S1','P1','Q1','yes')");

        Migration36To37.INSTANCE.migrate(db);

        assertEquals("yes", oneString(db, "SELECT ans FROM inspectionVehicleDataQuestions WHERE question_id='Q1'"));
        db.close();
    }

    @Test
    public void from35To36KeepsTripHistoryBeyondOneCursorWindow() throws Exception {
        SupportSQLiteDatabase db = open(ApplicationProvider.getApplicationContext(), null, 35,
                "CREATE TABLE tripLocationTracking (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, technician_id TEXT NOT NULL, eco_order_id TEXT NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL, created_at TEXT NOT NULL)");
        for (String table : new String[]{"briefControlData", "contaminationTestBriefData", "exceptionsLogs", "facilitiesVehicleBrief", "syraBexMetaJson", "inspectionObdFiles", "inspectionVehicleData", "paymentForSyraBexOrder", "inspectionVehicleDataQuestions", "productMetajsonData", "statusTracking", "elevatorBriefData", "inspectionVehicleImages", "inspectionVehicleBrief"}) {
            db.execSQL("CREATE TABLE " + table + " (unused TEXT)");
        }
        // About 3 MB of rows, more than one 2 MB cursor window holds.
        db.execSQL("WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 3000) INSERT INTO tripLocationTracking (technician_id, eco_order_id, latitude, longitude, created_at) SELECT 'T1', 'O1', '28.6', '77.2', hex(zeroblob(500)) FROM n");

        OfflineCacheMigration.INSTANCE.migrate(db);

        assertEquals("3000", oneString(db, "SELECT COUNT(*) FROM tripLocationTracking"));
        db.close();
    }

    @Test
    public void from37To38KeepsRowsAndRoomOpensTheFile() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String name = "migration-37.db";
        context.deleteDatabase(name);
        SupportSQLiteDatabase old = open(context, name, 37,
                "CREATE TABLE IF NOT EXISTS `briefControlData` (`eco_order_id` TEXT NOT NULL, `require_aiml` INTEGER NOT NULL, `aiml_data` TEXT NOT NULL, PRIMARY KEY(`eco_order_id`))",
                "CREATE TABLE IF NOT EXISTS `contaminationTestBriefData` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `atp_meter` TEXT, `quantity` INTEGER NOT NULL, PRIMARY KEY(`eco_order_id`))",
                "CREATE TABLE IF NOT EXISTS `tripLocationTracking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `technician_id` TEXT NOT NULL, `eco_order_id` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `created_at` TEXT NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `exceptionsLogs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `debug_key` TEXT NOT NULL, `data` TEXT NOT NULL, `eco_order_id` TEXT NOT NULL, `is_positive` INTEGER NOT NULL, `created_at` TEXT NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `facilitiesVehicleBrief` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `facility_type` TEXT NOT NULL, `coverage_area` INTEGER NOT NULL, `swab_test` TEXT NOT NULL, `no_of_swab_tests` INTEGER NOT NULL, `transaction_id` TEXT NOT NULL, `staff_note` TEXT NOT NULL, `revised_coverage_area_type` TEXT, `revised_coverage_area` INTEGER, `sprayer_type` TEXT, `atp_meter` TEXT, `touchpoints` TEXT, PRIMARY KEY(`eco_order_id`, `technician_id`))",
                "CREATE TABLE IF NOT EXISTS `syraBexMetaJson` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `meta_json` TEXT NOT NULL, PRIMARY KEY(`eco_order_id`))",
                "CREATE TABLE IF NOT EXISTS `inspectionObdFiles` (`eco_order_id` TEXT, `url` TEXT, `status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `inspectionVehicleBrief` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `report_type` TEXT, `vehicle_type` TEXT, `vehicle_make` TEXT, `vehicle_model` TEXT, `vehicle_trim` TEXT, `vehicle_color` TEXT, `interior_color` TEXT, `vehicle_year` TEXT, `vehicle_body_type` TEXT, `vehicle_fuel_type` TEXT, `vehicle_transmission_type` TEXT, `vehicle_registration_number` TEXT, `vehicle_registration_year` TEXT, `vehicle_mfg_date` TEXT, `vehicle_passing` TEXT, `cng_certificate` TEXT, `cng_expiry` TEXT, `puc_certificate` TEXT, `permit_valid` TEXT, `driving_licence` TEXT, `location` TEXT, `vehicle_vin` TEXT, `vehicle_kmruns` TEXT, `vehicle_ins_description` TEXT, `vehicle_idv` TEXT, `vehicle_ncb` TEXT, `vehicle_engine_no` TEXT, `vehicle_engine_cc` TEXT, `ins_num_accidents` TEXT, `ins_num_owners` TEXT, `ins_flood` TEXT, `ins_dents` TEXT, `ins_tyre` TEXT, `ins_accident` TEXT, `ins_rc` TEXT, `ins_warranty` TEXT, `ins_insurance` TEXT, `ins_service_log` TEXT, `ins_hypo` TEXT, `ins_noc` TEXT, `ins_financier` TEXT, `ins_fitness_certificate` TEXT, `ins_road_tax` TEXT, `vehicle_insurance` TEXT, `customer_name` TEXT, `vehicle_comments` TEXT, `inspection_complete_location` TEXT, `obd_status` TEXT, `obd_start_datetime` TEXT, `swab_test_done` TEXT, `require_ai` INTEGER NOT NULL DEFAULT 1, `year_trim_editable` INTEGER NOT NULL DEFAULT 0, `sprayer_type` TEXT, `atp_meter` TEXT, PRIMARY KEY(`eco_order_id`, `technician_id`))",
                "CREATE TABLE IF NOT EXISTS `inspectionVehicleData` (`technician_id` TEXT NOT NULL, `eco_order_id` TEXT NOT NULL, `screen_name` TEXT, `bucket_id` TEXT NOT NULL, `screen_id` TEXT NOT NULL, `parameter_id` TEXT, `component_id` TEXT, `component_name` TEXT, `screen_rating` TEXT, `is_avail` TEXT, `feature_type` TEXT, `screen_cost_estimate` TEXT, `report_datetime` TEXT, `screen_comments` TEXT, `is_disabled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`eco_order_id`, `technician_id`, `bucket_id`, `screen_id`))",
                "CREATE TABLE IF NOT EXISTS `paymentForSyraBexOrder` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `original_price` TEXT, `old_coupon_code` TEXT, `old_discount` TEXT, `payment_method` TEXT, `offline_mode` TEXT, `payment_status` TEXT, `remarks` TEXT, `decision` TEXT, `message` TEXT, PRIMARY KEY(`eco_order_id`, `technician_id`))",
                "CREATE TABLE IF NOT EXISTS `productMetajsonData` (`product_id` TEXT NOT NULL, `product_json` TEXT NOT NULL, PRIMARY KEY(`product_id`))",
                "CREATE TABLE IF NOT EXISTS `statusTracking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status_type` TEXT, `eco_order_id` TEXT NOT NULL, `status` TEXT, `created_at` TEXT)",
                "CREATE TABLE IF NOT EXISTS `inspectionVehicleDataQuestions` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `screen_id` TEXT NOT NULL, `screen_name` TEXT, `bucket_id` TEXT NOT NULL, `bucket_name` TEXT, `parameter_id` TEXT NOT NULL, `question_id` TEXT NOT NULL, `component_name` TEXT, `ans` TEXT, `comments` TEXT, PRIMARY KEY(`eco_order_id`, `technician_id`, `bucket_id`, `screen_id`, `parameter_id`, `question_id`))",
                "CREATE TABLE IF NOT EXISTS `elevatorBriefData` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `elevator_type` TEXT, `elevator_capacity` INTEGER, `swab_test_done` TEXT, `swab_count` TEXT, `sprayer_type` TEXT, `atp_meter` TEXT, `floor_count` INTEGER, `require_ai` INTEGER NOT NULL, `elevator_make` TEXT, `make_api_status` INTEGER NOT NULL, PRIMARY KEY(`eco_order_id`, `technician_id`))",
                "CREATE TABLE IF NOT EXISTS `inspectionVehicleImages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eco_order_id` TEXT, `technician_id` TEXT, `screen_id` TEXT, `bucket_id` TEXT, `question_id` TEXT, `url` TEXT, `type` TEXT, `asset_meta_info` TEXT, `parameter_id` TEXT)");
        old.execSQL("INSERT INTO paymentForSyraBexOrder (eco_order_id, technician_id, original_price, payment_status) VALUES ('O1', 'T1', '499', 'paid')");
        old.execSQL("INSERT INTO tripLocationTracking (technician_id, eco_order_id, latitude, longitude, created_at) VALUES ('T1', 'O1', '28.6', '77.2', '2026-12-14 10:00:00')");
        old.close();

        ECODatabase db = Room.databaseBuilder(context, ECODatabase.class, name)
                .addMigrations(Migration37To38.INSTANCE)
                .allowMainThreadQueries()
                .build();
        PaymentModelForSyraBex payment = db.paymentDao().queryByOrderAndTechnician("O1", "T1");
        assertEquals("499", payment.originalPrice);
        assertEquals("paid", payment.paymentStatus);
        assertEquals(1, db.tripLocationDao().getAll().size());
        SupportSQLiteDatabase upgraded = db.getOpenHelper().getWritableDatabase();
        assertEquals(38, upgraded.getVersion());
        assertEquals("0", oneString(upgraded, "SELECT COUNT(*) FROM orderStatusEntity"));
        assertFalse(db.tripLocationDao().getAll().isEmpty());
        db.close();
    }
}
