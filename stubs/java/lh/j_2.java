// Holder for the shrunk name lh.j_2 (kotlin.collections.ArraysKt): each member hands on to the real library call.
package lh;

import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {
    }

    /** array.contains(element). */
    public static <T> boolean y0(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
