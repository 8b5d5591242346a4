/*
 * Error-log parameters holding one fixed message about a failed scaled-bitmap creation.
 */
package app.upload;

import java.util.HashMap;

public final class OomErrorParams extends HashMap<String, String> {
    public OomErrorParams() {
        put("error_msg", "OOM when creating scaledBitmap");
    }
}
