// Holder for the name androidx.compose.ui.platform.StringChecks (shrunk Kotlin string checks merged
// under a library package): each member hands on to the Kotlin standard library call.
package androidx.compose.ui.platform;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    /** !isNullOrEmpty() */
    public static boolean hasText(CharSequence value) {
        return !(value == null || value.length() == 0);
    }

    /** equals(a, b, ignoreCase) */
    public static boolean sameText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
