// Holder for the shrunk name common.CursorCloseKt: each member hands on to the real library call.
package common;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

public final class CursorCloseKt {
    private CursorCloseKt() {
    }

    /** EntryPointAccessors.fromApplication(context, entryPoint). */
    public static <T> T get(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
