// Holder for the shrunk name androidx.fragment.app.z0_2: each member hands on to the real library call.
package androidx.fragment.app;

import android.os.Bundle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class z0_2 {
    /** The shrunk class's own cache slot for the "Outlined.Visibility" icon its callers build once. */
    public static ImageVector x;
    /** The shrunk class's own cache slot for the "Filled.Add" icon its callers build once. */
    public static ImageVector w;

    private z0_2() {
    }

    /** Hilt's Preconditions.checkState(expression, message). */
    public static void q(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** Fragment.findNavController(). */
    public static NavController w(Fragment fragment) {
        return androidx.navigation.fragment.FragmentKt.findNavController(fragment);
    }

    /** createViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer): the lazy behind by viewModels()/activityViewModels(). */
    public static <VM extends ViewModel> Lazy<VM> t(Fragment fragment, KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> g(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** bundleOf(vararg pairs). */
    @SafeVarargs
    public static Bundle n(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** EntryPoints.get(component, entryPoint). */
    public static <T> T x(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    /** coil's DrawableUtils.convertToBitmap(drawable, config, size, scale, allowInexactSize). */
    public static android.graphics.Bitmap s(android.graphics.drawable.Drawable drawable, android.graphics.Bitmap.Config config,
            coil.size.Size size, coil.size.Scale scale, boolean allowInexactSize) {
        return coil.util.DrawableUtils.INSTANCE.convertToBitmap(drawable, config, size, scale, allowInexactSize);
    }
}
