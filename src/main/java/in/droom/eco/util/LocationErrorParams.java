/*
 * Map of order id and error message used as parameters for a location error log.
 */
package in.droom.eco.util;

import java.util.HashMap;

public final class LocationErrorParams extends HashMap<String, String> {
    public LocationErrorParams(final String str, final String str2) {
        put("order_id", str);
        put("error_msg", str2);
    }
}
