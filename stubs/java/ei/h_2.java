// Holder for the shrunk name ei.h_2 (kotlin.text.StringsKt): each member hands on to the real library call.
package ei;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /** StringsKt.equals(a, b, ignoreCase) */
    public static boolean j1(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
