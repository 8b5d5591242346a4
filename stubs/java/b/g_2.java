// Holder for the shrunk name b.g_2: each member hands on to the real library call.
package b;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import coil.compose.AsyncImagePainter;
import coil.compose.SingletonAsyncImagePainterKt;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g_2 {
    /** The shrunk class's own cache slot for the "Filled.KeyboardArrowDown" icon its callers build once. */
    public static ImageVector w;

    /** SingletonAsyncImagePainterKt.rememberAsyncImagePainter-19ie5dc(model, transform, onState, contentScale, filterQuality, composer, changed, defaults). */
    private static final MethodHandle ASYNC_IMAGE_PAINTER = find(SingletonAsyncImagePainterKt.class, "rememberAsyncImagePainter-19ie5dc",
            AsyncImagePainter.class, Object.class, Function1.class, Function1.class, ContentScale.class, int.class, Composer.class, int.class, int.class);

    private g_2() {
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static <I, O> ManagedActivityResultLauncher<I, O> F(ActivityResultContract<I, O> contract, Function1<? super O, Unit> onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /** rememberAsyncImagePainter(request) with the singleton image loader and the default transform, state callback, scale and filter quality. */
    public static AsyncImagePainter E(ImageRequest request, Composer composer) {
        try {
            return (AsyncImagePainter) ASYNC_IMAGE_PAINTER.invokeExact((Object) request, (Function1) null, (Function1) null, (ContentScale) null, 0, composer, 0, 30);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The app's option-row composable (merged into this holder): radio buttons for the options, the selected one marked. */
    public static void h(int changed, int changed1, int defaults, long color, long selectedColor, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier modifier, Object unused1, Object unused2, String selected, java.util.List<String> options,
            kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onSelected) {
        app.cyneno.DeclarationComposables.AnswerOptions(modifier, selected, options, onSelected, composer, 0);
    }

    /** Looks up a library method whose JVM name Java source cannot spell (Kotlin mangles names of functions taking value classes). */
    private static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            MethodType type = MethodType.methodType(returnType, parameterTypes);
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /**
     * Unlike a direct call to rememberAsyncImagePainter, which lets any exception through as it
     * is, a checked exception comes out here wrapped in an IllegalStateException; runtime
     * exceptions and errors pass unchanged.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new IllegalStateException(t);
    }
}
