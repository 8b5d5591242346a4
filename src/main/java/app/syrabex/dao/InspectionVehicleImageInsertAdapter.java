/*
 * Room insertion adapter: createQuery gives the statement, bind fills its ten placeholders from
 * one entity, and bindText turns null strings into SQL NULL.
 */
package app.syrabex.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.syrabex.model.InspectionAsset;
import in.droom.eco.database.ECODatabase;

import com.google.gson.Gson;

/**
 * Writes one InspectionAsset into `inspectionVehicleImages`, the reverse of the reads in
 * InspectionVehicleImageDao: revision is the row id (0 lets SQLite assign one), title the order,
 * subtitle the technician, path the screen, name the bucket, mimeType the question, remoteId the
 * type, thumbnailUrl the parameter, and the meta info is stored as its JSON text.
 */
public final class InspectionVehicleImageInsertAdapter extends EntityInsertionAdapter {
    public final InspectionVehicleImageDao owner;

    public InspectionVehicleImageInsertAdapter(InspectionVehicleImageDao owner, ECODatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a uniqueness constraint is replaced rather
        // than rejected; nullif turns a bound 0 into NULL, so a new id is assigned.
        return "INSERT OR REPLACE INTO `inspectionVehicleImages` (`id`,`eco_order_id`,`technician_id`,`screen_id`,`bucket_id`,`question_id`,`url`,`type`,`asset_meta_info`,`parameter_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        InspectionAsset entity = (InspectionAsset) object;
        // These indexes must match the column list in createQuery one for one; moving a column
        // there shifts every value after it.
        statement.bindLong(1, entity.getRevision());
        bindText(statement, 2, entity.getTitle());
        bindText(statement, 3, entity.getSubtitle());
        bindText(statement, 4, entity.getPath());
        bindText(statement, 5, entity.getName());
        bindText(statement, 6, entity.getMimeType());
        bindText(statement, 7, entity.getUrl());
        bindText(statement, 8, entity.getRemoteId());
        // Null is checked before calling Gson, whose toJson(null) yields the text "null"; missing
        // meta info is stored as SQL NULL instead.
        bindText(statement, 9, entity.getMetaInfo() == null ? null : new Gson().toJson(entity.getMetaInfo()));
        bindText(statement, 10, entity.getThumbnailUrl());
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // Android's bindString rejects null, so null values take bindNull.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
