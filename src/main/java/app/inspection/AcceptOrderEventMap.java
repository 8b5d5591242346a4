/*
 * Builds the attribute map for an order-acceptance error log: the order id, the tech id and the
 * response time as text. The lookup and removal overrides accept only String keys and values. For
 * anything else they answer false, null or the given default; otherwise they defer to HashMap.
 */
package app.inspection;


import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import app.upload.AppUtils;

public final class AcceptOrderEventMap extends HashMap {
    public AcceptOrderEventMap(String orderId, long responseMillis) {
        this.put("eco_order_id", orderId);
        this.put("tech_id", AppUtils.getTechId());
        // The number is stored as a string by concatenation, so 2500 becomes "2500", which lets
        // containsValue find it.
        this.put("response_millis", "" + responseMillis);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String)key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof String)) {
            return false;
        }
        return super.containsValue((String)value);
    }

    @Override
    public final Set entrySet() {
        return super.entrySet();
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (String)super.get((String)key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        // When the key is a String, defaultValue is cast to String, so the default must be a
        // String or null or the cast throws ClassCastException.
        return (String)super.getOrDefault((String)key, (String)defaultValue);
    }

    @Override
    public final Set keySet() {
        return super.keySet();
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (String)super.remove((String)key);
    }

    /**
     * Both key and value must be Strings; otherwise nothing is removed and false is returned.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof String)) {
            return false;
        }
        return super.remove((String)key, (String)value);
    }

    @Override
    public final int size() {
        return super.size();
    }

    @Override
    public final Collection values() {
        return super.values();
    }
}
