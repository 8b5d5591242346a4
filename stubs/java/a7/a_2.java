// Holder for the shrunk name a7.a_2: each member hands on to the real library call.
package a7;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.core.util.Preconditions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class a_2 {
    /** The shrunk class's own cache slot for the "Filled.Close" icon its callers build once. */
    public static ImageVector x_3;

    /** VerticalAnchorable.DefaultImpls.linkTo-VpY3zN4$default(anchorable, anchor, margin, goneMargin, defaults, marker). */
    private static final MethodHandle VERTICAL_LINK_TO = find(true, VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default",
            void.class, VerticalAnchorable.class, ConstraintLayoutBaseScope.VerticalAnchor.class, float.class, float.class, int.class, Object.class);

    private a_2() {
    }

    /** ComposablesKt.invalidApplier: throws, a node was emitted under a foreign applier. */
    public static void O() {
        ComposablesKt.invalidApplier();
    }

    /** VerticalAnchorable.linkTo(anchor, margin) with the library's default gone margin. */
    public static void U(VerticalAnchorable anchorable, ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin, int defaults) {
        try {
            // The gone margin (bit 4) is always left at the library's default.
            VERTICAL_LINK_TO.invokeExact(anchorable, anchor, margin, 0.0f, defaults | 4, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** linkTo(anchor, margin) on a side of an app-built constrain block (g3.e): recorded, applied with the set. */
    public static void U(g3.e.Vertical anchorable, ConstraintLayoutBaseScope.VerticalAnchor anchor, float margin, int defaults) {
        anchorable.linkTo(anchor, margin, defaults);
    }

    /** linkTo(anchor, margin) on a side of an app-built constrain block (g3.e), to a g3.h_2.b_2 anchor (a guideline). */
    public static void U(g3.e.Vertical anchorable, g3.h_2.b_2 anchor, float margin, int defaults) {
        anchorable.linkTo(anchor.real, margin, defaults);
    }

    /** mutableStateOf(value) with the default (structural equality) policy (as the f1.MutableState state wrapper the app's Java declares). */
    public static <T> f1.MutableState<T> W(T value) {
        return f1.MutableState.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** StateFlow.collectAsState() in the default coroutine context (the state it returns is a MutableState; as the f1.MutableState wrapper). */
    public static <T> f1.MutableState<T> w(StateFlow<? extends T> flow, Composer composer) {
        return f1.MutableState.of((MutableState<T>) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    /** Flow.collectAsState(initial, context); defaults marks the arguments left at their default. */
    public static <T extends R, R> f1.MutableState<R> v(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer, int defaults) {
        return f1.MutableState.of((MutableState<R>) SnapshotStateKt.collectAsState(flow, initial, context, composer, 0, defaults));
    }

    /** Modifier.clip(shape). */
    public static r1.Modifier t(Modifier modifier, Shape shape) {
        return r1.Modifier.of(ClipKt.clip(modifier, shape));
    }

    /** ViewModel.viewModelScope. */
    public static CoroutineScope N(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** rememberPermissionState(permission) with the default result callback. */
    public static PermissionState d0(Composer composer, String permission) {
        return PermissionStateKt.rememberPermissionState(permission, null, composer, 0, 2);
    }

    /** NavGraphBuilder.composable(route) { entry -> content } with no arguments and no deep links. */
    @SuppressWarnings("rawtypes")
    public static void A(NavGraphBuilder builder, String route, Function3 content) {
        NavGraphBuilderKt.composable(builder, route, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                null, null, null, null, null, new EntryContent(content));
    }

    /** Preconditions.checkArgument(expression, message). */
    public static void n(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    /** Preconditions.checkState(expression, message). */
    public static void s(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    /** kotlinx.coroutines' systemProp(name, default, min, max). */
    public static int i0(String propertyName, int defaultValue, int minValue, int maxValue) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    /** Modifier.clipToBounds(). */
    public static r1.Modifier u(Modifier modifier) {
        return r1.Modifier.of(ClipKt.clipToBounds(modifier));
    }

    /** The app's title composable (merged into this holder): the heading over the health declaration questions. */
    public static void h(int changed, androidx.compose.runtime.Composer composer, String title) {
        app.cyneno.DeclarationComposables.DeclarationTitle(title, composer, changed);
    }

    /** Looks up a library method whose JVM name Java source cannot spell (Kotlin mangles names of functions taking value classes). */
    private static MethodHandle find(boolean isStatic, Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            MethodType type = MethodType.methodType(returnType, parameterTypes);
            return isStatic ? MethodHandles.publicLookup().findStatic(owner, name, type)
                    : MethodHandles.publicLookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new IllegalStateException(t);
    }

    /** Destination content of NavGraphBuilder.composable that hands the back stack entry to a content taking only the entry. */
    private static final class EntryContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
        @SuppressWarnings("rawtypes")
        private final Function3 content;

        @SuppressWarnings("rawtypes")
        EntryContent(Function3 content) {
            this.content = content;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
            // The changed bits the library passes in are dropped and 0 is handed on instead,
            // whereas a7.ViewModelKt.composable keeps their low bit.
            content.invoke(entry, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
