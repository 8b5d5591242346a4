// Holder for the shrunk name b1.s4_2 (Material's TextFieldDefaults): each member hands on to the real
// library call; the colour function's compiled name carries a Color mangling, so it is looked up once.
package b1;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;

public final class s4_2 {
    /** TextFieldDefaults.textFieldColors-dx8h9Zs(21 colours, composer, changed x3, defaults). */
    private static final MethodHandle TEXT_FIELD_COLORS;

    static {
        Class<?>[] params = new Class<?>[26];
        for (int i = 0; i < 21; i++) {
            params[i] = long.class;
        }
        params[21] = Composer.class;
        for (int i = 22; i < 26; i++) {
            params[i] = int.class;
        }
        try {
            TEXT_FIELD_COLORS = MethodHandles.publicLookup().findVirtual(TextFieldDefaults.class, "textFieldColors-dx8h9Zs",
                    MethodType.methodType(TextFieldColors.class, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TextFieldDefaults.textFieldColors", e);
        }
    }

    private s4_2() {
    }

    /**
     * textFieldColors(textColor, cursorColor, focusedIndicatorColor, unfocusedIndicatorColor,
     * focusedLabelColor, unfocusedLabelColor): the six colours the defaults mask leaves given (its
     * parameters 0, 3, 5, 6, 15 and 16); every other colour keeps its default.
     */
    public static TextFieldColors a(long textColor, long cursorColor, long focusedIndicatorColor,
            long unfocusedIndicatorColor, long focusedLabelColor, long unfocusedLabelColor, Composer composer,
            int defaults) {
        try {
            // The fourteen 0L colours take the library's default only where the caller's defaults
            // mask sets their bit, and the three change words are always 0 here.
            return (TextFieldColors) TEXT_FIELD_COLORS.invoke(TextFieldDefaults.INSTANCE, textColor, 0L, 0L, cursorColor,
                    0L, focusedIndicatorColor, unfocusedIndicatorColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    focusedLabelColor, unfocusedLabelColor, 0L, 0L, 0L, 0L, composer, 0, 0, 0, defaults);
        } catch (Throwable t) {
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        }
    }
}
