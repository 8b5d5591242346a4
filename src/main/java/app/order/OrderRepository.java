package app.order;

import app.syrabex.model.BriefData;
import app.syrabex.model.DataLog;
import app.syrabex.model.DetailRecord;
import app.syrabex.model.ErrorLogEntity;
import app.syrabex.model.InspectionAsset;
import app.syrabex.model.InspectionBriefControlData;
import app.syrabex.model.ObdStatusRecord;
import app.syrabex.model.ProductMetajsonDataModel;

import in.droom.eco.database.ECODatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Data access for orders, inspection assets, status counts and control events, all delegated to
 * the DAOs of the one ECODatabase it is given: the order's brief (BriefData) is the checklist DAO's
 * inspectionVehicleBrief row, an asset (InspectionAsset) an orderStatusQuery DAO's
 * inspectionVehicleImages row (title order, subtitle technician, name bucket, path screen).
 */
public final class OrderRepository {

    public final ECODatabase database;

    public OrderRepository(ECODatabase database) {
        this.database = database;
    }

    public final BriefData findOrder(String ecoOrderId) {
        return database.checklistDao().findByOrderId(ecoOrderId);
    }


    @SuppressWarnings("unchecked")
    public final List<InspectionAsset> queryItems(String ecoOrderId,
                                                   String technicianId,
                                                   String bucketId,
                                                   String screenId) {
        return database.orderStatusQueryDao().getStatusesByFilter(ecoOrderId, technicianId, bucketId, screenId);
    }

    /** The assets of a whole bucket (brief modules keep their photos per bucket, not per screen). */
    @SuppressWarnings("unchecked")
    public final List<InspectionAsset> findBriefItems(String ecoOrderId, String technicianId, String bucketId) {
        return database.orderStatusQueryDao().getLatestStatuses(ecoOrderId, technicianId, bucketId);
    }

    public final Unit updateItems(String ecoOrderId,
                         String technicianId,
                         String bucketId,
                         String screenId,
                         List<InspectionAsset> items) {
        // Deletion happens before the loop and insert, so the item list replaces the matching rows
        // rather than adding to them.
        database.orderStatusQueryDao().updateStatus(ecoOrderId, technicianId, bucketId, screenId);
        for (InspectionAsset item : items) {
            // Every item is restamped with the order, technician, bucket and screen it is saved
            // under, whatever values it carried.
            item.setTitle(ecoOrderId);
            item.setSubtitle(technicianId);
            item.setName(bucketId);
            item.setPath(screenId);
        }
        database.orderStatusQueryDao().insertAll(items);
        return Unit.INSTANCE;
    }

    /**
     * updateMode 1 inserts the model as is (replacing the stored brief of its order); any other
     * value writes it only over a brief already stored for the same ecoOrderId.
     */
    public final Unit updateOrder(BriefData model, int updateMode) {
        if (updateMode == 1) {
            database.checklistDao().insert(model);
            return Unit.INSTANCE;
        }
        BriefData order = database.checklistDao().findByOrderId(model.ecoOrderId);
        if (order != null) {
            database.checklistDao().insert(model);
        }
        return Unit.INSTANCE;
    }

    public final long saveProductMetaJson(ProductMetajsonDataModel model) {
        return database.productMetajsonDao().insert(model);
    }

    /**
     * Returns true only when the DAO insert result is above zero; a null payload gives an empty
     * JSON object.
     */
    public final Boolean insertEvent(String type, HashMap<String, String> payload) {
        try {
            JSONObject data = new JSONObject();
            if (payload != null) {
                for (Map.Entry<String, String> entry : payload.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }
            InspectionBriefControlData event = new InspectionBriefControlData(type, 0, data);
            return database.briefControlDao().insert(event) > 0L ;
        } catch (Throwable t) {
            // Checked exceptions from JSON or the DAO pass through unwrapped and undeclared.
            throw sneakyThrow(t);
        }
    }

    /** Error logs kept on the device until ErrorLoggingWorker has sent them. */
    public final List<ErrorLogEntity> getPendingErrorLogs() {
        return database.exceptionLogDao().getAll();
    }

    /** A log the server has taken is removed from the device. */
    public final int deleteErrorLog(ErrorLogEntity log) {
        return database.exceptionLogDao().delete(log);
    }

    /** GPS points whose upload failed, newest first, for TripLocationWorker. */
    public final List<DetailRecord> getLocationDetails() {
        return database.tripLocationDao().getAll();
    }

    /** A point the server has taken is removed from the device. */
    public final int deleteLocationUpdate(DetailRecord location) {
        return database.tripLocationDao().delete(location);
    }

    /** OBD data files of every order not uploaded yet (status 0). */
    public final List<DataLog> getPendingDataUploads() {
        List<DataLog> pending = new ArrayList<>();
        for (DataLog log : database.dataLogDao().getAll()) {
            if (log.status == 0) {
                pending.add(log);
            }
        }
        return pending;
    }

    /** OBD data files of one order not uploaded yet. */
    public final List<DataLog> getPendingDataUploads(String ecoOrderId) {
        return database.dataLogDao().getByOrderId(ecoOrderId);
    }

    /** Saves a data file's new upload status. */
    public final int storeDataLog(DataLog log) {
        return database.dataLogDao().update(log);
    }

    /** OBD statuses kept on the device until StatusTrackerWorker has sent them. */
    public final List<ObdStatusRecord> getAllObdStatuses() {
        return database.statusTrackingDao().getAll();
    }

    /** A status the server has taken is removed from the device. */
    public final int deleteStatus(ObdStatusRecord status) {
        return database.statusTrackingDao().delete(status);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
