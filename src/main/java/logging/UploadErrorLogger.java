package logging;

import in.droom.eco.model.DataUploadMissingBucketEntity;

import java.util.ArrayList;

/**
 * Where an order upload reports its problems: the buckets the server says are missing, and
 * errors (with what the server answered) to be logged for the order.
 */
public interface UploadErrorLogger {

    /** The server's list of buckets still missing for the order; may be null. */
    void onMissingData(ArrayList<DataUploadMissingBucketEntity> missingData);

    /** An upload step failed; additionalLogInfo holds the server's answer or the error text. */
    void logError(String additionalLogInfo, Throwable ex);
}
