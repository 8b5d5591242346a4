// Holder for the shrunk name t0.c_2 (androidx.compose.foundation.lazy LazyDslKt): each member hands on to the real library call
// (the content gets its LazyListScope receiver as the t0.g_2 wrapper the app's Java casts it to).
package t0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    /** The LazyColumn overload without userScrollEnabled (hidden from Java source, so reached by a method handle). */
    private static final MethodHandle LAZY_COLUMN;

    static {
        try {
            LAZY_COLUMN = MethodHandles.publicLookup().findStatic(LazyDslKt.class, "LazyColumn", MethodType.methodType(void.class,
                    Modifier.class, LazyListState.class, PaddingValues.class, boolean.class, Arrangement.Vertical.class,
                    Alignment.Horizontal.class, FlingBehavior.class, Function1.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("LazyDslKt.LazyColumn", e);
        }
    }

    /** The LazyRow overload without userScrollEnabled (hidden from Java source, so reached by a method handle). */
    private static final MethodHandle LAZY_ROW;

    static {
        try {
            LAZY_ROW = MethodHandles.publicLookup().findStatic(LazyDslKt.class, "LazyRow", MethodType.methodType(void.class,
                    Modifier.class, LazyListState.class, PaddingValues.class, boolean.class, Arrangement.Horizontal.class,
                    Alignment.Vertical.class, FlingBehavior.class, Function1.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("LazyDslKt.LazyRow", e);
        }
    }

    private c_2() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, content). */
    public static void a(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            Function1 content, Composer composer, int changed, int defaults) {
        try {
            LAZY_COLUMN.invokeExact(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                    flingBehavior, g_2.content(content), composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // A checked throwable from the call comes out wrapped in an IllegalStateException
            // here, whereas a direct call to Compose's LazyColumn passes it on unchanged.
            throw new IllegalStateException(t);
        }
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, content). */
    public static void b(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior,
            Function1 content, Composer composer, int changed, int defaults) {
        try {
            LAZY_ROW.invokeExact(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
                    flingBehavior, g_2.content(content), composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // As in a, a checked throwable is wrapped in an IllegalStateException, unlike a direct
            // call to LazyRow.
            throw new IllegalStateException(t);
        }
    }
}
