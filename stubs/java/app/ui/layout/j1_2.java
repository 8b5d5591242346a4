// Holder for the shrunk name app.ui.layout.j1_2 (the size modifiers of Compose's SizeKt): each member
// hands on to the real library call; the ones whose compiled names carry a Dp mangling are looked up once.
package app.ui.layout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class j1_2 {
    /** SizeKt.height-3ABfNKs(modifier, height). */
    private static final MethodHandle HEIGHT = find("height-3ABfNKs");
    /** SizeKt.width-3ABfNKs(modifier, width). */
    private static final MethodHandle WIDTH = find("width-3ABfNKs");
    /** SizeKt.size-3ABfNKs(modifier, size). */
    private static final MethodHandle SIZE = find("size-3ABfNKs");

    private j1_2() {
    }

    /** fillMaxWidth(fraction). */
    public static r1.Modifier d(Modifier modifier, float fraction) {
        return r1.Modifier.of(SizeKt.fillMaxWidth(modifier, fraction));
    }

    /** fillMaxWidth() (fraction 1, its default). */
    public static r1.Modifier e(Modifier modifier) {
        return r1.Modifier.of(SizeKt.fillMaxWidth(modifier, 1.0F));
    }

    /** fillMaxSize() (fraction 1, its default). */
    public static r1.Modifier c(Modifier modifier) {
        return r1.Modifier.of(SizeKt.fillMaxSize(modifier, 1.0F));
    }

    /** height(height dp). */
    public static r1.Modifier f(Modifier modifier, float height) {
        try {
            return r1.Modifier.of((Modifier) HEIGHT.invokeExact(modifier, height));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** width(width dp). */
    public static r1.Modifier h(Modifier modifier, float width) {
        try {
            return r1.Modifier.of((Modifier) WIDTH.invokeExact(modifier, width));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** size(size dp): width and height both. */
    public static r1.Modifier g(Modifier modifier, float size) {
        try {
            return r1.Modifier.of((Modifier) SIZE.invokeExact(modifier, size));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** wrapContentSize(align), not unbounded. */
    public static r1.Modifier i(Modifier modifier, Alignment align) {
        return r1.Modifier.of(SizeKt.wrapContentSize(modifier, align, false));
    }

    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(SizeKt.class, name,
                    MethodType.methodType(Modifier.class, Modifier.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SizeKt." + name, e);
        }
    }

    /**
     * Unlike a direct call to SizeKt, which lets any exception through as it is, this rethrows
     * runtime exceptions and errors unchanged but wraps a checked exception from the size call in
     * an IllegalStateException.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new IllegalStateException(t);
    }
}
