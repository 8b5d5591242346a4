/*
 * Static helper that lists the int codes of a constant set.
 */
package app.callbacks;

/**
 * The shrunk build's values() helper for an enum kept as plain ints: the constants of an enum of
 * the given size are 1 to size, in declaration order.
 */
public final class z_2 {

    private z_2() {
    }

    /**
     * For example, d(3) returns {1, 2, 3} and d(0) returns an empty array.
     */
    public static int[] d(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
