/*
 * Implements ECODatabase with Room. It hands out sixteen lazily built DAO objects, declares
 * sixteen tables, and checks that an existing file still matches them. createOpenHelper wraps a
 * delegate in a RoomOpenHelper and hands it to the configured SQLite open helper factory; the
 * delegate creates, drops and validates the tables and relays lifecycle events to registered
 * callbacks. The table names recur in createAllTables, dropAllTables, onValidateSchema,
 * clearAllTables and createInvalidationTracker, so adding or renaming a table means changing all
 * five. All DAO getters share one lock, this instance, for first-time construction.
 */
package in.droom.eco.database;

import android.content.Context;

import app.syrabex.dao.BriefControlDao;
import app.syrabex.dao.BriefControlDaoImpl;
import app.syrabex.dao.ChecklistDao;
import app.syrabex.dao.ContaminationTestDao;
import app.syrabex.dao.ContaminationTestDaoImpl;
import app.syrabex.dao.DataLogDao;
import app.syrabex.dao.ElevatorBriefDaoImpl;
import app.syrabex.dao.ExceptionLogDao;
import app.syrabex.dao.ExceptionLogDaoImpl;
import app.syrabex.dao.FacilityBriefDaoImpl;
import app.syrabex.dao.FacilityVehicleBriefDao;
import app.syrabex.dao.SyraBexMetaJsonDao;
import app.syrabex.dao.SyraBexMetaJsonDaoImpl;
import app.syrabex.dao.InspectionQuestionDaoImpl;
import app.syrabex.dao.InspectionRecordDao;
import app.syrabex.dao.InspectionScreenDao;
import app.syrabex.dao.InspectionVehicleBriefDao;
import app.syrabex.dao.InspectionVehicleDao;
import app.syrabex.dao.InspectionVehicleDaoImpl;
import app.syrabex.dao.InspectionVehicleImageDao;
import app.syrabex.dao.ObdFileDao;
import app.syrabex.dao.OrderStatusDaoImpl;
import app.syrabex.dao.OrderStatusQueryDao;
import app.syrabex.dao.PaymentDao;
import app.syrabex.dao.PaymentDaoImpl;
import app.syrabex.dao.ProductMetajsonDao;
import app.syrabex.dao.ProductMetajsonDaoImpl;
import app.syrabex.dao.ScreenBriefDao;
import app.syrabex.dao.StatusTrackingDaoImpl;
import app.syrabex.dao.StatusTrackingDao;
import app.syrabex.dao.TripLocationDao;
import app.syrabex.dao.TripLocationDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field below is created on first use by its getter and then reused. The field is
 * volatile so that a thread reading it outside the lock sees a fully built object.
 */
public final class ECODatabase_Impl extends ECODatabase {
  /**
   * Null until briefControlDao() first runs, then set once inside synchronized(this) and returned
   * on every later call. Each DAO field below follows the same lifecycle with its own getter.
   */
  public volatile BriefControlDaoImpl briefControlDao;

  public volatile ContaminationTestDaoImpl contaminationTestDao;

  public volatile TripLocationDaoImpl tripLocationDao;

  public volatile ExceptionLogDaoImpl exceptionLogDao;

  /**
   * Declared as FacilityBriefDaoImpl but handed out through facilityVehicleBriefDao() as a
   * FacilityVehicleBriefDao, so that class must keep implementing that interface for the getter to
   * compile.
   */
  public volatile FacilityBriefDaoImpl facilityVehicleBriefDao;

  public volatile SyraBexMetaJsonDaoImpl metaJsonDao;

  /**
   * The field type is ObdFileDao, the object that dataLogDao() constructs and returns as a
   * DataLogDao. Callers see only the interface type the getter declares.
   */
  public volatile ObdFileDao dataLogDao;

  /**
   * Holds the InspectionVehicleBriefDao that checklistDao() creates and returns typed as
   * ChecklistDao.
   */
  public volatile InspectionVehicleBriefDao checklistDao;

  public volatile InspectionVehicleDaoImpl inspectionVehicleDao;

  public volatile PaymentDaoImpl paymentDao;

  public volatile ProductMetajsonDaoImpl productMetajsonDao;

  public volatile StatusTrackingDaoImpl statusTrackingDao;

  /**
   * Holds the InspectionQuestionDaoImpl that inspectionScreenDao() returns as an
   * InspectionScreenDao.
   */
  public volatile InspectionQuestionDaoImpl inspectionScreenDao;

  /**
   * Holds the ElevatorBriefDaoImpl that screenBriefDao() returns as a ScreenBriefDao.
   */
  public volatile ElevatorBriefDaoImpl screenBriefDao;

  /**
   * Holds the InspectionVehicleImageDao that orderStatusQueryDao() returns as an
   * OrderStatusQueryDao.
   */
  public volatile InspectionVehicleImageDao orderStatusQueryDao;

  /**
   * Holds the OrderStatusDaoImpl that inspectionRecordDao() returns as an InspectionRecordDao.
   */
  public volatile OrderStatusDaoImpl inspectionRecordDao;

  /**
   * Room reads this map while initialising the database to learn which supplied type converter
   * classes each DAO needs. Every one of the sixteen DAO interfaces maps to an empty list, so no
   * converter instances have to be supplied through the builder. The keys are the interfaces, not
   * the implementation classes the getters build.
   */
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A fresh HashMap is built on each call and nothing here caches it, so a caller that changes
    // the returned map does not affect later calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BriefControlDao.class, Collections.emptyList());
    _typeConvertersMap.put(ContaminationTestDao.class, Collections.emptyList());
    _typeConvertersMap.put(TripLocationDao.class, Collections.emptyList());
    _typeConvertersMap.put(ExceptionLogDao.class, Collections.emptyList());
    _typeConvertersMap.put(FacilityVehicleBriefDao.class, Collections.emptyList());
    _typeConvertersMap.put(SyraBexMetaJsonDao.class, Collections.emptyList());
    _typeConvertersMap.put(DataLogDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChecklistDao.class, Collections.emptyList());
    _typeConvertersMap.put(InspectionVehicleDao.class, Collections.emptyList());
    _typeConvertersMap.put(PaymentDao.class, Collections.emptyList());
    _typeConvertersMap.put(ProductMetajsonDao.class, Collections.emptyList());
    _typeConvertersMap.put(StatusTrackingDao.class, Collections.emptyList());
    _typeConvertersMap.put(InspectionScreenDao.class, Collections.emptyList());
    _typeConvertersMap.put(ScreenBriefDao.class, Collections.emptyList());
    _typeConvertersMap.put(OrderStatusQueryDao.class, Collections.emptyList());
    _typeConvertersMap.put(InspectionRecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns one shared BriefControlDaoImpl using double-checked locking. Take two threads A and B
   * that call this while the field is null: both fail the first check, then A enters the lock,
   * sees null, builds and stores the object, and leaves. B then enters, sees the stored object on
   * the second check and returns it. Exactly one instance is built, and once it is set, later
   * calls return from the first check without locking.
   */
  @Override
  public final BriefControlDao briefControlDao() {
    // Lock-free fast path, taken on every call after the first successful construction.
    if (briefControlDao != null) {
      return briefControlDao;
    } else {
      // Locks the database object itself. The same monitor guards all sixteen getters, so a first
      // call to one DAO getter can briefly wait on a first call to another.
      synchronized(this) {
        // The second null check stops a thread that waited on the lock from building a second
        // instance after another thread already stored one.
        if(briefControlDao == null) {
          briefControlDao = new BriefControlDaoImpl(this);
        }
        // Returning from inside the block reads the field while still holding the lock, so the
        // thread sees the value that it, or the thread before it, just wrote.
        return briefControlDao;
      }
    }
  }

  /**
   * Same double-checked pattern as briefControlDao(), producing a single ContaminationTestDaoImpl
   * per database instance.
   */
  @Override
  public final ContaminationTestDao contaminationTestDao() {
    if (contaminationTestDao != null) {
      return contaminationTestDao;
    } else {
      synchronized(this) {
        if(contaminationTestDao == null) {
          contaminationTestDao = new ContaminationTestDaoImpl(this);
        }
        return contaminationTestDao;
      }
    }
  }

  /**
   * Same pattern: builds a TripLocationDaoImpl on the first call and returns that instance on
   * every later call.
   */
  @Override
  public final TripLocationDao tripLocationDao() {
    if (tripLocationDao != null) {
      return tripLocationDao;
    } else {
      synchronized(this) {
        if(tripLocationDao == null) {
          tripLocationDao = new TripLocationDaoImpl(this);
        }
        return tripLocationDao;
      }
    }
  }

  /**
   * Returns the cached ExceptionLogDaoImpl, building it under the shared lock the first time.
   */
  @Override
  public final ExceptionLogDao exceptionLogDao() {
    if (exceptionLogDao != null) {
      return exceptionLogDao;
    } else {
      synchronized(this) {
        if(exceptionLogDao == null) {
          exceptionLogDao = new ExceptionLogDaoImpl(this);
        }
        return exceptionLogDao;
      }
    }
  }

  /**
   * Builds a FacilityBriefDaoImpl and returns it as the FacilityVehicleBriefDao, caching it in the
   * field of the same name.
   */
  @Override
  public final FacilityVehicleBriefDao facilityVehicleBriefDao() {
    if (facilityVehicleBriefDao != null) {
      return facilityVehicleBriefDao;
    } else {
      synchronized(this) {
        if(facilityVehicleBriefDao == null) {
          facilityVehicleBriefDao = new FacilityBriefDaoImpl(this);
        }
        return facilityVehicleBriefDao;
      }
    }
  }

  /**
   * Returns the single SyraBexMetaJsonDaoImpl for this database, created lazily under the shared
   * lock.
   */
  @Override
  public final SyraBexMetaJsonDao metaJsonDao() {
    if (metaJsonDao != null) {
      return metaJsonDao;
    } else {
      synchronized(this) {
        if(metaJsonDao == null) {
          metaJsonDao = new SyraBexMetaJsonDaoImpl(this);
        }
        return metaJsonDao;
      }
    }
  }

  /**
   * Builds an ObdFileDao and returns it through the DataLogDao interface. The cached field and the
   * returned object are the same instance.
   */
  @Override
  public final DataLogDao dataLogDao() {
    if (dataLogDao != null) {
      return dataLogDao;
    } else {
      synchronized(this) {
        if(dataLogDao == null) {
          dataLogDao = new ObdFileDao(this);
        }
        return dataLogDao;
      }
    }
  }

  /**
   * Builds an InspectionVehicleBriefDao on first use and returns it as the ChecklistDao.
   */
  @Override
  public final ChecklistDao checklistDao() {
    if (checklistDao != null) {
      return checklistDao;
    } else {
      synchronized(this) {
        if(checklistDao == null) {
          checklistDao = new InspectionVehicleBriefDao(this);
        }
        return checklistDao;
      }
    }
  }

  /**
   * Lazily creates and caches one InspectionVehicleDaoImpl.
   */
  @Override
  public final InspectionVehicleDao inspectionVehicleDao() {
    if (inspectionVehicleDao != null) {
      return inspectionVehicleDao;
    } else {
      synchronized(this) {
        if(inspectionVehicleDao == null) {
          inspectionVehicleDao = new InspectionVehicleDaoImpl(this);
        }
        return inspectionVehicleDao;
      }
    }
  }

  /**
   * Lazily creates and caches one PaymentDaoImpl. Concurrent first callers receive the same
   * object.
   */
  @Override
  public final PaymentDao paymentDao() {
    if (paymentDao != null) {
      return paymentDao;
    } else {
      synchronized(this) {
        if(paymentDao == null) {
          paymentDao = new PaymentDaoImpl(this);
        }
        return paymentDao;
      }
    }
  }

  /**
   * Lazily creates and caches one ProductMetajsonDaoImpl.
   */
  @Override
  public final ProductMetajsonDao productMetajsonDao() {
    if (productMetajsonDao != null) {
      return productMetajsonDao;
    } else {
      synchronized(this) {
        if(productMetajsonDao == null) {
          productMetajsonDao = new ProductMetajsonDaoImpl(this);
        }
        return productMetajsonDao;
      }
    }
  }

  /**
   * Lazily creates and caches one StatusTrackingDaoImpl.
   */
  @Override
  public final StatusTrackingDao statusTrackingDao() {
    if (statusTrackingDao != null) {
      return statusTrackingDao;
    } else {
      synchronized(this) {
        if(statusTrackingDao == null) {
          statusTrackingDao = new StatusTrackingDaoImpl(this);
        }
        return statusTrackingDao;
      }
    }
  }

  /**
   * Returns an InspectionQuestionDaoImpl typed as InspectionScreenDao, built once under the shared
   * lock.
   */
  @Override
  public final InspectionScreenDao inspectionScreenDao() {
    if (inspectionScreenDao != null) {
      return inspectionScreenDao;
    } else {
      synchronized(this) {
        if(inspectionScreenDao == null) {
          inspectionScreenDao = new InspectionQuestionDaoImpl(this);
        }
        return inspectionScreenDao;
      }
    }
  }

  /**
   * Returns an ElevatorBriefDaoImpl typed as ScreenBriefDao, built once under the shared lock.
   */
  @Override
  public final ScreenBriefDao screenBriefDao() {
    if (screenBriefDao != null) {
      return screenBriefDao;
    } else {
      synchronized(this) {
        if(screenBriefDao == null) {
          screenBriefDao = new ElevatorBriefDaoImpl(this);
        }
        return screenBriefDao;
      }
    }
  }

  /**
   * Returns an InspectionVehicleImageDao typed as OrderStatusQueryDao, built once under the shared
   * lock.
   */
  @Override
  public final OrderStatusQueryDao orderStatusQueryDao() {
    if (orderStatusQueryDao != null) {
      return orderStatusQueryDao;
    } else {
      synchronized(this) {
        if(orderStatusQueryDao == null) {
          orderStatusQueryDao = new InspectionVehicleImageDao(this);
        }
        return orderStatusQueryDao;
      }
    }
  }

  /**
   * Returns an OrderStatusDaoImpl typed as InspectionRecordDao, built once under the shared lock.
   */
  @Override
  public final InspectionRecordDao inspectionRecordDao() {
    if (inspectionRecordDao != null) {
      return inspectionRecordDao;
    } else {
      synchronized(this) {
        if(inspectionRecordDao == null) {
          inspectionRecordDao = new OrderStatusDaoImpl(this);
        }
        return inspectionRecordDao;
      }
    }
  }

  /**
   * Builds the SQLite open helper that Room uses for the database file. The anonymous delegate
   * carries the schema logic. RoomOpenHelper calls it when the file is created, upgraded or
   * opened, and compares the identity hash stored in room_master_table with the identity and
   * legacy hash strings passed after the delegate. The returned helper comes from the factory in
   * the configuration, so the SQLite implementation is chosen there, not in this class.
   */
  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 38 is the schema version handed to RoomOpenHelper. When the stored version differs, the
    // helper runs onPreMigrate, the configured migrations, onValidateSchema and onPostMigrate. If
    // no migration path exists and the configuration permits it, the helper instead drops and
    // recreates the tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(38) {
      // Runs for a brand-new file and again after a destructive fallback. IF NOT EXISTS keeps each
      // statement harmless on a file that already holds a table, which matters for
      // room_master_table because dropAllTables leaves it in place.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // One row per eco_order_id. Both other columns are NOT NULL, so a row needs a require_aiml
        // integer and an aiml_data string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `briefControlData` (`eco_order_id` TEXT NOT NULL, `require_aiml` INTEGER NOT NULL, `aiml_data` TEXT NOT NULL, PRIMARY KEY(`eco_order_id`))");
        // Only atp_meter may be NULL. The key is eco_order_id alone, so technician_id is stored
        // but does not distinguish rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contaminationTestBriefData` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `atp_meter` TEXT, `quantity` INTEGER NOT NULL, PRIMARY KEY(`eco_order_id`))");
        // AUTOINCREMENT makes SQLite hand out ids larger than any ever used in this table, even
        // after deletes. For example, if the highest id was 120 and clearAllTables removes every
        // row, the next insert still gets 121. Coordinates are stored as TEXT, not as numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tripLocationTracking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `technician_id` TEXT NOT NULL, `eco_order_id` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `created_at` TEXT NOT NULL)");
        // Uses the same AUTOINCREMENT id as tripLocationTracking. Every other column is NOT NULL,
        // so each log row must carry debug_key, data, eco_order_id, is_positive and created_at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exceptionsLogs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `debug_key` TEXT NOT NULL, `data` TEXT NOT NULL, `eco_order_id` TEXT NOT NULL, `is_positive` INTEGER NOT NULL, `created_at` TEXT NOT NULL)");
        // Composite key (eco_order_id, technician_id): two technicians on one order get two rows,
        // while inserting the same pair again conflicts. The first eight columns are NOT NULL; the
        // five after staff_note accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `facilitiesVehicleBrief` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `facility_type` TEXT NOT NULL, `coverage_area` INTEGER NOT NULL, `swab_test` TEXT NOT NULL, `no_of_swab_tests` INTEGER NOT NULL, `transaction_id` TEXT NOT NULL, `staff_note` TEXT NOT NULL, `revised_coverage_area_type` TEXT, `revised_coverage_area` INTEGER, `sprayer_type` TEXT, `atp_meter` TEXT, `touchpoints` TEXT, PRIMARY KEY(`eco_order_id`, `technician_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `syraBexMetaJson` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `meta_json` TEXT NOT NULL, PRIMARY KEY(`eco_order_id`))");
        // id is declared last yet is the INTEGER PRIMARY KEY with AUTOINCREMENT. Column order does
        // not matter to validation, which matches columns by name. eco_order_id may be NULL here,
        // unlike in most tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inspectionObdFiles` (`eco_order_id` TEXT, `url` TEXT, `status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Key is (eco_order_id, technician_id). require_ai defaults to 1 and year_trim_editable to
        // 0, so an INSERT that omits them stores those values. Each DEFAULT must stay in step with
        // the "1" and "0" defaults checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inspectionVehicleBrief` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `report_type` TEXT, `vehicle_type` TEXT, `vehicle_make` TEXT, `vehicle_model` TEXT, `vehicle_trim` TEXT, `vehicle_color` TEXT, `interior_color` TEXT, `vehicle_year` TEXT, `vehicle_body_type` TEXT, `vehicle_fuel_type` TEXT, `vehicle_transmission_type` TEXT, `vehicle_registration_number` TEXT, `vehicle_registration_year` TEXT, `vehicle_mfg_date` TEXT, `vehicle_passing` TEXT, `cng_certificate` TEXT, `cng_expiry` TEXT, `puc_certificate` TEXT, `permit_valid` TEXT, `driving_licence` TEXT, `location` TEXT, `vehicle_vin` TEXT, `vehicle_kmruns` TEXT, `vehicle_ins_description` TEXT, `vehicle_idv` TEXT, `vehicle_ncb` TEXT, `vehicle_engine_no` TEXT, `vehicle_engine_cc` TEXT, `ins_num_accidents` TEXT, `ins_num_owners` TEXT, `ins_flood` TEXT, `ins_dents` TEXT, `ins_tyre` TEXT, `ins_accident` TEXT, `ins_rc` TEXT, `ins_warranty` TEXT, `ins_insurance` TEXT, `ins_service_log` TEXT, `ins_hypo` TEXT, `ins_noc` TEXT, `ins_financier` TEXT, `ins_fitness_certificate` TEXT, `ins_road_tax` TEXT, `vehicle_insurance` TEXT, `customer_name` TEXT, `vehicle_comments` TEXT, `inspection_complete_location` TEXT, `obd_status` TEXT, `obd_start_datetime` TEXT, `swab_test_done` TEXT, `require_ai` INTEGER NOT NULL DEFAULT 1, `year_trim_editable` INTEGER NOT NULL DEFAULT 0, `sprayer_type` TEXT, `atp_meter` TEXT, PRIMARY KEY(`eco_order_id`, `technician_id`))");
        // The key has four parts, in the order eco_order_id, technician_id, bucket_id, screen_id,
        // even though technician_id is the first column declared. is_disabled defaults to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inspectionVehicleData` (`technician_id` TEXT NOT NULL, `eco_order_id` TEXT NOT NULL, `screen_name` TEXT, `bucket_id` TEXT NOT NULL, `screen_id` TEXT NOT NULL, `parameter_id` TEXT, `component_id` TEXT, `component_name` TEXT, `screen_rating` TEXT, `is_avail` TEXT, `feature_type` TEXT, `screen_cost_estimate` TEXT, `report_datetime` TEXT, `screen_comments` TEXT, `is_disabled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`eco_order_id`, `technician_id`, `bucket_id`, `screen_id`))");
        // Keyed by (eco_order_id, technician_id). The nine other columns are nullable TEXT,
        // including original_price and old_discount, so amounts are kept as strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paymentForSyraBexOrder` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `original_price` TEXT, `old_coupon_code` TEXT, `old_discount` TEXT, `payment_method` TEXT, `offline_mode` TEXT, `payment_status` TEXT, `remarks` TEXT, `decision` TEXT, `message` TEXT, PRIMARY KEY(`eco_order_id`, `technician_id`))");
        // Keyed by product_id alone, with no order or technician columns. Both columns are NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `productMetajsonData` (`product_id` TEXT NOT NULL, `product_json` TEXT NOT NULL, PRIMARY KEY(`product_id`))");
        // Besides id, only eco_order_id is NOT NULL, so a row may have a null status_type, status
        // or created_at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statusTracking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status_type` TEXT, `eco_order_id` TEXT NOT NULL, `status` TEXT, `created_at` TEXT)");
        // Six-part key: a row is unique per order, technician, bucket, screen, parameter and
        // question, so answers to the same question on different screens are separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inspectionVehicleDataQuestions` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `screen_id` TEXT NOT NULL, `screen_name` TEXT, `bucket_id` TEXT NOT NULL, `bucket_name` TEXT, `parameter_id` TEXT NOT NULL, `question_id` TEXT NOT NULL, `component_name` TEXT, `ans` TEXT, `comments` TEXT, PRIMARY KEY(`eco_order_id`, `technician_id`, `bucket_id`, `screen_id`, `parameter_id`, `question_id`))");
        // elevator_capacity and floor_count are nullable INTEGERs. require_ai and make_api_status
        // are NOT NULL with no DEFAULT, so every INSERT must supply them, unlike require_ai in
        // inspectionVehicleBrief, which has a default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elevatorBriefData` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `elevator_type` TEXT, `elevator_capacity` INTEGER, `swab_test_done` TEXT, `swab_count` TEXT, `sprayer_type` TEXT, `atp_meter` TEXT, `floor_count` INTEGER, `require_ai` INTEGER NOT NULL, `elevator_make` TEXT, `make_api_status` INTEGER NOT NULL, PRIMARY KEY(`eco_order_id`, `technician_id`))");
        // Apart from id, every column may be NULL and nothing else is unique, so one question can
        // have any number of image rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inspectionVehicleImages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eco_order_id` TEXT, `technician_id` TEXT, `screen_id` TEXT, `bucket_id` TEXT, `question_id` TEXT, `url` TEXT, `type` TEXT, `asset_meta_info` TEXT, `parameter_id` TEXT)");
        // Holds one status per (eco_order_id, technician_id). status itself is NOT NULL, while
        // additional_status is optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orderStatusEntity` (`eco_order_id` TEXT NOT NULL, `technician_id` TEXT NOT NULL, `status` TEXT NOT NULL, `additional_status` TEXT, PRIMARY KEY(`eco_order_id`, `technician_id`))");
        // Library bookkeeping table whose single row holds the schema's identity hash, which is
        // checked against the expected hash when the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, so running createAllTables again
        // after a destructive fallback overwrites the hash instead of adding a second row. The
        // stored string must equal the identity hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e258ab02d2b45bb4c7e92008719aa090')");
      }

      // Called for a destructive fallback. It drops the sixteen entity tables, leaves
      // room_master_table, and notifies callbacks before createAllTables rebuilds the tables.
      // Every stored row is lost.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS means a table that was never created does not raise an error, so the method
        // works on a partly built file.
        _db.execSQL("DROP TABLE IF EXISTS `briefControlData`");
        _db.execSQL("DROP TABLE IF EXISTS `contaminationTestBriefData`");
        _db.execSQL("DROP TABLE IF EXISTS `tripLocationTracking`");
        _db.execSQL("DROP TABLE IF EXISTS `exceptionsLogs`");
        _db.execSQL("DROP TABLE IF EXISTS `facilitiesVehicleBrief`");
        _db.execSQL("DROP TABLE IF EXISTS `syraBexMetaJson`");
        _db.execSQL("DROP TABLE IF EXISTS `inspectionObdFiles`");
        _db.execSQL("DROP TABLE IF EXISTS `inspectionVehicleBrief`");
        _db.execSQL("DROP TABLE IF EXISTS `inspectionVehicleData`");
        _db.execSQL("DROP TABLE IF EXISTS `paymentForSyraBexOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `productMetajsonData`");
        _db.execSQL("DROP TABLE IF EXISTS `statusTracking`");
        _db.execSQL("DROP TABLE IF EXISTS `inspectionVehicleDataQuestions`");
        _db.execSQL("DROP TABLE IF EXISTS `elevatorBriefData`");
        _db.execSQL("DROP TABLE IF EXISTS `inspectionVehicleImages`");
        _db.execSQL("DROP TABLE IF EXISTS `orderStatusEntity`");
        // mCallbacks is null when no callbacks were registered, hence the check. Callbacks run in
        // list order on the same connection.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so the callbacks can already query or write the
      // tables.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and callbacks run, so any code they trigger through
        // this database finds the open connection.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection so that later writes to the sixteen
        // tracked tables can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last, after the connection and the tracker are ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing is needed after migrations. RoomOpenHelper still calls this once validation has
      // passed.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Drops the FTS sync triggers (DBUtil.dropFtsSyncTriggers). Nothing else happens at this step.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the sixteen tables in the same order as createAllTables. For each one it builds the
      // expected TableInfo, reads the actual one from the file with TableInfo.read, and compares
      // them. The first mismatch returns a failed result naming the table, its entity class and
      // both descriptions, which RoomOpenHelper turns into an exception, so the database will not
      // open with a schema the DAOs do not expect. Success is returned only when all sixteen
      // match.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column map keyed by column name. Its capacity, 3, is the column count of
        // briefControlData.
        final HashMap<String, TableInfo.Column> _columnsBriefControlData = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, declared type, NOT NULL flag, primary key position and
        // default value. Position 1 marks eco_order_id as the first and only key column; position
        // 0 marks a column outside the key.
        _columnsBriefControlData.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 1, null, 1));
        _columnsBriefControlData.put("require_aiml", new TableInfo.Column("require_aiml", "INTEGER", true, 0, null, 1));
        _columnsBriefControlData.put("aiml_data", new TableInfo.Column("aiml_data", "TEXT", true, 0, null, 1));
        // Empty sets, because these tables declare no foreign keys and no indices. An index or
        // foreign key added to the file outside createAllTables would make the comparison fail.
        final HashSet _foreignKeysBriefControlData = new HashSet(0);
        final HashSet _indicesBriefControlData = new HashSet(0);
        final TableInfo _infoBriefControlData = new TableInfo("briefControlData", _columnsBriefControlData, _foreignKeysBriefControlData, _indicesBriefControlData);
        // Reads the table as it exists in the file. A missing table yields a description with no
        // columns, which then fails the comparison.
        final TableInfo _existingBriefControlData = TableInfo.read(_db, "briefControlData");
        // Returns on the first difference, so a file with several mismatched tables reports only
        // the earliest one in this order.
        if (! _infoBriefControlData.equals(_existingBriefControlData)) {
          // The message names the table and, in parentheses, the entity class it maps, followed by
          // the expected and found descriptions.
          return new RoomOpenHelper.ValidationResult(false, "briefControlData(in.droom.eco.database.entities.InspectionBriefControlData).\n"
                  + " Expected:\n" + _infoBriefControlData + "\n"
                  + " Found:\n" + _existingBriefControlData);
        }
        final HashMap<String, TableInfo.Column> _columnsContaminationTestBriefData = new HashMap<String, TableInfo.Column>(4);
        _columnsContaminationTestBriefData.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 1, null, 1));
        _columnsContaminationTestBriefData.put("technician_id", new TableInfo.Column("technician_id", "TEXT", true, 0, null, 1));
        _columnsContaminationTestBriefData.put("atp_meter", new TableInfo.Column("atp_meter", "TEXT", false, 0, null, 1));
        _columnsContaminationTestBriefData.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysContaminationTestBriefData = new HashSet(0);
        final HashSet _indicesContaminationTestBriefData = new HashSet(0);
        final TableInfo _infoContaminationTestBriefData = new TableInfo("contaminationTestBriefData", _columnsContaminationTestBriefData, _foreignKeysContaminationTestBriefData, _indicesContaminationTestBriefData);
        final TableInfo _existingContaminationTestBriefData = TableInfo.read(_db, "contaminationTestBriefData");
        if (! _infoContaminationTestBriefData.equals(_existingContaminationTestBriefData)) {
          return new RoomOpenHelper.ValidationResult(false, "contaminationTestBriefData(in.droom.eco.database.entities.ContaminationTestBriefModel).\n"
                  + " Expected:\n" + _infoContaminationTestBriefData + "\n"
                  + " Found:\n" + _existingContaminationTestBriefData);
        }
        final HashMap<String, TableInfo.Column> _columnsTripLocationTracking = new HashMap<String, TableInfo.Column>(6);
        // The AUTOINCREMENT id is checked as a NOT NULL INTEGER at key position 1, the form that
        // the CREATE statement produces.
        _columnsTripLocationTracking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTripLocationTracking.put("technician_id", new TableInfo.Column("technician_id", "TEXT", true, 0, null, 1));
        _columnsTripLocationTracking.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 0, null, 1));
        _columnsTripLocationTracking.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, 1));
        _columnsTripLocationTracking.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, 1));
        _columnsTripLocationTracking.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTripLocationTracking = new HashSet(0);
        final HashSet _indicesTripLocationTracking = new HashSet(0);
        final TableInfo _infoTripLocationTracking = new TableInfo("tripLocationTracking", _columnsTripLocationTracking, _foreignKeysTripLocationTracking, _indicesTripLocationTracking);
        final TableInfo _existingTripLocationTracking = TableInfo.read(_db, "tripLocationTracking");
        if (! _infoTripLocationTracking.equals(_existingTripLocationTracking)) {
          return new RoomOpenHelper.ValidationResult(false, "tripLocationTracking(in.droom.eco.database.entities.TripLatLngEntity).\n"
                  + " Expected:\n" + _infoTripLocationTracking + "\n"
                  + " Found:\n" + _existingTripLocationTracking);
        }
        final HashMap<String, TableInfo.Column> _columnsExceptionsLogs = new HashMap<String, TableInfo.Column>(6);
        _columnsExceptionsLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsExceptionsLogs.put("debug_key", new TableInfo.Column("debug_key", "TEXT", true, 0, null, 1));
        _columnsExceptionsLogs.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
        _columnsExceptionsLogs.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 0, null, 1));
        _columnsExceptionsLogs.put("is_positive", new TableInfo.Column("is_positive", "INTEGER", true, 0, null, 1));
        _columnsExceptionsLogs.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysExceptionsLogs = new HashSet(0);
        final HashSet _indicesExceptionsLogs = new HashSet(0);
        final TableInfo _infoExceptionsLogs = new TableInfo("exceptionsLogs", _columnsExceptionsLogs, _foreignKeysExceptionsLogs, _indicesExceptionsLogs);
        final TableInfo _existingExceptionsLogs = TableInfo.read(_db, "exceptionsLogs");
        if (! _infoExceptionsLogs.equals(_existingExceptionsLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "exceptionsLogs(in.droom.eco.database.entities.ErrorLogEntity).\n"
                  + " Expected:\n" + _infoExceptionsLogs + "\n"
                  + " Found:\n" + _existingExceptionsLogs);
        }
        final HashMap<String, TableInfo.Column> _columnsFacilitiesVehicleBrief = new HashMap<String, TableInfo.Column>(13);
        _columnsFacilitiesVehicleBrief.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 1, null, 1));
        // technician_id sits at key position 2, matching its place in PRIMARY KEY(eco_order_id,
        // technician_id). Swapping the positions would fail against a file built by
        // createAllTables.
        _columnsFacilitiesVehicleBrief.put("technician_id", new TableInfo.Column("technician_id", "TEXT", true, 2, null, 1));
        _columnsFacilitiesVehicleBrief.put("facility_type", new TableInfo.Column("facility_type", "TEXT", true, 0, null, 1));
        _columnsFacilitiesVehicleBrief.put("coverage_area", new TableInfo.Column("coverage_area", "INTEGER", true, 0, null, 1));
        _columnsFacilitiesVehicleBrief.put("swab_test", new TableInfo.Column("swab_test", "TEXT", true, 0, null, 1));
        _columnsFacilitiesVehicleBrief.put("no_of_swab_tests", new TableInfo.Column("no_of_swab_tests", "INTEGER", true, 0, null, 1));
        _columnsFacilitiesVehicleBrief.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 0, null, 1));
        _columnsFacilitiesVehicleBrief.put("staff_note", new TableInfo.Column("staff_note", "TEXT", true, 0, null, 1));
        _columnsFacilitiesVehicleBrief.put("revised_coverage_area_type", new TableInfo.Column("revised_coverage_area_type", "TEXT", false, 0, null, 1));
        _columnsFacilitiesVehicleBrief.put("revised_coverage_area", new TableInfo.Column("revised_coverage_area", "INTEGER", false, 0, null, 1));
        _columnsFacilitiesVehicleBrief.put("sprayer_type", new TableInfo.Column("sprayer_type", "TEXT", false, 0, null, 1));
        _columnsFacilitiesVehicleBrief.put("atp_meter", new TableInfo.Column("atp_meter", "TEXT", false, 0, null, 1));
        _columnsFacilitiesVehicleBrief.put("touchpoints", new TableInfo.Column("touchpoints", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFacilitiesVehicleBrief = new HashSet(0);
        final HashSet _indicesFacilitiesVehicleBrief = new HashSet(0);
        final TableInfo _infoFacilitiesVehicleBrief = new TableInfo("facilitiesVehicleBrief", _columnsFacilitiesVehicleBrief, _foreignKeysFacilitiesVehicleBrief, _indicesFacilitiesVehicleBrief);
        final TableInfo _existingFacilitiesVehicleBrief = TableInfo.read(_db, "facilitiesVehicleBrief");
        if (! _infoFacilitiesVehicleBrief.equals(_existingFacilitiesVehicleBrief)) {
          return new RoomOpenHelper.ValidationResult(false, "facilitiesVehicleBrief(in.droom.eco.database.entities.FacilitiesBriefModel).\n"
                  + " Expected:\n" + _infoFacilitiesVehicleBrief + "\n"
                  + " Found:\n" + _existingFacilitiesVehicleBrief);
        }
        final HashMap<String, TableInfo.Column> _columnsSyraBexMetaJson = new HashMap<String, TableInfo.Column>(3);
        _columnsSyraBexMetaJson.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 1, null, 1));
        // technician_id is NOT NULL but position 0: in syraBexMetaJson the key is eco_order_id
        // alone. Rows for different technicians on the same order therefore collide on that key.
        _columnsSyraBexMetaJson.put("technician_id", new TableInfo.Column("technician_id", "TEXT", true, 0, null, 1));
        _columnsSyraBexMetaJson.put("meta_json", new TableInfo.Column("meta_json", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSyraBexMetaJson = new HashSet(0);
        final HashSet _indicesSyraBexMetaJson = new HashSet(0);
        final TableInfo _infoSyraBexMetaJson = new TableInfo("syraBexMetaJson", _columnsSyraBexMetaJson, _foreignKeysSyraBexMetaJson, _indicesSyraBexMetaJson);
        final TableInfo _existingSyraBexMetaJson = TableInfo.read(_db, "syraBexMetaJson");
        if (! _infoSyraBexMetaJson.equals(_existingSyraBexMetaJson)) {
          return new RoomOpenHelper.ValidationResult(false, "syraBexMetaJson(in.droom.eco.database.entities.FacilityMetaJsonModel).\n"
                  + " Expected:\n" + _infoSyraBexMetaJson + "\n"
                  + " Found:\n" + _existingSyraBexMetaJson);
        }
        final HashMap<String, TableInfo.Column> _columnsInspectionObdFiles = new HashMap<String, TableInfo.Column>(6);
        _columnsInspectionObdFiles.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", false, 0, null, 1));
        _columnsInspectionObdFiles.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsInspectionObdFiles.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsInspectionObdFiles.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsInspectionObdFiles.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        // id is added last, mirroring the CREATE order, but map order is irrelevant. What must
        // match is the INTEGER type, NOT NULL and key position 1.
        _columnsInspectionObdFiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysInspectionObdFiles = new HashSet(0);
        final HashSet _indicesInspectionObdFiles = new HashSet(0);
        final TableInfo _infoInspectionObdFiles = new TableInfo("inspectionObdFiles", _columnsInspectionObdFiles, _foreignKeysInspectionObdFiles, _indicesInspectionObdFiles);
        final TableInfo _existingInspectionObdFiles = TableInfo.read(_db, "inspectionObdFiles");
        if (! _infoInspectionObdFiles.equals(_existingInspectionObdFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "inspectionObdFiles(in.droom.eco.database.entities.OBDFileEntity).\n"
                  + " Expected:\n" + _infoInspectionObdFiles + "\n"
                  + " Found:\n" + _existingInspectionObdFiles);
        }
        // Capacity 56 equals the number of columns in inspectionVehicleBrief.
        final HashMap<String, TableInfo.Column> _columnsInspectionVehicleBrief = new HashMap<String, TableInfo.Column>(56);
        _columnsInspectionVehicleBrief.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 1, null, 1));
        _columnsInspectionVehicleBrief.put("technician_id", new TableInfo.Column("technician_id", "TEXT", true, 2, null, 1));
        _columnsInspectionVehicleBrief.put("report_type", new TableInfo.Column("report_type", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_make", new TableInfo.Column("vehicle_make", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_model", new TableInfo.Column("vehicle_model", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_trim", new TableInfo.Column("vehicle_trim", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_color", new TableInfo.Column("vehicle_color", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("interior_color", new TableInfo.Column("interior_color", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_year", new TableInfo.Column("vehicle_year", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_body_type", new TableInfo.Column("vehicle_body_type", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_fuel_type", new TableInfo.Column("vehicle_fuel_type", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_transmission_type", new TableInfo.Column("vehicle_transmission_type", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_registration_number", new TableInfo.Column("vehicle_registration_number", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_registration_year", new TableInfo.Column("vehicle_registration_year", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_mfg_date", new TableInfo.Column("vehicle_mfg_date", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_passing", new TableInfo.Column("vehicle_passing", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("cng_certificate", new TableInfo.Column("cng_certificate", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("cng_expiry", new TableInfo.Column("cng_expiry", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("puc_certificate", new TableInfo.Column("puc_certificate", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("permit_valid", new TableInfo.Column("permit_valid", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("driving_licence", new TableInfo.Column("driving_licence", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_vin", new TableInfo.Column("vehicle_vin", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_kmruns", new TableInfo.Column("vehicle_kmruns", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_ins_description", new TableInfo.Column("vehicle_ins_description", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_idv", new TableInfo.Column("vehicle_idv", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_ncb", new TableInfo.Column("vehicle_ncb", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_engine_no", new TableInfo.Column("vehicle_engine_no", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_engine_cc", new TableInfo.Column("vehicle_engine_cc", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_num_accidents", new TableInfo.Column("ins_num_accidents", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_num_owners", new TableInfo.Column("ins_num_owners", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_flood", new TableInfo.Column("ins_flood", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_dents", new TableInfo.Column("ins_dents", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_tyre", new TableInfo.Column("ins_tyre", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_accident", new TableInfo.Column("ins_accident", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_rc", new TableInfo.Column("ins_rc", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_warranty", new TableInfo.Column("ins_warranty", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_insurance", new TableInfo.Column("ins_insurance", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_service_log", new TableInfo.Column("ins_service_log", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_hypo", new TableInfo.Column("ins_hypo", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_noc", new TableInfo.Column("ins_noc", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_financier", new TableInfo.Column("ins_financier", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_fitness_certificate", new TableInfo.Column("ins_fitness_certificate", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("ins_road_tax", new TableInfo.Column("ins_road_tax", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_insurance", new TableInfo.Column("vehicle_insurance", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("vehicle_comments", new TableInfo.Column("vehicle_comments", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("inspection_complete_location", new TableInfo.Column("inspection_complete_location", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("obd_status", new TableInfo.Column("obd_status", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("obd_start_datetime", new TableInfo.Column("obd_start_datetime", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("swab_test_done", new TableInfo.Column("swab_test_done", "TEXT", false, 0, null, 1));
        // The default is compared as the text "1". Changing the DEFAULT in the CREATE statement
        // without changing this string, or the reverse, makes validation fail. year_trim_editable
        // below works the same way with "0".
        _columnsInspectionVehicleBrief.put("require_ai", new TableInfo.Column("require_ai", "INTEGER", true, 0, "1", 1));
        _columnsInspectionVehicleBrief.put("year_trim_editable", new TableInfo.Column("year_trim_editable", "INTEGER", true, 0, "0", 1));
        _columnsInspectionVehicleBrief.put("sprayer_type", new TableInfo.Column("sprayer_type", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleBrief.put("atp_meter", new TableInfo.Column("atp_meter", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysInspectionVehicleBrief = new HashSet(0);
        final HashSet _indicesInspectionVehicleBrief = new HashSet(0);
        final TableInfo _infoInspectionVehicleBrief = new TableInfo("inspectionVehicleBrief", _columnsInspectionVehicleBrief, _foreignKeysInspectionVehicleBrief, _indicesInspectionVehicleBrief);
        final TableInfo _existingInspectionVehicleBrief = TableInfo.read(_db, "inspectionVehicleBrief");
        if (! _infoInspectionVehicleBrief.equals(_existingInspectionVehicleBrief)) {
          return new RoomOpenHelper.ValidationResult(false, "inspectionVehicleBrief(in.droom.eco.database.entities.InspectionBriefDataEntity).\n"
                  + " Expected:\n" + _infoInspectionVehicleBrief + "\n"
                  + " Found:\n" + _existingInspectionVehicleBrief);
        }
        final HashMap<String, TableInfo.Column> _columnsInspectionVehicleData = new HashMap<String, TableInfo.Column>(15);
        // Added before eco_order_id but at key position 2. Positions follow the PRIMARY KEY
        // clause: eco_order_id 1, technician_id 2, bucket_id 3 and screen_id 4.
        _columnsInspectionVehicleData.put("technician_id", new TableInfo.Column("technician_id", "TEXT", true, 2, null, 1));
        _columnsInspectionVehicleData.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 1, null, 1));
        _columnsInspectionVehicleData.put("screen_name", new TableInfo.Column("screen_name", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleData.put("bucket_id", new TableInfo.Column("bucket_id", "TEXT", true, 3, null, 1));
        _columnsInspectionVehicleData.put("screen_id", new TableInfo.Column("screen_id", "TEXT", true, 4, null, 1));
        _columnsInspectionVehicleData.put("parameter_id", new TableInfo.Column("parameter_id", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleData.put("component_id", new TableInfo.Column("component_id", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleData.put("component_name", new TableInfo.Column("component_name", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleData.put("screen_rating", new TableInfo.Column("screen_rating", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleData.put("is_avail", new TableInfo.Column("is_avail", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleData.put("feature_type", new TableInfo.Column("feature_type", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleData.put("screen_cost_estimate", new TableInfo.Column("screen_cost_estimate", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleData.put("report_datetime", new TableInfo.Column("report_datetime", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleData.put("screen_comments", new TableInfo.Column("screen_comments", "TEXT", false, 0, null, 1));
        // Checked with default "0", matching DEFAULT 0 in the CREATE statement.
        _columnsInspectionVehicleData.put("is_disabled", new TableInfo.Column("is_disabled", "INTEGER", true, 0, "0", 1));
        final HashSet _foreignKeysInspectionVehicleData = new HashSet(0);
        final HashSet _indicesInspectionVehicleData = new HashSet(0);
        final TableInfo _infoInspectionVehicleData = new TableInfo("inspectionVehicleData", _columnsInspectionVehicleData, _foreignKeysInspectionVehicleData, _indicesInspectionVehicleData);
        final TableInfo _existingInspectionVehicleData = TableInfo.read(_db, "inspectionVehicleData");
        if (! _infoInspectionVehicleData.equals(_existingInspectionVehicleData)) {
          return new RoomOpenHelper.ValidationResult(false, "inspectionVehicleData(in.droom.eco.database.entities.InspectionScreenDataEntity).\n"
                  + " Expected:\n" + _infoInspectionVehicleData + "\n"
                  + " Found:\n" + _existingInspectionVehicleData);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentForSyraBexOrder = new HashMap<String, TableInfo.Column>(11);
        _columnsPaymentForSyraBexOrder.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 1, null, 1));
        _columnsPaymentForSyraBexOrder.put("technician_id", new TableInfo.Column("technician_id", "TEXT", true, 2, null, 1));
        _columnsPaymentForSyraBexOrder.put("original_price", new TableInfo.Column("original_price", "TEXT", false, 0, null, 1));
        _columnsPaymentForSyraBexOrder.put("old_coupon_code", new TableInfo.Column("old_coupon_code", "TEXT", false, 0, null, 1));
        _columnsPaymentForSyraBexOrder.put("old_discount", new TableInfo.Column("old_discount", "TEXT", false, 0, null, 1));
        _columnsPaymentForSyraBexOrder.put("payment_method", new TableInfo.Column("payment_method", "TEXT", false, 0, null, 1));
        _columnsPaymentForSyraBexOrder.put("offline_mode", new TableInfo.Column("offline_mode", "TEXT", false, 0, null, 1));
        _columnsPaymentForSyraBexOrder.put("payment_status", new TableInfo.Column("payment_status", "TEXT", false, 0, null, 1));
        _columnsPaymentForSyraBexOrder.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0, null, 1));
        _columnsPaymentForSyraBexOrder.put("decision", new TableInfo.Column("decision", "TEXT", false, 0, null, 1));
        _columnsPaymentForSyraBexOrder.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPaymentForSyraBexOrder = new HashSet(0);
        final HashSet _indicesPaymentForSyraBexOrder = new HashSet(0);
        final TableInfo _infoPaymentForSyraBexOrder = new TableInfo("paymentForSyraBexOrder", _columnsPaymentForSyraBexOrder, _foreignKeysPaymentForSyraBexOrder, _indicesPaymentForSyraBexOrder);
        final TableInfo _existingPaymentForSyraBexOrder = TableInfo.read(_db, "paymentForSyraBexOrder");
        if (! _infoPaymentForSyraBexOrder.equals(_existingPaymentForSyraBexOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "paymentForSyraBexOrder(in.droom.eco.database.entities.PaymentModelForSyraBex).\n"
                  + " Expected:\n" + _infoPaymentForSyraBexOrder + "\n"
                  + " Found:\n" + _existingPaymentForSyraBexOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsProductMetajsonData = new HashMap<String, TableInfo.Column>(2);
        // product_id is the only key column, at position 1.
        _columnsProductMetajsonData.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, 1));
        _columnsProductMetajsonData.put("product_json", new TableInfo.Column("product_json", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysProductMetajsonData = new HashSet(0);
        final HashSet _indicesProductMetajsonData = new HashSet(0);
        final TableInfo _infoProductMetajsonData = new TableInfo("productMetajsonData", _columnsProductMetajsonData, _foreignKeysProductMetajsonData, _indicesProductMetajsonData);
        final TableInfo _existingProductMetajsonData = TableInfo.read(_db, "productMetajsonData");
        if (! _infoProductMetajsonData.equals(_existingProductMetajsonData)) {
          return new RoomOpenHelper.ValidationResult(false, "productMetajsonData(in.droom.eco.database.entities.ProductMetajsonDataModel).\n"
                  + " Expected:\n" + _infoProductMetajsonData + "\n"
                  + " Found:\n" + _existingProductMetajsonData);
        }
        final HashMap<String, TableInfo.Column> _columnsStatusTracking = new HashMap<String, TableInfo.Column>(5);
        _columnsStatusTracking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStatusTracking.put("status_type", new TableInfo.Column("status_type", "TEXT", false, 0, null, 1));
        // NOT NULL but outside the key (position 0). id alone identifies a row.
        _columnsStatusTracking.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 0, null, 1));
        _columnsStatusTracking.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsStatusTracking.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysStatusTracking = new HashSet(0);
        final HashSet _indicesStatusTracking = new HashSet(0);
        final TableInfo _infoStatusTracking = new TableInfo("statusTracking", _columnsStatusTracking, _foreignKeysStatusTracking, _indicesStatusTracking);
        final TableInfo _existingStatusTracking = TableInfo.read(_db, "statusTracking");
        if (! _infoStatusTracking.equals(_existingStatusTracking)) {
          return new RoomOpenHelper.ValidationResult(false, "statusTracking(in.droom.eco.database.entities.StatusTrackerEntity).\n"
                  + " Expected:\n" + _infoStatusTracking + "\n"
                  + " Found:\n" + _existingStatusTracking);
        }
        final HashMap<String, TableInfo.Column> _columnsInspectionVehicleDataQuestions = new HashMap<String, TableInfo.Column>(11);
        _columnsInspectionVehicleDataQuestions.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 1, null, 1));
        _columnsInspectionVehicleDataQuestions.put("technician_id", new TableInfo.Column("technician_id", "TEXT", true, 2, null, 1));
        _columnsInspectionVehicleDataQuestions.put("screen_id", new TableInfo.Column("screen_id", "TEXT", true, 4, null, 1));
        _columnsInspectionVehicleDataQuestions.put("screen_name", new TableInfo.Column("screen_name", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleDataQuestions.put("bucket_id", new TableInfo.Column("bucket_id", "TEXT", true, 3, null, 1));
        _columnsInspectionVehicleDataQuestions.put("bucket_name", new TableInfo.Column("bucket_name", "TEXT", false, 0, null, 1));
        // parameter_id and question_id take key positions 5 and 6, after bucket_id at 3 and
        // screen_id at 4, completing the six-part key.
        _columnsInspectionVehicleDataQuestions.put("parameter_id", new TableInfo.Column("parameter_id", "TEXT", true, 5, null, 1));
        _columnsInspectionVehicleDataQuestions.put("question_id", new TableInfo.Column("question_id", "TEXT", true, 6, null, 1));
        _columnsInspectionVehicleDataQuestions.put("component_name", new TableInfo.Column("component_name", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleDataQuestions.put("ans", new TableInfo.Column("ans", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleDataQuestions.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysInspectionVehicleDataQuestions = new HashSet(0);
        final HashSet _indicesInspectionVehicleDataQuestions = new HashSet(0);
        final TableInfo _infoInspectionVehicleDataQuestions = new TableInfo("inspectionVehicleDataQuestions", _columnsInspectionVehicleDataQuestions, _foreignKeysInspectionVehicleDataQuestions, _indicesInspectionVehicleDataQuestions);
        final TableInfo _existingInspectionVehicleDataQuestions = TableInfo.read(_db, "inspectionVehicleDataQuestions");
        if (! _infoInspectionVehicleDataQuestions.equals(_existingInspectionVehicleDataQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "inspectionVehicleDataQuestions(in.droom.eco.database.entities.InspectionScreenQuestionEntity).\n"
                  + " Expected:\n" + _infoInspectionVehicleDataQuestions + "\n"
                  + " Found:\n" + _existingInspectionVehicleDataQuestions);
        }
        final HashMap<String, TableInfo.Column> _columnsElevatorBriefData = new HashMap<String, TableInfo.Column>(12);
        _columnsElevatorBriefData.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 1, null, 1));
        _columnsElevatorBriefData.put("technician_id", new TableInfo.Column("technician_id", "TEXT", true, 2, null, 1));
        _columnsElevatorBriefData.put("elevator_type", new TableInfo.Column("elevator_type", "TEXT", false, 0, null, 1));
        _columnsElevatorBriefData.put("elevator_capacity", new TableInfo.Column("elevator_capacity", "INTEGER", false, 0, null, 1));
        _columnsElevatorBriefData.put("swab_test_done", new TableInfo.Column("swab_test_done", "TEXT", false, 0, null, 1));
        _columnsElevatorBriefData.put("swab_count", new TableInfo.Column("swab_count", "TEXT", false, 0, null, 1));
        _columnsElevatorBriefData.put("sprayer_type", new TableInfo.Column("sprayer_type", "TEXT", false, 0, null, 1));
        _columnsElevatorBriefData.put("atp_meter", new TableInfo.Column("atp_meter", "TEXT", false, 0, null, 1));
        _columnsElevatorBriefData.put("floor_count", new TableInfo.Column("floor_count", "INTEGER", false, 0, null, 1));
        // Unlike require_ai in inspectionVehicleBrief, this column is checked with no default
        // value.
        _columnsElevatorBriefData.put("require_ai", new TableInfo.Column("require_ai", "INTEGER", true, 0, null, 1));
        _columnsElevatorBriefData.put("elevator_make", new TableInfo.Column("elevator_make", "TEXT", false, 0, null, 1));
        _columnsElevatorBriefData.put("make_api_status", new TableInfo.Column("make_api_status", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysElevatorBriefData = new HashSet(0);
        final HashSet _indicesElevatorBriefData = new HashSet(0);
        final TableInfo _infoElevatorBriefData = new TableInfo("elevatorBriefData", _columnsElevatorBriefData, _foreignKeysElevatorBriefData, _indicesElevatorBriefData);
        final TableInfo _existingElevatorBriefData = TableInfo.read(_db, "elevatorBriefData");
        if (! _infoElevatorBriefData.equals(_existingElevatorBriefData)) {
          return new RoomOpenHelper.ValidationResult(false, "elevatorBriefData(in.droom.eco.database.entities.ElevatorBriefModel).\n"
                  + " Expected:\n" + _infoElevatorBriefData + "\n"
                  + " Found:\n" + _existingElevatorBriefData);
        }
        final HashMap<String, TableInfo.Column> _columnsInspectionVehicleImages = new HashMap<String, TableInfo.Column>(10);
        _columnsInspectionVehicleImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Both ids here are nullable and outside any key, unlike in the other per-order tables.
        _columnsInspectionVehicleImages.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleImages.put("technician_id", new TableInfo.Column("technician_id", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleImages.put("screen_id", new TableInfo.Column("screen_id", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleImages.put("bucket_id", new TableInfo.Column("bucket_id", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleImages.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleImages.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleImages.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleImages.put("asset_meta_info", new TableInfo.Column("asset_meta_info", "TEXT", false, 0, null, 1));
        _columnsInspectionVehicleImages.put("parameter_id", new TableInfo.Column("parameter_id", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysInspectionVehicleImages = new HashSet(0);
        final HashSet _indicesInspectionVehicleImages = new HashSet(0);
        final TableInfo _infoInspectionVehicleImages = new TableInfo("inspectionVehicleImages", _columnsInspectionVehicleImages, _foreignKeysInspectionVehicleImages, _indicesInspectionVehicleImages);
        final TableInfo _existingInspectionVehicleImages = TableInfo.read(_db, "inspectionVehicleImages");
        if (! _infoInspectionVehicleImages.equals(_existingInspectionVehicleImages)) {
          return new RoomOpenHelper.ValidationResult(false, "inspectionVehicleImages(in.droom.eco.database.entities.InspectionAssetEntity).\n"
                  + " Expected:\n" + _infoInspectionVehicleImages + "\n"
                  + " Found:\n" + _existingInspectionVehicleImages);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderStatusEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsOrderStatusEntity.put("eco_order_id", new TableInfo.Column("eco_order_id", "TEXT", true, 1, null, 1));
        _columnsOrderStatusEntity.put("technician_id", new TableInfo.Column("technician_id", "TEXT", true, 2, null, 1));
        // status is the only non-key column that must be non-null; additional_status may be NULL.
        _columnsOrderStatusEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsOrderStatusEntity.put("additional_status", new TableInfo.Column("additional_status", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysOrderStatusEntity = new HashSet(0);
        final HashSet _indicesOrderStatusEntity = new HashSet(0);
        final TableInfo _infoOrderStatusEntity = new TableInfo("orderStatusEntity", _columnsOrderStatusEntity, _foreignKeysOrderStatusEntity, _indicesOrderStatusEntity);
        final TableInfo _existingOrderStatusEntity = TableInfo.read(_db, "orderStatusEntity");
        if (! _infoOrderStatusEntity.equals(_existingOrderStatusEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "orderStatusEntity(in.droom.eco.database.entities.OrderStatusEntity).\n"
                  + " Expected:\n" + _infoOrderStatusEntity + "\n"
                  + " Found:\n" + _existingOrderStatusEntity);
        }
        // Reached only when all sixteen tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e258ab02d2b45bb4c7e92008719aa090", "b61bb3a38a0129f181238550fffa7c5c");
    // The context comes from the configuration. Without it no open helper can be built, so a null
    // context stops here with an exception before any file is touched.
    final Context _context = config.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // config.name is the database file name, and a null name gives an in-memory database. The
    // callback is the RoomOpenHelper built above, so create, upgrade and open events all reach the
    // delegate. Both trailing flags are passed as false.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The factory held in the configuration decides which SQLite open helper implementation is
    // returned.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Deletes every row of the sixteen tables in one transaction, then checkpoints the write-ahead
   * log and vacuums the file when no transaction is open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because deleting every row and vacuuming can take a long time.
    super.assertNotMainThread();
    // getWritableDatabase opens or creates the file if needed, which may first run the create or
    // upgrade path above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than through _db directly, so
      // the library's own transaction handling applies. The sixteen DELETEs then commit or roll
      // back together.
      super.beginTransaction();
      // No table has a foreign key, so the order of deletion does not matter. A DELETE without
      // WHERE keeps the table and, for AUTOINCREMENT tables, does not reset the id counter.
      _db.execSQL("DELETE FROM `briefControlData`");
      _db.execSQL("DELETE FROM `contaminationTestBriefData`");
      _db.execSQL("DELETE FROM `tripLocationTracking`");
      _db.execSQL("DELETE FROM `exceptionsLogs`");
      _db.execSQL("DELETE FROM `facilitiesVehicleBrief`");
      _db.execSQL("DELETE FROM `syraBexMetaJson`");
      _db.execSQL("DELETE FROM `inspectionObdFiles`");
      _db.execSQL("DELETE FROM `inspectionVehicleBrief`");
      _db.execSQL("DELETE FROM `inspectionVehicleData`");
      _db.execSQL("DELETE FROM `paymentForSyraBexOrder`");
      _db.execSQL("DELETE FROM `productMetajsonData`");
      _db.execSQL("DELETE FROM `statusTracking`");
      _db.execSQL("DELETE FROM `inspectionVehicleDataQuestions`");
      _db.execSQL("DELETE FROM `elevatorBriefData`");
      _db.execSQL("DELETE FROM `inspectionVehicleImages`");
      _db.execSQL("DELETE FROM `orderStatusEntity`");
      // Skipped if any DELETE throws; endTransaction then rolls back all sixteen deletes.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed, even on failure. The checkpoint and
      // VACUUM below therefore also run after a rollback.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had its own transaction open
      // around this call, endTransaction only closed the inner level, so the file is left
      // unvacuumed instead of raising an error.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so that the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has an FTS shadow table, and no database view depends on these
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these sixteen names. Registering an observer for a name not
    // listed here fails, so a new entity table must be added here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "briefControlData","contaminationTestBriefData","tripLocationTracking","exceptionsLogs","facilitiesVehicleBrief","syraBexMetaJson","inspectionObdFiles","inspectionVehicleBrief","inspectionVehicleData","paymentForSyraBexOrder","productMetajsonData","statusTracking","inspectionVehicleDataQuestions","elevatorBriefData","inspectionVehicleImages","orderStatusEntity");
  }

  /**
   * Returns an empty list. No Migration entries are supplied.
   */
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list, so callers cannot add to it.
    return Arrays.asList(new Migration[0]);
  }

  /**
   * Returns an empty, mutable set. No AutoMigrationSpec classes are registered.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Built fresh on each call, so changes a caller makes are not seen by later calls.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
