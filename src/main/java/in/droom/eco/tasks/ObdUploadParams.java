/*
 * Error-report parameters for an unreadable OBD file: order id, current technician id and file
 * path.
 */
package in.droom.eco.tasks;

import java.util.HashMap;

import app.upload.AppUtils;

public final class ObdUploadParams extends HashMap<String, String> {
    public ObdUploadParams(String orderId, String filePath){
        put("eco_order_id", orderId);
        put("tech_id", AppUtils.getTechId());
        put("file", filePath);
    }
}
