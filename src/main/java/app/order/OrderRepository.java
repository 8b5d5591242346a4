package app.order;

import app.syrabex.model.BriefData;
import app.syrabex.model.InspectionAsset;
import app.syrabex.model.InspectionBriefControlData;

import ei.h_2;

import in.droom.eco.database.ECODatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kh.Unit;

import org.json.JSONObject;

/**
 * Data access for orders, inspection assets, status counts and control events, all delegated to
 * the DAOs of the one ECODatabase it is given.
 */
public final class OrderRepository {

    public final ECODatabase database;

    public OrderRepository(ECODatabase database) {
        this.database = database;
    }

    public final BriefData findOrder(String ecoOrderId) {
        return database.orderDao().findByOrderId(ecoOrderId);
    }


    public final List<InspectionAsset> queryItems(String itemType,
                                                   String productId,
                                                   String ecoOrderId,
                                                   String search) {
        return database.inspectionAssetDao().getItems(itemType, productId, ecoOrderId, search);
    }

    public final Unit updateItems(String itemType,
                         String productId,
                         String newItemType,
                         String ecoOrderId,
                         List<InspectionAsset> items) {
        // Deletion happens before the loop and insert, so the item list replaces the matching rows
        // rather than adding to them.
        database.inspectionAssetDao().deleteItems(itemType, productId, newItemType, ecoOrderId);
        for (InspectionAsset item : items) {
            // Every item is restamped with the old itemType and productId, not newItemType,
            // whatever values it carried.
            item.itemType = itemType;
            item.productId = productId;
        }
        database.inspectionAssetDao().insertItems(items);
        return Unit.INSTANCE;
    }

    /**
     * updateMode 1 inserts the model as is; any other value merges it into the stored order with
     * the same ecoOrderId.
     */
    public final Unit updateOrder(BriefData model, int updateMode) {
        if (updateMode == 1) {
            database.orderDao().insert(model);
            return Unit.INSTANCE;
        }
        BriefData order = database.orderDao().findByOrderId(model.ecoOrderId);
        if (order != null) {
            order.orderType = model.orderType;

            // Commercial fields are copied only when orderType equals "commercial" ignoring case;
            // otherwise the stored ones are kept.
            if (h_2.j1(model.orderType, "commercial", true)) {
                order.commercialName = model.commercialName;
                order.commercialAddress = model.commercialAddress;
                order.commercialContact = model.commercialContact;
                order.commercialEmail = model.commercialEmail;
                order.commercialNotes = model.commercialNotes;
            }

            order.status = model.status;
            order.priority = model.priority;
            order.dueDate = model.dueDate;
            order.assignee = model.assignee;
            order.location = model.location;
            order.remarks = model.remarks;
        }
        // Runs even when no stored order was found, in which case order is null.
        database.orderDao().insert(order);
        return Unit.INSTANCE;
    }


    public final Integer countOrders(String status) {
        return database.orderStatusDao().countByStatus(status) ;
    }

    public final Integer countTransactions(String status) {
        return database.transactionDao().countByStatus(status);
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
            return database.controlDataDao().insert(event) > 0L ;
        } catch (Throwable t) {
            // Checked exceptions from JSON or the DAO pass through unwrapped and undeclared.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
