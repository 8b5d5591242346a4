/*
 * Turns a set of view model class names into a map keyed by the loaded classes, with every value
 * TRUE.
 */
package app.di;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The components name their Hilt view models by class name; Hilt's own factories key them by
 * class. These convert one to the other.
 */
public final class ViewModelKeys {
    private ViewModelKeys() {
    }

    public static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A name that cannot be loaded becomes an unchecked exception that names the class and
            // keeps the lookup failure as its cause.
            throw new IllegalStateException("Hilt view model class missing: " + name, e);
        }
    }

    /** Each named view model class, marked as built through Hilt. */
    public static Map<Class<?>, Boolean> classKeys(Set<String> names) {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (String name : names) {
            // An empty set gives an empty map, and distinct names load distinct classes, so no key
            // is overwritten.
            keys.put(classOf(name), Boolean.TRUE);
        }
        return keys;
    }
}
