/*
 * A static-only helper: checkNotNull returns normally for any non-null value.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks that throw the same NullPointerException Kotlin's !! does.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
