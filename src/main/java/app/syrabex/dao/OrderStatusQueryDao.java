/*
 * Declares a status-query contract over InspectionAsset lists: deletion by order id or by three
 * string keys, bulk insert, an update returning an int, and several queries that return untyped
 * ArrayList results.
 */
package app.syrabex.dao;

import app.syrabex.model.InspectionAsset;

import java.util.ArrayList;
import java.util.List;

public interface OrderStatusQueryDao {
    void deleteByOrderId(String str);

    void insertAll(List<InspectionAsset> list);

    int updateStatus(String str, String str2, String str3, String str4);

    ArrayList getLatestStatuses(String str, String str2, String str3);

    ArrayList getStatusCounts(String str, String str2, String str3);

    ArrayList getStatusHistory(String str, String str2, String str3);

    ArrayList getStatusesByFilter(String str, String str2, String str3, String str4);

    ArrayList getStatusesForOrder(String str);

    void deleteStatuses(String str, String str2, String str3);
}
