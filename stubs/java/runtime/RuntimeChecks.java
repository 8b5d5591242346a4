// Holder for the made-up name runtime.RuntimeChecks (kotlin.jvm.internal.Intrinsics): each member hands
// on to the real library call.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
