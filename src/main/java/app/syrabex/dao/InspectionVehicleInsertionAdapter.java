package app.syrabex.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import in.droom.eco.database.ECODatabase;
import app.syrabex.model.InspectionRecord;

/**
 * Binds an InspectionRecord into a fifteen-column insert that replaces any row with the same key.
 */
public final class InspectionVehicleInsertionAdapter extends EntityInsertionAdapter {
    public InspectionVehicleInsertionAdapter(ECODatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // Column order here fixes the bind indexes used below; adding or moving a column means
        // renumbering every bind.
        return "INSERT OR REPLACE INTO `inspectionVehicleData` (`technician_id`,`eco_order_id`,`screen_name`,`bucket_id`,`screen_id`,`parameter_id`,`component_id`,`component_name`,`screen_rating`,`is_avail`,`feature_type`,`screen_cost_estimate`,`report_datetime`,`screen_comments`,`is_disabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(SupportSQLiteStatement statement, Object value) {
        InspectionRecord entity = (InspectionRecord) value;
        String str = entity.technicianId;
        // Each nullable string field is bound as SQL NULL when missing, so a null never becomes an
        // empty string.
        if (str == null) {
            statement.e0(1);
        } else {
            statement.J(str, 1);
        }
        String str2 = entity.ecoOrderId;
        if (str2 == null) {
            statement.e0(2);
        } else {
            statement.J(str2, 2);
        }
        String str3 = entity.screenName;
        if (str3 == null) {
            statement.e0(3);
        } else {
            statement.J(str3, 3);
        }
        String str4 = entity.bucketId;
        if (str4 == null) {
            statement.e0(4);
        } else {
            statement.J(str4, 4);
        }
        String str5 = entity.screenId;
        if (str5 == null) {
            statement.e0(5);
        } else {
            statement.J(str5, 5);
        }
        String str6 = entity.parameterId;
        if (str6 == null) {
            statement.e0(6);
        } else {
            statement.J(str6, 6);
        }
        String str7 = entity.componentId;
        if (str7 == null) {
            statement.e0(7);
        } else {
            statement.J(str7, 7);
        }
        String str8 = entity.componentName;
        if (str8 == null) {
            statement.e0(8);
        } else {
            statement.J(str8, 8);
        }
        String str9 = entity.screenRating;
        if (str9 == null) {
            statement.e0(9);
        } else {
            statement.J(str9, 9);
        }
        String str10 = entity.isAvail;
        if (str10 == null) {
            statement.e0(10);
        } else {
            statement.J(str10, 10);
        }
        String str11 = entity.featureType;
        if (str11 == null) {
            statement.e0(11);
        } else {
            statement.J(str11, 11);
        }
        String str12 = entity.screenCostEstimate;
        if (str12 == null) {
            statement.e0(12);
        } else {
            statement.J(str12, 12);
        }
        String str13 = entity.reportDatetime;
        if (str13 == null) {
            statement.e0(13);
        } else {
            statement.J(str13, 13);
        }
        String str14 = entity.screenComments;
        if (str14 == null) {
            statement.e0(14);
        } else {
            statement.J(str14, 14);
        }
        // The boolean is stored as 1 or 0; the readers turn any nonzero value back into true.
        statement.v((long) (entity.isDisabled ? 1 : 0), 15);
    }
}
