// Holder for the shrunk name aa.l2: each member hands on to the real library call.
package aa;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class l2 {
    /** Updater.set-impl(composer, value, block). */
    private static final MethodHandle UPDATER_SET = find(true, Updater.class, "set-impl", void.class, Composer.class, Object.class, Function2.class);
    /** PaddingKt.padding-3ABfNKs(modifier, all). */
    private static final MethodHandle PADDING_ALL = find(true, PaddingKt.class, "padding-3ABfNKs", Modifier.class, Modifier.class, float.class);
    /** PaddingKt.padding-VpY3zN4$default(modifier, horizontal, vertical, defaults, marker). */
    private static final MethodHandle PADDING_HORIZONTAL_VERTICAL = find(true, PaddingKt.class, "padding-VpY3zN4$default",
            Modifier.class, Modifier.class, float.class, float.class, int.class, Object.class);
    /** PaddingKt.padding-qDBjuR0$default(modifier, start, top, end, bottom, defaults, marker). */
    private static final MethodHandle PADDING_SIDES = find(true, PaddingKt.class, "padding-qDBjuR0$default",
            Modifier.class, Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    /** PaddingKt.PaddingValues-a9UjIt4$default(start, top, end, bottom, defaults, marker). */
    private static final MethodHandle PADDING_VALUES = find(true, PaddingKt.class, "PaddingValues-a9UjIt4$default",
            PaddingValues.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    /** CheckboxDefaults.colors-zjMxDiM(checkedColor, uncheckedColor, checkmarkColor, disabledColor, disabledIndeterminateColor, composer, changed, defaults). */
    private static final MethodHandle CHECKBOX_COLORS = find(false, CheckboxDefaults.class, "colors-zjMxDiM",
            CheckboxColors.class, long.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    private l2() {
    }

    /** Updater.set(value, block): writes a value into the node being composed (ComposeNode's update block). */
    @SuppressWarnings("rawtypes")
    public static void D0(Composer composer, Object value, Function2 block) {
        try {
            UPDATER_SET.invokeExact(composer, value, block);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** composableLambda(composer, key, tracked = true, block); the block gets the composer as f1.g_2 (f1.ComposerBlock). */
    public static ComposableLambda H(Composer composer, int key, Object block) {
        // tracked is always true in this stub, whereas the library's composableLambda takes it as
        // an argument from the caller.
        return ComposableLambdaKt.composableLambda(composer, key, true, f1.ComposerBlock.of(block));
    }

    /** composableLambdaInstance(key, tracked, block); the block gets the composer as f1.g_2 (f1.ComposerBlock). */
    public static ComposableLambda I(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, f1.ComposerBlock.of(block));
    }

    /** Modifier.padding(horizontal, vertical); defaults marks the sides left at their default. */
    public static r1.Modifier v0(Modifier modifier, float horizontal, float vertical, int defaults) {
        try {
            return r1.Modifier.of((Modifier) PADDING_HORIZONTAL_VERTICAL.invokeExact(modifier, horizontal, vertical, defaults, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Modifier.padding(horizontal, vertical). */
    public static r1.Modifier u0(Modifier modifier, float horizontal, float vertical) {
        return r1.Modifier.of(v0(modifier, horizontal, vertical, 0));
    }

    /** Modifier.padding(all). */
    public static r1.Modifier t0(Modifier modifier, float all) {
        try {
            return r1.Modifier.of((Modifier) PADDING_ALL.invokeExact(modifier, all));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Modifier.padding(start, top, end, bottom); defaults marks the sides left at their default. */
    public static r1.Modifier w0(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        try {
            return r1.Modifier.of((Modifier) PADDING_SIDES.invokeExact(modifier, start, top, end, bottom, defaults, (Object) null));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Modifier.padding(paddingValues). */
    public static r1.Modifier s0(Modifier modifier, PaddingValues paddingValues) {
        return r1.Modifier.of(PaddingKt.padding(modifier, paddingValues));
    }

    /** PaddingValues(start, top, bottom) with the default end; defaults marks the sides left at their default. */
    public static PaddingValues i(float start, float top, float bottom, int defaults) {
        try {
            // The end side (bit 4) is always left at the library's default.
            return (PaddingValues) PADDING_VALUES.invokeExact(start, top, 0.0f, bottom, defaults | 4, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Modifier.layoutId(layoutId). */
    public static r1.Modifier o0(Modifier modifier, Object layoutId) {
        return r1.Modifier.of(LayoutIdKt.layoutId(modifier, layoutId));
    }

    /** Modifier.alpha(alpha). */
    public static r1.Modifier y(Modifier modifier, float alpha) {
        return r1.Modifier.of(AlphaKt.alpha(modifier, alpha));
    }

    /** stringResource(id). */
    public static String G0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** LiveData.observeAsState() (the state it returns is a MutableState). */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> r0(LiveData<T> liveData, Composer composer) {
        return (MutableState<T>) LiveDataAdapterKt.observeAsState(liveData, composer, 0);
    }

    /** rememberNavController(navigators). */
    public static NavHostController A0(Navigator<?>[] navigators, Composer composer) {
        return NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }

    /** viewModel(modelClass, owner, extras = extras) with the default key and factory. */
    public static <VM extends ViewModel> VM L0(Class<VM> modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 12);
    }

    /** CheckboxDefaults.colors(checkedColor); defaults marks the colours left at their default. */
    public static CheckboxColors G(long checkedColor, Composer composer, int defaults) {
        try {
            return (CheckboxColors) CHECKBOX_COLORS.invokeExact(CheckboxDefaults.INSTANCE, checkedColor, 0L, 0L, 0L, 0L, composer, 0, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Offset(x, y). */
    public static long h(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** LifecycleOwner.lifecycleScope. */
    public static LifecycleCoroutineScopeImpl c0(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Continuation.intercepted(). */
    public static <T> Continuation<T> f0(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Fragment.setFragmentResultListener("order_data_upload", listener): the upload screen posts this result before it pops. */
    public static void E0(Fragment fragment, Function2<? super String, ? super Bundle, Unit> listener) {
        // The request key is fixed here, whereas setFragmentResultListener takes it as an
        // argument, so this helper only ever listens for that one key.
        FragmentKt.setFragmentResultListener(fragment, "order_data_upload", listener);
    }

    /** Flow.first(). */
    public static <T> Object T(Flow<? extends T> flow, Continuation<? super T> continuation) {
        return FlowKt.first(flow, continuation);
    }

    /** Flow.first(predicate). */
    public static <T> Object S(Flow<? extends T> flow, Function2<? super T, ? super Continuation<? super Boolean>, ?> predicate, Continuation<? super T> continuation) {
        return FlowKt.first(flow, predicate, continuation);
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

    /** Icons.Filled.Check. */
    public static androidx.compose.ui.graphics.vector.ImageVector Y() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
