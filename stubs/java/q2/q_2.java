// Holder for the shrunk name q2.q_2's static member (TextStyle.copy): each member hands on to the real
// library call. (As a type, q2.q_2 is TextStyle and is renamed at its references.)
package q2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class q_2 {
    /** TextStyle.copy-HL5avdY$default: copy(...) in the form this app was built against. */
    private static final MethodHandle COPY = find(TextStyle.class, "copy-HL5avdY$default", TextStyle.class,
            TextStyle.class, long.class, long.class, FontWeight.class, androidx.compose.ui.text.font.FontStyle.class,
            androidx.compose.ui.text.font.FontSynthesis.class, FontFamily.class, String.class, long.class,
            androidx.compose.ui.text.style.BaselineShift.class, androidx.compose.ui.text.style.TextGeometricTransform.class,
            androidx.compose.ui.text.intl.LocaleList.class, long.class, androidx.compose.ui.text.style.TextDecoration.class,
            androidx.compose.ui.graphics.Shadow.class, androidx.compose.ui.text.style.TextAlign.class,
            androidx.compose.ui.text.style.TextDirection.class, long.class, androidx.compose.ui.text.style.TextIndent.class,
            int.class, Object.class);

    private q_2() {
    }

    /**
     * style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing); defaults marks the properties
     * left as they are in style (every property this call does not pass is marked).
     */
    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, int defaults) {
        try {
            return (TextStyle) COPY.invokeExact(style, color, fontSize, fontWeight, (androidx.compose.ui.text.font.FontStyle) null,
                    (androidx.compose.ui.text.font.FontSynthesis) null, fontFamily, (String) null, letterSpacing,
                    (androidx.compose.ui.text.style.BaselineShift) null, (androidx.compose.ui.text.style.TextGeometricTransform) null,
                    (androidx.compose.ui.text.intl.LocaleList) null, 0L, (androidx.compose.ui.text.style.TextDecoration) null,
                    (androidx.compose.ui.graphics.Shadow) null, (androidx.compose.ui.text.style.TextAlign) null,
                    (androidx.compose.ui.text.style.TextDirection) null, 0L, (androidx.compose.ui.text.style.TextIndent) null,
                    defaults | NOT_PASSED, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The default bits of the copy arguments this member does not pass (all but color, fontSize, fontWeight, fontFamily, letterSpacing). */
    private static final int NOT_PASSED = 0x3FFFF & ~(1 | 2 | 4 | 32 | 128);

    /** Looks up a library method whose JVM name Java source cannot spell (Kotlin mangles names of functions taking value classes). */
    private static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            MethodType type = MethodType.methodType(returnType, parameterTypes);
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new IllegalStateException(t);
    }
}
