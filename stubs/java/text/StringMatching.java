// Holder for the made-up name text.StringMatching (kotlin.text.StringsKt): each member hands on to
// the real library call.
package text;

import kotlin.text.StringsKt;

public final class StringMatching {
    private StringMatching() {
    }

    /** StringsKt.equals(first, second, ignoreCase). */
    public static boolean sameText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
