package app.inspection;

import j$.util.Map;
import j$.util.Map$_CC;
import j$.util.function.BiConsumer;
import j$.util.function.BiConsumer$VivifiedWrapper;
import j$.util.function.BiFunction;
import j$.util.function.BiFunction$VivifiedWrapper;
import j$.util.function.Function;
import j$.util.function.Function$VivifiedWrapper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import app.upload.AppUtils;

/**
 * Event property map for the accept-order error log. It holds the order id, tech id and response
 * time, all stored as strings.
 */
public final class AcceptOrderEventMap extends HashMap
implements Map {
    public AcceptOrderEventMap(String orderId, long responseMillis) {
        this.put("eco_order_id", orderId);
        this.put("tech_id", AppUtils.getTechId());
        // The time is turned into a string so that every value in the map is a String.
        this.put("response_millis", "" + responseMillis);
    }

    /**
     * Keys and values that are not strings return false or null without touching the map, since
     * every entry has String keys and values.
     */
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

    /**
     * A non-String key returns the caller's default. Otherwise the default is cast to String, so a
     * default of another type throws ClassCastException.
     */
    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return (String)Map$_CC.$default$getOrDefault(this, (String)key, (String)defaultValue);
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
     * Removal by key and value happens only when both are strings; otherwise it returns false.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof String)) {
            return false;
        }
        return Map$_CC.$default$remove(this, (String)key, (String)value);
    }

    /**
     * Each default Map method has two overloads, one for the j$ function types and one for
     * java.util.function. The second wraps its argument and hands it to the first's shared
     * default.
     */
    @Override
    public final Object compute(Object key, BiFunction function) {
        return Map$_CC.$default$compute(this, key, function);
    }

    @Override
    public final Object compute(Object key, java.util.function.BiFunction function) {
        return Map$_CC.$default$compute(this, key, BiFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public final Object computeIfAbsent(Object key, java.util.function.Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, Function$VivifiedWrapper.convert(function));
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, function);
    }

    @Override
    public final Object computeIfPresent(Object key, java.util.function.BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, BiFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final void forEach(java.util.function.BiConsumer consumer) {
        Map$_CC.$default$forEach(this, BiConsumer$VivifiedWrapper.convert(consumer));
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, function);
    }

    @Override
    public final Object merge(Object key, Object value, java.util.function.BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, BiFunction$VivifiedWrapper.convert(function));
    }

    /**
     * putIfAbsent and replace have no String check, so they can add entries of any type.
     */
    @Override
    public final Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public final Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public final void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override
    public final void replaceAll(java.util.function.BiFunction function) {
        Map$_CC.$default$replaceAll(this, BiFunction$VivifiedWrapper.convert(function));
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
