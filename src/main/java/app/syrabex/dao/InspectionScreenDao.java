/*
 * Declares access to inspection-screen questions: bulk insert, a single-detail lookup, a ratings
 * lookup, a bucket count, a listing by order and bucket, and deletion by order id.
 */
package app.syrabex.dao;

import kotlin.coroutines.Continuation;
import app.syrabex.model.InspectionScreenQuestion;

import java.util.ArrayList;
import java.util.List;

public interface InspectionScreenDao {

    public void insertAll(List<InspectionScreenQuestion> list);

    /**
     * Shaped as a Kotlin suspend method: the question is either returned directly or delivered
     * later through the continuation.
     */
    Object findDetail(String ecoOrderId, String bucketId, String screenId, String parameterId, String componentId, String componentName, Continuation<? super InspectionScreenQuestion> continuation);

    ArrayList findRatings(String ecoOrderId, String technicianId, String bucketId, String screenId);

    public int countBuckets(String ecoOrderId);

    public ArrayList findByOrderAndBucket(String ecoOrderId, String bucketId, String technicianId);

    public void deleteByOrderId(String ecoOrderId);
}
