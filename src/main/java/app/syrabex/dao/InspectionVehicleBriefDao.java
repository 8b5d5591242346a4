/*
 * Implements ChecklistDao on Room for BriefData rows in inspectionVehicleBrief. The constructor
 * builds four statement helpers on one database. Each write method runs a single helper call
 * inside its own transaction and commits only if that call returns without throwing. findByOrderId
 * runs a one-argument SELECT, copies the first row column by column into a new BriefData, and
 * returns null when nothing matches. Every method starts by asserting that it is not running
 * inside a suspending transaction.
 */
package app.syrabex.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.syrabex.model.BriefData;
import in.droom.eco.database.ECODatabase;

public final class InspectionVehicleBriefDao implements ChecklistDao {
    /**
     * Kept as RoomDatabase even though the constructor receives an ECODatabase, so only
     * RoomDatabase members are used here; the same object is handed to every helper, so their
     * statements run against the database whose transactions these methods open.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Gives deleteByOrderId a reusable statement through acquire and release; its one placeholder
     * takes the order id.
     */
    public final DeleteBriefQuery deleteAdapter;

    /**
     * Used only by insert, where insertAndReturnId returns the row id of the written row.
     */
    public final InspectionVehicleBriefInsertAdapter insertAdapter;

    /**
     * Used only by deleteRecord, whose return value is the count that handle reports.
     */
    public final InspectionVehicleBriefUpdateAdapter updateAdapter;

    /**
     * Gives deleteByKeys a reusable statement with three placeholders, bound in the order status,
     * image key, order id.
     */
    public final UpdateObdStatusQuery updateStatusAdapter;

    /**
     * All four helpers get the same database reference, so a change of database here changes the
     * target of every method below.
     */
    public InspectionVehicleBriefDao(final ECODatabase __db) {
        this.database = __db;
        insertAdapter = new InspectionVehicleBriefInsertAdapter(__db);
        updateAdapter = new InspectionVehicleBriefUpdateAdapter(__db);
        updateStatusAdapter = new UpdateObdStatusQuery(__db);
        deleteAdapter = new DeleteBriefQuery(__db);
    }

    /**
     * Passes the brief to updateAdapter.handle inside a transaction and returns the count it
     * reports. If handle throws, setTransactionSuccessful is skipped, so endTransaction rolls the
     * work back and the exception reaches the caller.
     */
    @Override
    public int deleteRecord(BriefData brief) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int result = updateAdapter.handle(brief);
            database.setTransactionSuccessful();
            return result;
        } finally {
            // The finally block closes the transaction on both success and failure; without it a
            // throw would leave the database inside an open transaction.
            database.endTransaction();
        }
    }

    /**
     * Runs the DeleteBriefQuery statement for one order id. The number of affected rows is not
     * returned, so callers cannot tell zero matches from many.
     */
    @Override
    public void deleteByOrderId(String order_id) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction begins, and release in the
        // finally block hands it back to deleteAdapter even when execution throws.
        androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        _stmt.bindString(1, order_id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release comes after endTransaction, so the statement is handed back only once the
            // transaction that used it is closed.
            deleteAdapter.release(_stmt);
        }
    }

    /**
     * Runs the UpdateObdStatusQuery statement with three values inside a transaction. What changes
     * is set by that query's SQL; the method returns nothing, and the row count from
     * executeUpdateDelete is dropped.
     */
    @Override
    public void deleteByKeys(String order_id, String status, String img_key) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = updateStatusAdapter.acquire();
        // Each argument may be null and is then bound as SQL NULL rather than passed to
        // bindString. If a placeholder sits in an = comparison, a NULL there is never true and
        // matches no row.
        if(status == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, status);
        }
        if(img_key == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, img_key);
        }
        // order_id is the first method parameter but goes to position 3. Bindings follow the
        // placeholder order of the query, not the method signature, so reordering parameters must
        // not reorder these calls.
        if(order_id == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, order_id);
        }
        database.beginTransaction();
        try {
            // A failure here skips setTransactionSuccessful, so the finally block rolls back
            // instead of committing.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateStatusAdapter.release(_stmt);
        }
    }

    /**
     * Returns the first brief whose eco_order_id equals order_id, or null. Reading is done without
     * a transaction, since the work is a single SELECT.
     */
    @Override
    public BriefData findByOrderId(String order_id) {
        // SELECT * ties the mapping below to the table's column names, not their positions, so
        // adding columns to the table leaves this code working.
        final String _sql = "SELECT * FROM inspectionVehicleBrief WHERE eco_order_id = ?";
        // acquire takes a query sized for one argument from Room's shared pool; release in the
        // finally block returns it, and skipping that would leave it out of the pool.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null order_id is bound as NULL, and eco_order_id = NULL is never true in SQL, so a
        // null id always ends with a null result.
        if(order_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, order_id);
        }
        database.assertNotSuspendingTransaction();
        // The cursor opens before the try, so if query throws there is nothing to close; once it
        // exists, the finally block always closes it.
        final Cursor _cursor = database.query(_statement);
        try {
            // Column positions are looked up once by name, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException if the result has no column of
            // that name; for example, a table without atp_meter makes every call fail before any
            // field is set.
            final int _cursorIndexOfEcoOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"eco_order_id");
            final int _cursorIndexOfTechnicianId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"technician_id");
            final int _cursorIndexOfReportType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"report_type");
            final int _cursorIndexOfVehicleType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_type");
            final int _cursorIndexOfVehicleMake = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_make");
            final int _cursorIndexOfVehicleModel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_model");
            final int _cursorIndexOfVehicleTrim = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_trim");
            final int _cursorIndexOfVehicleColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_color");
            final int _cursorIndexOfInteriorColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"interior_color");
            // vehicle_year is read with getString, so a value stored as the integer 2019 comes
            // back as the text "2019"; vehicle_kmruns and the ins_num_ columns behave the same
            // way.
            final int _cursorIndexOfVehicleYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_year");
            final int _cursorIndexOfVehicleBodyType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_body_type");
            final int _cursorIndexOfVehicleFuelType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_fuel_type");
            final int _cursorIndexOfVehicleTransmissionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_transmission_type");
            final int _cursorIndexOfVehicleRegistrationNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_registration_number");
            final int _cursorIndexOfVehicleRegistrationYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_registration_year");
            final int _cursorIndexOfVehicleMfgDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_mfg_date");
            final int _cursorIndexOfVehiclePassing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_passing");
            final int _cursorIndexOfCngCertificate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"cng_certificate");
            final int _cursorIndexOfCngExpiry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"cng_expiry");
            final int _cursorIndexOfPucCertificate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"puc_certificate");
            final int _cursorIndexOfPermitValid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"permit_valid");
            final int _cursorIndexOfDrivingLicence = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"driving_licence");
            final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"location");
            final int _cursorIndexOfVehicleVin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_vin");
            final int _cursorIndexOfVehicleKmruns = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_kmruns");
            final int _cursorIndexOfVehicleInsDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_ins_description");
            final int _cursorIndexOfVehicleIdv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_idv");
            final int _cursorIndexOfVehicleNcb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_ncb");
            final int _cursorIndexOfVehicleEngineNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_engine_no");
            final int _cursorIndexOfVehicleEngineCc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_engine_cc");
            final int _cursorIndexOfInsNumAccidents = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_num_accidents");
            final int _cursorIndexOfInsNumOwners = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_num_owners");
            final int _cursorIndexOfInsFlood = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_flood");
            final int _cursorIndexOfInsDents = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_dents");
            final int _cursorIndexOfInsTyre = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_tyre");
            final int _cursorIndexOfInsAccident = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_accident");
            final int _cursorIndexOfInsRc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_rc");
            final int _cursorIndexOfInsWarranty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_warranty");
            final int _cursorIndexOfInsInsurance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_insurance");
            final int _cursorIndexOfInsServiceLog = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_service_log");
            final int _cursorIndexOfInsHypo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_hypo");
            final int _cursorIndexOfInsNoc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_noc");
            final int _cursorIndexOfInsFinancier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_financier");
            final int _cursorIndexOfInsFitnessCertificate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_fitness_certificate");
            final int _cursorIndexOfInsRoadTax = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"ins_road_tax");
            final int _cursorIndexOfVehicleInsurance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_insurance");
            final int _cursorIndexOfCustomerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"customer_name");
            final int _cursorIndexOfVehicleComments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"vehicle_comments");
            final int _cursorIndexOfInspectionCompleteLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"inspection_complete_location");
            final int _cursorIndexOfObdStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"obd_status");
            final int _cursorIndexOfObdStartDatetime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"obd_start_datetime");
            final int _cursorIndexOfSwabTestDone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"swab_test_done");
            final int _cursorIndexOfRequireAi = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"require_ai");
            final int _cursorIndexOfYearTrimEditable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"year_trim_editable");
            final int _cursorIndexOfSprayerType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"sprayer_type");
            final int _cursorIndexOfATPMeter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"atp_meter");
            // Declared final and assigned exactly once in each branch of the if, so every path
            // returns either a filled object or null.
            final BriefData _result;
            // Only the first row is mapped. If two briefs share an eco_order_id, the others are
            // ignored; with no row at all the method returns null rather than an empty BriefData.
            if(_cursor.moveToFirst()) {
                _result = new BriefData();
                // Each text column uses the same two-way branch: SQL NULL stays a Java null, and
                // any other value is read with getString.
                if (_cursor.isNull(_cursorIndexOfEcoOrderId)) {
                    _result.ecoOrderId = null;
                } else {
                    _result.ecoOrderId = _cursor.getString(_cursorIndexOfEcoOrderId);
                }
                if (_cursor.isNull(_cursorIndexOfTechnicianId)) {
                    _result.technicianId = null;
                } else {
                    _result.technicianId = _cursor.getString(_cursorIndexOfTechnicianId);
                }
                if (_cursor.isNull(_cursorIndexOfReportType)) {
                    _result.reportType = null;
                } else {
                    _result.reportType = _cursor.getString(_cursorIndexOfReportType);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                    _result.vehicleType = null;
                } else {
                    _result.vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleMake)) {
                    _result.vehicleMake = null;
                } else {
                    _result.vehicleMake = _cursor.getString(_cursorIndexOfVehicleMake);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleModel)) {
                    _result.vehicleModel = null;
                } else {
                    _result.vehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleTrim)) {
                    _result.vehicleTrim = null;
                } else {
                    _result.vehicleTrim = _cursor.getString(_cursorIndexOfVehicleTrim);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleColor)) {
                    _result.vehicleColor = null;
                } else {
                    _result.vehicleColor = _cursor.getString(_cursorIndexOfVehicleColor);
                }
                if (_cursor.isNull(_cursorIndexOfInteriorColor)) {
                    _result.interiorColor = null;
                } else {
                    _result.interiorColor = _cursor.getString(_cursorIndexOfInteriorColor);
                }
                // The vehicle fields are filled in the same order as the column lookups above;
                // order does not matter for correctness, since each field uses its own index.
                if (_cursor.isNull(_cursorIndexOfVehicleYear)) {
                    _result.vehicleYear = null;
                } else {
                    _result.vehicleYear = _cursor.getString(_cursorIndexOfVehicleYear);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleBodyType)) {
                    _result.vehicleBodyType = null;
                } else {
                    _result.vehicleBodyType = _cursor.getString(_cursorIndexOfVehicleBodyType);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleFuelType)) {
                    _result.vehicleFuelType = null;
                } else {
                    _result.vehicleFuelType = _cursor.getString(_cursorIndexOfVehicleFuelType);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleTransmissionType)) {
                    _result.vehicleTransmissionType = null;
                } else {
                    _result.vehicleTransmissionType = _cursor.getString(_cursorIndexOfVehicleTransmissionType);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleRegistrationNumber)) {
                    _result.vehicleRegistrationNumber = null;
                } else {
                    _result.vehicleRegistrationNumber = _cursor.getString(_cursorIndexOfVehicleRegistrationNumber);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleRegistrationYear)) {
                    _result.vehicleRegistrationYear = null;
                } else {
                    _result.vehicleRegistrationYear = _cursor.getString(_cursorIndexOfVehicleRegistrationYear);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleMfgDate)) {
                    _result.vehicleMfgDate = null;
                } else {
                    _result.vehicleMfgDate = _cursor.getString(_cursorIndexOfVehicleMfgDate);
                }
                if (_cursor.isNull(_cursorIndexOfVehiclePassing)) {
                    _result.vehiclePassing = null;
                } else {
                    _result.vehiclePassing = _cursor.getString(_cursorIndexOfVehiclePassing);
                }
                if (_cursor.isNull(_cursorIndexOfCngCertificate)) {
                    _result.cngCertificate = null;
                } else {
                    _result.cngCertificate = _cursor.getString(_cursorIndexOfCngCertificate);
                }
                if (_cursor.isNull(_cursorIndexOfCngExpiry)) {
                    _result.cngExpiry = null;
                } else {
                    _result.cngExpiry = _cursor.getString(_cursorIndexOfCngExpiry);
                }
                if (_cursor.isNull(_cursorIndexOfPucCertificate)) {
                    _result.pucCertificate = null;
                } else {
                    _result.pucCertificate = _cursor.getString(_cursorIndexOfPucCertificate);
                }
                if (_cursor.isNull(_cursorIndexOfPermitValid)) {
                    _result.permitValid = null;
                } else {
                    _result.permitValid = _cursor.getString(_cursorIndexOfPermitValid);
                }
                if (_cursor.isNull(_cursorIndexOfDrivingLicence)) {
                    _result.drivingLicence = null;
                } else {
                    _result.drivingLicence = _cursor.getString(_cursorIndexOfDrivingLicence);
                }
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _result.location = null;
                } else {
                    _result.location = _cursor.getString(_cursorIndexOfLocation);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleVin)) {
                    _result.vehicleVin = null;
                } else {
                    _result.vehicleVin = _cursor.getString(_cursorIndexOfVehicleVin);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleKmruns)) {
                    _result.vehicleKmruns = null;
                } else {
                    _result.vehicleKmruns = _cursor.getString(_cursorIndexOfVehicleKmruns);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleInsDescription)) {
                    _result.vehicleInsDescription = null;
                } else {
                    _result.vehicleInsDescription = _cursor.getString(_cursorIndexOfVehicleInsDescription);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleIdv)) {
                    _result.vehicleIdv = null;
                } else {
                    _result.vehicleIdv = _cursor.getString(_cursorIndexOfVehicleIdv);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleNcb)) {
                    _result.vehicleNcb = null;
                } else {
                    _result.vehicleNcb = _cursor.getString(_cursorIndexOfVehicleNcb);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleEngineNo)) {
                    _result.vehicleEngineNo = null;
                } else {
                    _result.vehicleEngineNo = _cursor.getString(_cursorIndexOfVehicleEngineNo);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleEngineCc)) {
                    _result.vehicleEngineCc = null;
                } else {
                    _result.vehicleEngineCc = _cursor.getString(_cursorIndexOfVehicleEngineCc);
                }
                // Like the vehicle fields, the ins_ columns are all copied as strings with no
                // parsing, so counts and flags arrive exactly as stored.
                if (_cursor.isNull(_cursorIndexOfInsNumAccidents)) {
                    _result.insNumAccidents = null;
                } else {
                    _result.insNumAccidents = _cursor.getString(_cursorIndexOfInsNumAccidents);
                }
                if (_cursor.isNull(_cursorIndexOfInsNumOwners)) {
                    _result.insNumOwners = null;
                } else {
                    _result.insNumOwners = _cursor.getString(_cursorIndexOfInsNumOwners);
                }
                if (_cursor.isNull(_cursorIndexOfInsFlood)) {
                    _result.insFlood = null;
                } else {
                    _result.insFlood = _cursor.getString(_cursorIndexOfInsFlood);
                }
                if (_cursor.isNull(_cursorIndexOfInsDents)) {
                    _result.insDents = null;
                } else {
                    _result.insDents = _cursor.getString(_cursorIndexOfInsDents);
                }
                if (_cursor.isNull(_cursorIndexOfInsTyre)) {
                    _result.insTyre = null;
                } else {
                    _result.insTyre = _cursor.getString(_cursorIndexOfInsTyre);
                }
                if (_cursor.isNull(_cursorIndexOfInsAccident)) {
                    _result.insAccident = null;
                } else {
                    _result.insAccident = _cursor.getString(_cursorIndexOfInsAccident);
                }
                if (_cursor.isNull(_cursorIndexOfInsRc)) {
                    _result.insRc = null;
                } else {
                    _result.insRc = _cursor.getString(_cursorIndexOfInsRc);
                }
                if (_cursor.isNull(_cursorIndexOfInsWarranty)) {
                    _result.insWarranty = null;
                } else {
                    _result.insWarranty = _cursor.getString(_cursorIndexOfInsWarranty);
                }
                if (_cursor.isNull(_cursorIndexOfInsInsurance)) {
                    _result.insInsurance = null;
                } else {
                    _result.insInsurance = _cursor.getString(_cursorIndexOfInsInsurance);
                }
                if (_cursor.isNull(_cursorIndexOfInsServiceLog)) {
                    _result.insServiceLog = null;
                } else {
                    _result.insServiceLog = _cursor.getString(_cursorIndexOfInsServiceLog);
                }
                if (_cursor.isNull(_cursorIndexOfInsHypo)) {
                    _result.insHypo = null;
                } else {
                    _result.insHypo = _cursor.getString(_cursorIndexOfInsHypo);
                }
                if (_cursor.isNull(_cursorIndexOfInsNoc)) {
                    _result.insNoc = null;
                } else {
                    _result.insNoc = _cursor.getString(_cursorIndexOfInsNoc);
                }
                if (_cursor.isNull(_cursorIndexOfInsFinancier)) {
                    _result.insFinancier = null;
                } else {
                    _result.insFinancier = _cursor.getString(_cursorIndexOfInsFinancier);
                }
                if (_cursor.isNull(_cursorIndexOfInsFitnessCertificate)) {
                    _result.insFitnessCertificate = null;
                } else {
                    _result.insFitnessCertificate = _cursor.getString(_cursorIndexOfInsFitnessCertificate);
                }
                if (_cursor.isNull(_cursorIndexOfInsRoadTax)) {
                    _result.insRoadTax = null;
                } else {
                    _result.insRoadTax = _cursor.getString(_cursorIndexOfInsRoadTax);
                }
                // vehicle_insurance is a separate column from ins_insurance, and each goes to its
                // own field.
                if (_cursor.isNull(_cursorIndexOfVehicleInsurance)) {
                    _result.vehicleInsurance = null;
                } else {
                    _result.vehicleInsurance = _cursor.getString(_cursorIndexOfVehicleInsurance);
                }
                if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                    _result.customerName = null;
                } else {
                    _result.customerName = _cursor.getString(_cursorIndexOfCustomerName);
                }
                if (_cursor.isNull(_cursorIndexOfVehicleComments)) {
                    _result.vehicleComments = null;
                } else {
                    _result.vehicleComments = _cursor.getString(_cursorIndexOfVehicleComments);
                }
                if (_cursor.isNull(_cursorIndexOfInspectionCompleteLocation)) {
                    _result.inspectionCompleteLocation = null;
                } else {
                    _result.inspectionCompleteLocation = _cursor.getString(_cursorIndexOfInspectionCompleteLocation);
                }
                // obd_status and obd_start_datetime are copied as text; nothing here checks or
                // converts their format.
                if (_cursor.isNull(_cursorIndexOfObdStatus)) {
                    _result.obdStatus = null;
                } else {
                    _result.obdStatus = _cursor.getString(_cursorIndexOfObdStatus);
                }
                if (_cursor.isNull(_cursorIndexOfObdStartDatetime)) {
                    _result.obdStartDatetime = null;
                } else {
                    _result.obdStartDatetime = _cursor.getString(_cursorIndexOfObdStartDatetime);
                }
                if (_cursor.isNull(_cursorIndexOfSwabTestDone)) {
                    _result.swabTestDone = null;
                } else {
                    _result.swabTestDone = _cursor.getString(_cursorIndexOfSwabTestDone);
                }
                // requireAi and yearTrimEditable are read with getInt and no isNull check, so a
                // NULL in either column comes back as 0 and cannot be told apart from a stored 0.
                _result.requireAi = _cursor.getInt(_cursorIndexOfRequireAi);
                _result.yearTrimEditable = _cursor.getInt(_cursorIndexOfYearTrimEditable);
                // After the two int fields the null-checked text pattern resumes; the atp_meter
                // column fills the atpMeter field.
                if (_cursor.isNull(_cursorIndexOfSprayerType)) {
                    _result.sprayerType = null;
                } else {
                    _result.sprayerType = _cursor.getString(_cursorIndexOfSprayerType);
                }
                if (_cursor.isNull(_cursorIndexOfATPMeter)) {
                    _result.atpMeter = null;
                } else {
                    _result.atpMeter = _cursor.getString(_cursorIndexOfATPMeter);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released. Both steps run on every path,
            // including a throw from getColumnIndexOrThrow, so the pooled query is returned for
            // later use.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes the brief through insertAdapter inside a transaction and returns the id from
     * insertAndReturnId. If the insert throws, the transaction is rolled back and no id is
     * returned.
     */
    @Override
    public long insert(BriefData brief) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _inserted = insertAdapter.insertAndReturnId(brief);
            database.setTransactionSuccessful();
            return _inserted;
        } finally {
            database.endTransaction();
        }
    }
}
