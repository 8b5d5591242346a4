/*
 * Upload error logger tied to one order. It appends the server's missing-data entries to the
 * order's error list and logs errors, tagged with the order id, technician id and response text,
 * through AppUtils.logError.
 */
package app.upload;

import in.droom.eco.model.DataUploadMissingBucketEntity;
import in.droom.eco.model.OrderUploadEntity;

import java.util.ArrayList;
import java.util.HashMap;

import logging.UploadErrorLogger;

public final class OrderErrorLogger implements UploadErrorLogger {
    public final OrderUploadEntity order;

    public OrderErrorLogger(OrderUploadEntity order) {
        this.order = order;
    }

    @Override
    public final void onMissingData(ArrayList<DataUploadMissingBucketEntity> missingData) {
        // A null list is skipped, so the order's errors stay as they were.
        if (missingData != null) {
            order.getErrors().addAll(missingData);
        }
    }

    @Override
    public final void logError(String additionalLogInfo, Throwable ex) {
        // The response text is whatever the caller passes, such as a serialized reply or a network
        // error message.
        HashMap<String, String> curlGetZipParam = new HashMap<>();
        curlGetZipParam.put("order_id", order.getOrderEntity().getEco_order_id());
        curlGetZipParam.put("tech_id", order.getOrderEntity().getTechnician_id());
        curlGetZipParam.put("response", additionalLogInfo);

        AppUtils.logError("err_text_data_upload", ex, curlGetZipParam,
                order.getOrderEntity().getEco_order_id(), 0);
    }
}
