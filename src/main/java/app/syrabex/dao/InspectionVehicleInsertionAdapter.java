/*
 * Tells Room's insertion adapter how to write an InspectionRecord into inspectionVehicleData:
 * createQuery gives the SQL, and bind copies the record's fifteen fields onto its placeholders.
 * InspectionVehicleDaoImpl.insertAll drives it once per record inside its transaction.
 */
package app.syrabex.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.droom.eco.database.ECODatabase;
import app.syrabex.model.InspectionRecord;

public final class InspectionVehicleInsertionAdapter extends EntityInsertionAdapter {
    public InspectionVehicleInsertionAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The column list fixes the placeholder order: position 1 is technician_id and position 15
        // is is_disabled, matching the bind calls below. OR REPLACE turns a unique-key conflict
        // into a replacement of the existing row instead of an error.
        return "INSERT OR REPLACE INTO `inspectionVehicleData` (`technician_id`,`eco_order_id`,`screen_name`,`bucket_id`,`screen_id`,`parameter_id`,`component_id`,`component_name`,`screen_rating`,`is_avail`,`feature_type`,`screen_cost_estimate`,`report_datetime`,`screen_comments`,`is_disabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        InspectionRecord entity = (InspectionRecord) value;
        String str = entity.technicianId;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = entity.ecoOrderId;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = entity.screenName;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = entity.bucketId;
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        String str5 = entity.screenId;
        if (str5 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str5);
        }
        String str6 = entity.parameterId;
        if (str6 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str6);
        }
        String str7 = entity.componentId;
        if (str7 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str7);
        }
        String str8 = entity.componentName;
        if (str8 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str8);
        }
        // screen_rating, and later screen_cost_estimate, are bound as text, not as numbers.
        String str9 = entity.screenRating;
        if (str9 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str9);
        }
        String str10 = entity.isAvail;
        if (str10 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, str10);
        }
        String str11 = entity.featureType;
        if (str11 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, str11);
        }
        String str12 = entity.screenCostEstimate;
        if (str12 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, str12);
        }
        // report_datetime is stored as the string held in the record, with no conversion.
        String str13 = entity.reportDatetime;
        if (str13 == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, str13);
        }
        String str14 = entity.screenComments;
        if (str14 == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, str14);
        }
        // The boolean becomes 1 for true and 0 for false; InspectionVehicleDaoImpl reads it back
        // with getInt != 0.
        statement.bindLong(15, (long) (entity.isDisabled ? 1 : 0));
    }
}
